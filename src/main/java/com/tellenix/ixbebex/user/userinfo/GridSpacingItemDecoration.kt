/*
 * Sets grid item spacing in a RecyclerView: each item gets a fixed top gap, and the column gap is
 * split between its left and right by column index.
 */
package com.tellenix.ixbebex.user.userinfo

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表的子项间距
 */
class GridSpacingItemDecoration(
    private val mSpanCount: Int,
    private val mRowSpacing: Int,
    private val mColumnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)  // item position
        val column = position % mSpanCount                  // item column
        // With 3 columns and spacing 30, integer division gives column 0 left 0/right 20, column 1
        // 10/10, column 2 20/0, so each inner gap sums to 30 and the outer edges stay flush.
        outRect.left = column * mColumnSpacing / mSpanCount
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount
        outRect.top = mRowSpacing                            // item top
    }
}
