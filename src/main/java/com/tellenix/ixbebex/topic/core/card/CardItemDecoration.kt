/*
 * Gives each answer-card grid item a 14dp top gap and gives the items in the final grid row an
 * equal bottom gap, so the list ends with the same spacing it uses between rows.
 */
package com.tellenix.ixbebex.topic.core.card

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.contract.util.DensityUtils

/**
 * 答题卡 item decoration
 * @see TopicCardLayoutManager 布局管理器
 */
class CardItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanSizeLookup = layoutManager.spanSizeLookup
        // 每个 item 顶部留出间隙
        outRect.top = DensityUtils.dpToPx(view.context, 14)
        // 最底部的一行加上间隙
        if (lp.viewLayoutPosition >= layoutManager.itemCount - layoutManager.spanCount) {
            // Rows come from the span lookup, so a full-width category title near the end is
            // excluded when cells follow it; with 6 spans and 20 items, a title at 15 and cells
            // 16–19 fall in different span groups.
            if (spanSizeLookup.getSpanGroupIndex(lp.viewLayoutPosition, layoutManager.spanCount)
                == spanSizeLookup.getSpanGroupIndex(layoutManager.itemCount - 1, layoutManager.spanCount)) {
                outRect.bottom = outRect.top
            }
        }

    }
}
