/*
 * Gives every item a top gap of 14 converted through toPx and adds the same gap below the item
 * whose adapter position is the last one.
 */
package com.tellenix.ixbebex.home.topic.exam

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.util.toPx

/**
 * 包含一张卡片的RecyclerView，的间距修饰
 */
internal class ExamItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val space = 14.toPx().toInt()
        outRect.top = space
        // A view whose position is unknown returns -1, which matches itemCount - 1 when the
        // adapter is missing or empty and so also gets the bottom gap.
        val position = parent.getChildAdapterPosition(view)
        //RecyclerView 适配器对象中总共有多少个元素
        val itemCount = parent.adapter?.itemCount ?: 0
        //当前键值等同于总个数-1时，为最后一个元素即底部ItemView
        if (position == (itemCount - 1)) {
            outRect.bottom = space
        }
    }

}
