/*
 * Draws a seven-column weekly bar chart of minute values on a Canvas. setNumberArr stores the list
 * and invalidates the view. onDraw then paints four grid lines, the axis labels and the day
 * labels, and draws the bars last so they sit on top. Bar heights and the top axis label share one
 * scale from maxMinute, the largest value rounded up to a multiple of 5, so no bar is taller than
 * the plot area. Until data arrives the list is empty, and only the grid and labels are drawn.
 */
package com.tellenix.ixbebex.rank.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.tellenix.ui.DpConverter

/**
 * 手绘版学习时长列表图
 */
class RankHistogram @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        View(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        color = Color.parseColor("#FFDCDCDC")
        strokeWidth = 1f
    }

    private val labelPaint = TextPaint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FFB5B5B5")
        textSize = DpConverter(12f).toPx()
    }

    private val barPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#FF9FC8FF")
        style = Paint.Style.FILL
    }

    /**
     * A single path is reset and reused for every bar, so onDraw does not allocate a Path per bar.
     */
    private val barPath = Path()

    private val barStartColor = Color.parseColor("#FF93C1FF")

    private val barEndColor = Color.parseColor("#FFBEDAFF")

    private val paddingTop = DpConverter(20f).toPx()

    private val paddingBottom = DpConverter(40f).toPx()

    private val paddingStart = DpConverter(40f).toPx()

    private val paddingEnd = DpConverter(20f).toPx()

    private val bar5 = DpConverter(5.5f).toPx()

    private val bar5r = DpConverter(5.5f).toPx()

    /**
     * This is set only through setNumberArr; index 0 lines up with the first day label 一.
     */
    private var values = emptyList<Int>()

    private val dayLabels = listOf("一", "二", "三", "四", "五", "六", "日")

    private fun drawBars(canvas: Canvas) {
        val max = maxMinute()
        // The plot width is split into seven equal day columns, using the same arithmetic as
        // drawDayLabels so bars sit above their labels.
        val dayWidth = (width - paddingStart - paddingEnd) / 7
        values.forEachIndexed { index, value ->
            if (value <= 0) return@forEachIndexed
            val availableHeight = height - paddingTop - paddingBottom - linePaint.strokeWidth * 2
            // For example, value 30 with max 50 gives 60% of availableHeight. Very small values
            // are raised to bar5r, so the rounded top still fits.
            val barHeight = ((value.toFloat() / max) * availableHeight).coerceAtLeast(bar5r)
            val dayLeft = paddingStart + dayWidth * index
            val barLeft = dayLeft + bar5
            val barRight = barLeft + dayWidth - bar5 * 2
            // Bars end 3 px above the plot bottom.
            val barBottom = height - paddingBottom - 3
            val barTop = barBottom - barHeight

            barPath.reset()
            // The radii pairs round only the top-left and top-right corners; the bottom edge stays
            // square on the baseline.
            barPath.addRoundRect(barLeft, barTop, barRight, barBottom,
                    floatArrayOf(bar5r, bar5r, bar5r, bar5r, 0f, 0f, 0f, 0f), Path.Direction.CW)
            val centerX = (barLeft + barRight) * 0.5f
            // Each bar gets a new gradient spanning exactly its own height, so short and tall bars
            // both show the full color range.
            barPaint.shader = LinearGradient(centerX, barTop, centerX, barBottom,
                    barStartColor, barEndColor, Shader.TileMode.CLAMP)
            canvas.drawPath(barPath, barPaint)
        }
    }

    private fun drawDayLabels(canvas: Canvas) {
        val dayWidth = (width - paddingStart - paddingEnd) / 7
        dayLabels.forEachIndexed { index, label ->
            val labelWidth = labelPaint.measureText(label)
            val dayLeft = paddingStart + dayWidth * index
            // The label is centered in its column, with the baseline fixed 65 px above the view's
            // bottom edge.
            canvas.drawText(label, dayLeft + dayWidth * 0.5f - labelWidth * 0.5f, height - 65f, labelPaint)
        }
    }

    private fun drawGridLines(canvas: Canvas) {
        val left = paddingStart
        val right = width - paddingEnd
        val startY = paddingTop
        val endY = height - paddingBottom
        // Four lines leave three equal gaps, and the stroke widths are subtracted from the span
        // before dividing.
        val spacing = (endY - startY - linePaint.strokeWidth * 4) / 3
        repeat(4) { index ->
            val y = startY + spacing * index
            canvas.drawLine(left, y, right, y, linePaint)
        }
    }

    private fun drawMaxLabel(canvas: Canvas) {
        val maxMinute = maxMinute()
        val hour = maxMinute / 60
        val minute = maxMinute % 60
        // For example, 0 gives "5m", 45 gives "45m", 90 gives "1h30m" and 120 gives "2h".
        val label = when {
            maxMinute <= 0 -> "5m"
            maxMinute < 60 -> "${maxMinute}m"
            minute > 0 -> "${hour}h${minute}m"
            else -> "${hour}h"
        }
        val textHeight = labelPaint.fontMetrics.descent - labelPaint.fontMetrics.ascent
        // Both labels are right-aligned 20 px left of the plot and nudged down by a quarter of the
        // text height, placing them near the top grid line and the plot bottom.
        canvas.drawText(label, paddingStart - 20f - labelPaint.measureText(label), paddingTop + textHeight * 0.25f, labelPaint)
        canvas.drawText("0", paddingStart - 20f - labelPaint.measureText("0"), height - paddingBottom + textHeight * 0.25f, labelPaint)
    }

    private fun maxMinute(): Int {
        // Adding 4 before integer division rounds up to a multiple of 5: 47 becomes 50 and 45
        // stays 45. An empty list gives 15 and an all-zero list gives 0; drawBars never divides by
        // that 0 because it skips non-positive values.
        val raw = (values.maxOrNull() ?: 15) + 4
        return raw / 5 * 5
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The order is the paint order: grid and labels first, then bars over them.
        drawGridLines(canvas)
        drawMaxLabel(canvas)
        drawDayLabels(canvas)
        drawBars(canvas)
    }

    fun setNumberArr(arr: List<Int>) {
        // A list of any other length is ignored, and the previous values stay on screen.
        if (arr.size != 7) return
        values = arr
        invalidate()
    }
}
