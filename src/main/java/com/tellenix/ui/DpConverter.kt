package com.tellenix.ui

import com.tellenix.util.toPx

/**
 * A dp value; toPx gives its pixels by the system display metrics.
 */
class DpConverter(private val dp: Float) {
    fun toPx(): Float = dp.toPx()

    fun toPxFloat(): Float = toPx()

    fun toPxInt(): Int = toPx().toInt()
}
