/*
 * Frame layout whose outline is re-rounded after every layout pass with a radius of half its
 * height, giving pill-shaped ends; a 48 px tall view gets radius 24.
 */
package com.tellenix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.ui.setRoundedOutline

class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        this.setRoundedOutline(RoundCornerDrawable(height * 0.5f))
    }
}
