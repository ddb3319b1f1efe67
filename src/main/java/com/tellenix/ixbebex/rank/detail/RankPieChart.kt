/*
 * Draws a fixed-size donut chart of integer proportions. onDraw moves the origin to the view's
 * centre, drawSlices paints one sector per value clockwise from twelve o'clock, and drawCenter
 * covers the middle with a white circle to leave a ring. setProportion replaces the list and
 * invalidates, so the next draw uses it. Colours repeat every three slices.
 */
package com.tellenix.ixbebex.rank.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.tellenix.ui.DpConverter

import kotlin.math.cos
import kotlin.math.sin

class RankPieChart : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // In the layout editor a sample split is shown so the view is not blank.
        if (isInEditMode) {
            setProportion(listOf(60, 30, 10))
        }
    }

    companion object {
        private const val DEBUG = false
    }

    private val size = DpConverter(115f).toPx().toInt()
    private val holeRadius: Float = DpConverter(29f).toPx()

    private val centerPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val slicePaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    private val labelPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = DpConverter(12f).toPx()
    }
    private val pointerPaint = Paint().apply {
        color = Color.RED
        strokeWidth = 5f
    }


    private var proportions = listOf<Int>()
    private val colors = listOf(
        Color.parseColor("#FF7CB4FE"),
        Color.parseColor("#FFFF9C85"),
        Color.parseColor("#FF69E5D2")
    )

    private fun drawSlices(canvas: Canvas) {
        // An empty list, or one with no positive value, draws a single grey disc and returns
        // early. drawCenter still runs afterwards, so the grey also shows as a ring.
        val proportions =
            if (proportions.isEmpty() || proportions.none { it > 0 }) {
                slicePaint.color = Color.parseColor("#FFDCDCDC")
                canvas.drawCircle(0f, 0f, getRadius(), slicePaint)
                return
            } else {
                proportions
            }
        val sum = proportions.sum()
        var currentStartAngle = -90f
        proportions.forEachIndexed { index, i ->
            val sweep = i.toFloat() / sum * 360
            val colorIndex = index % colors.size
            slicePaint.color = colors[colorIndex]
            canvas.drawArc(
                -getRadius(),
                -getRadius(),
                getRadius(),
                getRadius(),
                currentStartAngle,
                sweep,
                true,
                slicePaint
            )
            // Slices under 30 degrees, a twelfth of the circle, get no label. The percentage uses
            // integer division, so 1, 1, 1 shows 33% each.
            if (sweep >= 30) {
                val label = "${i * 100 / sum}%"
                // Adding 90 turns the canvas angle, counted from three o'clock, into one counted
                // from twelve o'clock, and the half sweep aims at the slice's middle. With 60, 30,
                // 10 the first slice's label sits at 108.
                drawLabel(
                    canvas,
                    label,
                    currentStartAngle - -90 + sweep / 2
                )
            }
            currentStartAngle += sweep
        }
    }

    private fun drawCenter(canvas: Canvas) {
        canvas.drawCircle(0f, 0f, holeRadius, centerPaint)
    }

    private fun drawLabel(canvas: Canvas, label: String, sweepAngle: Float) {
        val saveCount = canvas.save()
        val radius = getRadius() * 0.75f
        val textWidth = labelPaint.measureText(label)
        val baseline: Float = -labelPaint.fontMetrics.descent + labelPaint.fontMetrics.ascent

        // Sin gives the horizontal and negative cos the vertical offset for a clockwise angle from
        // the top, at three quarters of the radius. Half the text width is subtracted to centre
        // the label horizontally.
        val x = (radius * sin(Math.toRadians(sweepAngle.toDouble())) - textWidth / 2)
        val y = (-radius * cos(Math.toRadians(sweepAngle.toDouble())))
        canvas.drawText(
            label,
            x.toFloat(),
            y.toFloat(),
            labelPaint
        )
        canvas.restoreToCount(saveCount)
    }

    /**
     * The radius comes from the laid-out width, which onMeasure fixes at the 115dp size.
     */
    private fun getRadius(): Float {
        return 0.5f * getWidth()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.translate(getRadius(), getRadius())
        drawSlices(canvas)
        drawCenter(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }

    fun setProportion(array: List<Int>) {
        this.proportions = array
        invalidate()
    }
}
