/*
 * Adds 14dp of bottom spacing below the item at the last adapter position, converting dp to pixels
 * with DpConverter; all other items keep the default zero offsets.
 */
package com.tellenix.ixbebex.topic.nomination

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter

class StarNominationItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) ==
            (parent.adapter?.itemCount ?: 0) - 1
        ) {
            outRect.bottom = DpConverter(14f).toPx().toInt()
        }
    }
}
