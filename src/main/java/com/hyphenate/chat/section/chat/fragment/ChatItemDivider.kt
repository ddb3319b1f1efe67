/*
 * Adds 10 dp of blank space below the last item of a RecyclerView, so the final chat row keeps a
 * gap above the bottom edge.
 */
package com.hyphenate.chat.section.chat.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.util.DensityUtil

/**
 * 聊天页分割线。
 *
 */

class ChatItemDivider:RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        parent.layoutManager?.itemCount?.let {
            // Only the adapter position equal to item count minus one gets the padding; with 5
            // items, only position 4 does.
            if (childAdapterPosition == it - 1) {
                outRect.bottom = DensityUtil.dip2px(view.context, 10.0f)
            }
        }
    }
}
