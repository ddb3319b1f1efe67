/*
 * Draws a span of text as a pill-shaped label. getSize reserves the text width plus padding on
 * both sides, and draw paints the rounded gradient box first and then the text over it.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan
import androidx.core.graphics.ColorUtils
import com.tellenix.util.toPx

/**
 * 身份标签（学员、讲师）：文字用 [fromColor]，底色是从淡化的 [fromColor] 渐变到 [toColor] 的圆角块
 */
class GradientSpan(private val fromColor: Int, private val toColor: Int) : ReplacementSpan() {
    private val padding = 5.toPx()
    private val rect = RectF()

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Example: text measuring 40 px with a padding of 15 px takes 70 px.
        return (paint.measureText(text, start, end) + padding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end) + padding * 2
        val metrics = paint.fontMetrics
        // Ascent is negative, so the box runs from above the baseline y to below it and spans this
        // paint's font height.
        rect.set(x, y + metrics.ascent, x + width, y + metrics.descent)
        // The paint is shared with the rest of the line, so its color and shader are saved here
        // and restored after drawing.
        val oldColor = paint.color
        val oldShader = paint.shader
        paint.shader = LinearGradient(
            rect.left, 0f, rect.right, 0f,
            ColorUtils.setAlphaComponent(fromColor, 0x33), toColor, Shader.TileMode.CLAMP
        )
        // A radius of half the height makes both ends fully round.
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        paint.shader = oldShader
        paint.color = fromColor
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint)
        paint.color = oldColor
    }
}
