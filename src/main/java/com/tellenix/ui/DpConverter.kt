package com.tellenix.ui

import com.tellenix.util.toPx

/**
 * A dp value; toPx gives its pixels by the system display metrics.
 */
class DpConverter(private val dp: Float) : CornerRadius() {
    fun toPx(): Float = dp.toPx()

    /** As a corner radius: dp pixels per dp, and the radius in pixels. */
    override val scale: Float
        get() = 1f.toPx()

    override val radius: Float
        get() = toPx()
}
