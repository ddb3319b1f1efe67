/*
 * Subclasses supply radius and scale; radiusInt truncates the radius toward zero.
 */
package com.tellenix.ui

sealed class CornerRadius {

    abstract val scale: Float

    abstract val radius: Float

    /**
     * 取整后的圆角半径
     */
    internal val radiusInt: Int
        get() = radius.toInt()

}
