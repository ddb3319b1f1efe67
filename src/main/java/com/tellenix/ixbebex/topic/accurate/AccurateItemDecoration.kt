/*
 * Gives every row a bottom gap and the first row a top gap as well, both 14 converted with toPx,
 * so neighbouring cards are separated by one gap.
 */
package com.tellenix.ixbebex.topic.accurate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

class AccurateItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) gets only the bottom gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 14.toPx().toInt()
        }
        outRect.bottom = 14.toPx().toInt()
    }
}
