/*
 * Drawable that paints a pill: a filled background in bgColor and a 2px stroked border in
 * borderColor. Both corner radii are half the bounds' height, so the ends become semicircles when
 * the bounds are wider than tall. Alpha and color filter calls are ignored, and opacity is always
 * reported as OPAQUE.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class RoundBorderDrawable(
    private val borderColor: Int,
    bgColor: Int = Color.parseColor("#1a000000")
) : Drawable() {
    /**
     * A stroke is centred on its path, so half of the 2px width falls on each side; draw insets
     * the border by 1px to keep it inside the bounds.
     */
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = borderColor
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = bgColor
        style = Paint.Style.FILL
    }

    // Fills a pill shape, then strokes the border inset by 1px.
    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            height * 0.5f,
            height * 0.5f,
            fillPaint
        )
        // Example with bounds of 200x40: the fill spans 0..200 by 0..40 with radius 20, and the
        // border spans 1..199 by 1..39 with radius 19.
        canvas.drawRoundRect(
            1f,
            1f,
            width - 1f,
            height - 1f,
            height * 0.5f - 1f,
            height * 0.5f - 1f,
            borderPaint
        )
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        return PixelFormat.OPAQUE
    }

    /**
     * Both setters are empty, so alpha changes and color filters have no effect on drawing.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
