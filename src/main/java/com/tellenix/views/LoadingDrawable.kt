/*
 * Animatable drawable that draws a 270-degree arc and turns it by 30 degrees every 50 ms while
 * running. start schedules the nextFrame runnable. That runnable moves startAngle on, invalidates,
 * and schedules itself again until stop clears running and removes it. Scheduling goes through the
 * drawable's callback, so the spinner animates only while it is set on a view.
 */
package com.tellenix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.TypedValue

/**
 * Spinner for the loading page: a three-quarter ring that turns while started.
 */
class LoadingDrawable(context: Context) : Drawable(), Animatable {

    private val metrics = context.resources.displayMetrics
    /**
     * 40dp converted to pixels and truncated, so density 3 gives 120 px for both intrinsic width
     * and height.
     */
    private val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, metrics).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, metrics)
        color = 0xFF2F7BF5.toInt()
    }
    private val arcBounds = RectF()
    private var startAngle = 0f
    private var running = false

    private val nextFrame = object : Runnable {
        override fun run() {
            // Twelve steps of 30 degrees make one turn, so a revolution takes 600 ms; the modulo
            // keeps the angle below 360.
            startAngle = (startAngle + 30f) % 360f
            invalidateSelf()
            if (running) {
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Half the stroke width, so the stroke, centred on the arc, stays inside the bounds.
        val inset = paint.strokeWidth / 2
        arcBounds.set(bounds)
        arcBounds.inset(inset, inset)
        canvas.drawArc(arcBounds, startAngle, 270f, false, paint)
    }

    override fun start() {
        // The guard keeps one chain of frames; posting a second chain would turn the arc twice as
        // fast.
        if (running) return
        running = true
        scheduleSelf(nextFrame, SystemClock.uptimeMillis() + FRAME_MILLIS)
    }

    override fun stop() {
        running = false
        // Removes the pending frame; because running is already false, a frame that is just
        // executing does not schedule another.
        unscheduleSelf(nextFrame)
    }

    override fun isRunning(): Boolean = running

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun setAlpha(alpha: Int) {
        // Replaces the alpha byte of the paint's color.
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val FRAME_MILLIS = 50L
    }
}
