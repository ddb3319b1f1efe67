/*
 * Adds spacing around each item in a RecyclerView: every item gets 14dp above it, the first item
 * gets a wider left inset, and the last item gets a wider right inset than the 9dp gap used
 * elsewhere.
 */
package com.tellenix.ixbebex.home.topic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter

class TopicItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Index of the last adapter item, or -1 when there is no adapter.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = DpConverter(14f).toPx().toInt()
        // Branch order matters: with a single item the last index is 0, so that item takes the
        // first-item branch and gets 13.5dp left and 9dp right.
        when (val position = parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = DpConverter(13.5f).toPx().toInt()
                outRect.right = DpConverter(9f).toPx().toInt()
            }

            itemCount -> {
                outRect.right = DpConverter(13.5f).toPx().toInt()
            }

            else -> {
                outRect.right = DpConverter(9f).toPx().toInt()
            }
        }
    }

}
