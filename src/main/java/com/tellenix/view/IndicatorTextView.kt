/*
 * Tab title that sets its text size through the parent's hooks: 14 dip when selected and 19 dip
 * when deselected. Both hooks are skipped during layout once the view has drawn.
 */
package com.tellenix.view

import android.content.Context
import android.util.TypedValue

/**
 * 自定义的Tab，状态变化时字体大小随之变化
 */
internal class IndicatorTextView(context: Context) : FixedIndicatorTextView(context) {

    override fun applySelectedStyle(index: Int, totalCount: Int) {
        super.applySelectedStyle(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
    }

    override fun applyDeselectedStyle(index: Int, totalCount: Int) {
        super.applyDeselectedStyle(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
    }
}
