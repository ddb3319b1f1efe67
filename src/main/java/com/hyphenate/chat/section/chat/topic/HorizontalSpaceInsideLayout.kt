/*
 * A ViewGroup that places its visible children in one row, from left to right. It spreads any
 * unused width evenly into the gaps between them and centres each child vertically. Measurement
 * uses the full width the parent allows and the height of the tallest visible child. Layout then
 * divides the remaining width among the gaps.
 */
package com.hyphenate.chat.section.chat.topic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * 水平布局，当子view的总宽度不足的时候，子View之间的间隙可以增大。
 */
class HorizontalSpaceInsideLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private fun visibleChildren(): Sequence<View> = children.filter { v -> v.visibility == View.VISIBLE }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val children = visibleChildren()
        // Invisible and gone children are both skipped, so they take up no slot and no gap.
        val childCount = children.count()
        if (childCount == 0) return

        val subviewTotalWidth = children.sumOf { it.measuredWidth }
        val spacing = if (childCount == 1) {
            0
        } else {
            // For example, a width of 300 with no padding and three children each 60 wide gives
            // (300-180)/2 = 60 pixels per gap. Because of integer division, any remainder is left
            // at the right edge.
            val spacing = (measuredWidth - paddingStart - paddingEnd - subviewTotalWidth) / (childCount - 1)
            spacing
        }

        var childLeft = paddingStart
        children.forEach { child ->
            val top = (measuredHeight - paddingTop - paddingBottom - child.measuredHeight) / 2
            child.layout(childLeft, top, childLeft + child.measuredWidth, top + child.measuredHeight)
            childLeft += child.measuredWidth + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // The height is the tallest visible child's height with no padding added; the width comes
        // from the spec through getDefaultSize.
        val maxHeight = visibleChildren().map { it.measuredHeight }.maxOrNull() ?: 0
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), maxHeight)
    }
}
