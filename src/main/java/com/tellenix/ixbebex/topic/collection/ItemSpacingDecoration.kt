/*
 * Adds a bottom gap of 14, converted through toPx, below the last list item only, so the list ends
 * with spacing while gaps between other rows stay unchanged.
 */
package com.tellenix.ixbebex.topic.collection

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1){
            outRect.bottom = 14.toPx().toInt()
        }
    }
}
