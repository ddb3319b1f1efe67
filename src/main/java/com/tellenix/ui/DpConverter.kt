/*
 * Turns one dp value into pixels for layout code and also acts as a CornerRadius, so a radius can
 * be given in dp.
 */
package com.tellenix.ui

import android.content.res.Resources
import com.tellenix.util.toPx

/**
 * A dp value; toPx gives its pixels by the system display metrics. As a corner radius it is
 * those pixels.
 */
class DpConverter(private val dp: Float) : CornerRadius() {
    fun toPx(): Float = dp.toPx()

    /**
     * scale is the system density, for example 3.0 on a 480 dpi screen, while radius is already in
     * pixels.
     */
    override val scale: Float
        get() = Resources.getSystem().displayMetrics.density

    override val radius: Float
        get() = toPx()

    fun toPxFloat(): Float = toPx()

    /**
     * toInt truncates, so 10.7 px gives 10.
     */
    fun toPxInt(): Int = toPx().toInt()
}
