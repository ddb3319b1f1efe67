package com.tellenix.ixbebex.topic.wrong

import android.content.Context
import com.tellenix.view.FixedIndicatorTextView

/**
 * Indicator title that switches text size and boldness with its selection state.
 */
class SelectableTextView (
        context: Context,
        private val textSizeS: Float = 15f,
        private val textSizeU: Float = 15f
) : FixedIndicatorTextView(context) {

    /**
     * This is true after applySelectedStyle and false after applyDeselectedStyle. Both sizes
     * default to 15f, so without overrides only the bold text differs.
     */
    var hasSelected = false

    override fun applySelectedStyle(position: Int, count: Int) {
        super.applySelectedStyle(position, count)

        this.setTextSize(textSizeS)
        paint.isFakeBoldText = true
        hasSelected = true
    }
    override fun applyDeselectedStyle(position: Int, count: Int) {
        super.applyDeselectedStyle(position, count)
        this.setTextSize(textSizeU)
        paint.isFakeBoldText = false
        hasSelected = false
    }

}
