/*
 * Adds 14 (converted with toPx) below every card and above only the first, so neighbouring cards
 * are separated by one gap, not two.
 */
package com.tellenix.ixbebex.topic.history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

internal class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)

        if (index == 0) {
            outRect.top = 14.toPx.toInt()
        }
        outRect.bottom = 14.toPx.toInt()
    }
}
