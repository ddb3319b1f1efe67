/*
 * Inflates one day cell, and bind fills it with a weekday label, a day-of-month label, an optional
 * dot and a selection background, sending taps on the cell to the given callback.
 */
package com.tellenix.ixbebex.home.learning.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tellenix.ixbebex.R

class DayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val dayOfWeekText: TextView
    private val dayOfMonthText: TextView
    private val redCircle: View
    private val dayLayout: View
    /**
     * Indexed by Week.Day.dayOfWeek, so 0 gives Monday's label and 6 gives Sunday's. An index
     * outside 0..6 throws in bind.
     */
    private val weekNames = arrayOf("一", "二", "三", "四", "五", "六", "日")

    init {
        val rootView = inflate(context, R.layout.sh_view_day, this)
        dayOfWeekText = rootView.findViewById(R.id.tv_day_of_week)!!
        dayOfMonthText = rootView.findViewById(R.id.tv_day_of_month)!!
        redCircle = rootView.findViewById(R.id.red_circle)!!
        dayLayout = rootView.findViewById(R.id.day_layout)!!
    }

    private fun formatDayOfMonth(text: Week.Day, today: Week.Day): String {
        // Today takes priority over the first of a month. Because month is 0-based, day 1 of month
        // 2 shows "3月". The data-class equality used here ignores showPoint.
        return when {
            text == today -> "今"
            text.dayOfMonth == 1 -> "${text.month + 1}月"
            else -> text.dayOfMonth.toString()
        }
    }

    fun bind(day: Week.Day, today: Week.Day, isSelected: Boolean, dayclick: (Week.Day) -> Unit) {
        dayOfWeekText.text = weekNames[day.dayOfWeek]
        dayOfMonthText.text = formatDayOfMonth(day, today)
        redCircle.visibility = if (day.showPoint) View.VISIBLE else View.GONE
        dayOfMonthText.setBackgroundResource(
            if (isSelected) {
                R.drawable.sh_today_selected
            } else {
                // Resource id 0 clears any background left from an earlier bind of this view.
                0
            }
        )
        dayOfMonthText.isSelected = isSelected
        dayLayout.setOnClickListener {
            dayclick(day)
        }
    }
}
