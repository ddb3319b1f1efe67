/*
 * Indicator tab text that keeps the parent's selected and deselected styling but then sets the
 * text size to 14dp when selected and 19dp when deselected.
 */
package com.tellenix.ixbebex.home.topic.indicator

import android.content.Context
import android.util.TypedValue
import com.tellenix.view.FixedIndicatorTextView

class TopicIndicatorTextView(mContext: Context) : FixedIndicatorTextView(mContext) {
    private val context: Context

    override fun applySelectedStyle(one: Int, two: Int) {
        super.applySelectedStyle(one, two)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
    }

    override fun applyDeselectedStyle(one: Int, two: Int) {
        super.applyDeselectedStyle(one, two)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19F)
    }

    init {
        context = mContext
    }
}
