/*
 * Pager tab title whose final selection callbacks forward to open style hooks that subclasses
 * override. A flag set in onDraw, read together with isInLayout, decides whether a callback may
 * restyle the view. The superclass callback always runs first.
 */
package com.tellenix.view

import android.content.Context
import android.graphics.Canvas
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 绘制过一次之后，布局过程中不再重复应用选中/未选中的样式
 */
open class FixedIndicatorTextView(context: Context) : SimplePagerTitleView(context) {

    private var hasDrawn: Boolean = false

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "")
    final override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (hasDrawn && isInLayout) {
            return
        }
        applySelectedStyle(index, totalCount)
    }

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "")
    final override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (hasDrawn && isInLayout) {
            return
        }
        applyDeselectedStyle(index, totalCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This flag is never cleared, so the skip during layout stays in force for the life of the
        // view.
        hasDrawn = true
    }

    open fun applySelectedStyle(index: Int, totalCount: Int) {

    }

    open fun applyDeselectedStyle(index: Int, totalCount: Int) {

    }
}
