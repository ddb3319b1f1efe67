/*
 * Adds bottom spacing under only the last adapter item, so the list's final row is not flush with
 * the edge.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

internal class LastItemSpacingDecoration:RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        // With no adapter attached, this becomes -1.
        val lastPosition = (adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) == lastPosition) {
            // Converts 14 with toPx and sets only the bottom, so the other sides keep what the
            // superclass set.
            outRect.bottom = 14.toPx().toInt()
        }
    }
}
