/*
 * Lays out the answer card grid, keeping full-width rows at the default position and moving each
 * one-span cell so six cells sit evenly between 15dp side margins. The default layout runs first
 * to set the vertical bounds, then the cell is moved horizontally.
 */
package com.tellenix.ixbebex.topic.core.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tellenix.contract.util.DensityUtils

/**
 * 答题卡使用的 layoutManager，将 spanSize 为 1 的 item 按 6 列在左右边距之间均匀排布。
 *
 * @see TopicCardDialog.setupRecyclerView 使用处
 * @see CardItemDecoration margin 策略
 *
 */
class TopicCardLayoutManager(context: Context, maxColumns: Int) : GridLayoutManager(context, maxColumns) {

    /**
     * 按列索引重新计算 item 的横向位置
     *
     * @see CardItemDecoration
     */
    override fun layoutDecoratedWithMargins(
        child: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val lp = child.layoutParams as LayoutParams
        val spanSize = lp.spanSize
        val spanIndex = lp.spanIndex
        // Titles spanning a full row keep the default layout.
        if (spanSize != 1) {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
            return
        }

        val horizontalMargin = DensityUtils.dpToPx(child.context, 15)
        // 相邻 item 之间的间距
        val cellSpace = (width - paddingLeft - paddingRight - horizontalMargin * 2 - child.measuredWidth * 6) / 5

        val newLeft = spanIndex * (cellSpace + child.measuredWidth) + horizontalMargin

        // The default layout runs first so child.top and child.bottom are set, then the horizontal
        // position is replaced.
        super.layoutDecoratedWithMargins(child, left, top, right, bottom)

        // 重新布局
        child.layout(
            newLeft,
            child.top,
            newLeft + child.measuredWidth,
            child.bottom
        )
    }

}
