/*
 * A CornerRadius given directly in pixels, with scale fixed at 1 so no density is applied.
 */
package com.tellenix.ui

/**
 * 以像素给出的圆角半径，例如 RoundCornerDrawable(height * 0.5f) 使两端成半圆
 */
class RoundCornerDrawable(override val radius: Float) : CornerRadius() {

    override val scale: Float
        get() = 1f
}
