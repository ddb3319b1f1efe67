/*
 * Tab title view that shrinks and grows with pager scroll progress and changes text size and
 * weight on selection. onEnter and onLeave each call the parent first, then scale linearly between
 * minScale and 1 when scaleEnabled is true. applySelectedStyle and applyDeselectedStyle apply the
 * parent's styling, then set the size and typeface.
 */
package com.tellenix.view

import android.content.Context
import android.graphics.Typeface

/**
 * 支持缩放的tab标题
 */
class ScaleTextView(
    context: Context,
    private val selectedTextSize: Float = 18F,
    private val unselectedTextSize: Float = 18F,
    private val unselectedBold: Boolean = true,
    private val scaleEnabled: Boolean = true
): FixedIndicatorTextView(context) {

    /**
     * 最小缩放比例
     */
    var minScale = 0.85F



    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        if (scaleEnabled) {
            // Grows from minScale to 1: with minScale 0.85 and enterPercent 0.5 the scale is 0.85
            // + 0.15 * 0.5 = 0.925.
            scaleX = minScale + (1 - minScale) * enterPercent
            scaleY = minScale + (1 - minScale) * enterPercent
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        if (scaleEnabled) {
            // Mirrors onEnter, shrinking from 1 toward minScale: leavePercent 1 gives 1 - 0.15 =
            // 0.85.
            scaleX = 1 + (minScale - 1) * leavePercent
            scaleY = 1 + (minScale - 1) * leavePercent
        }
    }

    override fun applyDeselectedStyle(index: Int, totalCount: Int) {
        super.applyDeselectedStyle(index, totalCount)
        // Assigning textSize goes through setTextSize(Float), so the value is in sp.
        textSize = unselectedTextSize
        typeface =  if (unselectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun applySelectedStyle(index: Int, totalCount: Int) {
        super.applySelectedStyle(index, totalCount)

        textSize = selectedTextSize
        // The selected title is bold whatever unselectedBold says.
        typeface = Typeface.DEFAULT_BOLD
    }
}
