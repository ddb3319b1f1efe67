/*
 * Tab title view that reacts to pager scrolling. While a tab enters or leaves it scales between
 * minScale and 1. Once selection settles, it swaps text size and typeface.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.tellenix.view.FixedIndicatorTextView
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * The constructor takes no AttributeSet, so this view is created only from code, as
 * PortraitTabAdapter does.
 */
@SuppressLint("ViewConstructor")
internal class PortraitTabTextView(
    context: Context,
    textSizeS: Float = 18f,
    textSizeU: Float = 18f,
    private var isUnSelectedBold: Boolean = true,
    private var isScale: Boolean = true
) : FixedIndicatorTextView(context) {
    /**
     * Scale of a fully unselected tab when isScale is true.
     */
    var minScale = 0.8f
    private var selectedTextSize = textSizeS
    private var unselectedTextSize = textSizeU

    init {
        val padding = UIUtil.dip2px(context, 18.0)
        setPadding(padding, 0, padding, 0)
    }

    /**
     * Linear interpolation from minScale to 1: with minScale 0.8, enterPercent 0 gives 0.8, 0.5
     * gives 0.9 and 1 gives 1.0.
     */
    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        if (isScale) {
            scaleX = minScale + (1.0f - minScale) * enterPercent
            scaleY = minScale + (1.0f - minScale) * enterPercent
        }
    }

    /**
     * The reverse of onEnter: leavePercent 0 keeps scale 1.0 and 1 reaches minScale, for example
     * 0.8.
     */
    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        if (isScale) {
            scaleX = 1.0f + (minScale - 1.0f) * leavePercent
            scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        }
    }

    /**
     * TextView.setTextSize(float) reads the value as sp. Unselected text is bold only if
     * isUnSelectedBold.
     */
    override fun applyDeselectedStyle(
        index: Int,
        totalCount: Int
    ) {
        super.applyDeselectedStyle(index, totalCount)
        textSize = unselectedTextSize
        typeface = if (isUnSelectedBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Selected text is always bold, whatever isUnSelectedBold is.
     */
    override fun applySelectedStyle(
        index: Int,
        totalCount: Int
    ) {
        super.applySelectedStyle(index, totalCount)
        textSize = selectedTextSize
        typeface = Typeface.DEFAULT_BOLD
    }
}
