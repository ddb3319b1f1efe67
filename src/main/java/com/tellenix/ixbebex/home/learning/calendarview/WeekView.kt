/*
 * Lays out a horizontal row of seven equal-weight DayView children, one for each weekday. bind
 * passes each child its day, today, whether that day equals selectedDay, and the click callback.
 */
package com.tellenix.ixbebex.home.learning.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class WeekView : LinearLayout {

  constructor(
    context: Context
  ) : this(context, null)

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    orientation = HORIZONTAL
    for (i in 0 until 7) {
      addView(
        DayView(context).apply {
          layoutParams =
            LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        }
      )
    }
  }

  fun bind(
    week: Week,
    today: Week.Day,
    selectedDay: Week.Day,
    onDayClick: (Week.Day) -> Unit
  ) {
    // Days map to children by position, so a Week must supply exactly seven days.
    if (week.days.size != childCount) {
      throw RuntimeException("设置的日期集合要和子View数量保持一致")
    }

    for (i in 0 until childCount) {
      (getChildAt(i) as DayView).bind(
        week.days[i],
        today,
        selectedDay == week.days[i],
        onDayClick
      )
    }
  }
}
