/*
 * A LinearLayout fixed to horizontal orientation with vertically centred children, whose onLayout
 * skips the superclass layout and hands placement to layoutHorizontally.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class HorizontalCheckBoxGroup constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutHorizontally(this)
    }
}
