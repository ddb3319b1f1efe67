/*
 * Adds a bottom offset of 80, converted through toPx, to the last list item only; every other item
 * keeps the base class offsets. The last position is the adapter's item count minus one.
 */
package com.tellenix.ixbebex.topic.rank

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

class HighFrequencyItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastPosition: Int = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) == lastPosition) {
            outRect.bottom = 80.toPx().toInt()
        }
    }
}
