/*
 * Adds a bottom gap of 14 converted by toPx under the last adapter item only, and leaves the
 * default offsets for every other item.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

class ChapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val groupCount = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) == groupCount) {
            outRect.bottom = 14.toPx().toInt()
        }
    }

}
