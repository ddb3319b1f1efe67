/*
 * Lays out a ViewGroup's measured children in one row, spreading the free width into equal gaps
 * between them and centring each child vertically inside the padding.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.view.ViewGroup
import androidx.core.view.children

/**
 * 将子元素进行横向排列
 */
fun layoutHorizontally(group: ViewGroup) {
    layoutChildrenEvenly(group)
}

private fun layoutChildrenEvenly(group: ViewGroup) {
    val childCount = group.childCount
    if (childCount == 0) return

    val totalChildWidth =
        group.children
            .map { it.measuredWidth }
            .reduceOrNull { acc, i -> acc + i } ?: 0

    // Free width is split over childCount - 1 gaps with integer division. For example, width 300,
    // padding 10 + 10, three children totalling 200 give a gap of 40; any remainder is dropped.
    val gap =
        if (childCount == 1) {
            0
        } else {
            (group.measuredWidth - group.paddingStart - group.paddingEnd - totalChildWidth) / (childCount - 1)
        }

    var offset = group.paddingStart
    for (child in group.children) {
        val top = group.paddingTop + (group.measuredHeight - group.paddingTop - group.paddingBottom - child.measuredHeight) / 2
        val right = offset + child.measuredWidth
        child.layout(offset, top, right, top + child.measuredHeight)
        offset += child.measuredWidth + gap
    }
}
