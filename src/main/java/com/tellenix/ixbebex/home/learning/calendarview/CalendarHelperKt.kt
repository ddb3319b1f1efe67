/*
 * Builds Monday-first Week and Week.Day values from java.util.Calendar for a calendar view.
 * buildWeeks starts at the Monday from getFirstDayOfCurrentWeek, goes back three weeks, and has
 * buildWeekDays fill each week while it moves one shared Calendar forward. The other helpers
 * return single days: today, a start and an end day, first days of months, and a conversion from
 * the haibin calendar type. Every Week.Day holds a zero-based month and a weekday index with
 * Monday as 0.
 */
package com.tellenix.ixbebex.home.learning.calendarview

import java.util.Calendar
import java.util.Date

fun newCalendar(): Calendar = Calendar.getInstance()

/**
 * 从本周一往前三周开始，构建连续5周的周视图集合
 */
fun buildWeeks(): List<Week> {
  return mutableListOf<Week>().apply {
    val calendar = newCalendar().apply {
      time = getFirstDayOfCurrentWeek()
      add(Calendar.DAY_OF_MONTH, -3 * 7)
    }
    // Each pass reads the year, month and week number before buildWeekDays changes the calendar,
    // so five passes cover 35 days in a row.
    repeat(5) {
      add(Week(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.WEEK_OF_YEAR], buildWeekDays(calendar)))
    }
  }
}

fun buildWeekDays(calendar: Calendar): List<Week.Day> {
  // Changes the caller's Calendar: after seven one-day steps it rests on the next Monday, and
  // buildWeeks depends on that.
  calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
  return mutableListOf<Week.Day>().apply {
    repeat(7) {
      add(Week.Day(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], calendar.getDayOfWeekIndex()))
      calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
  }
}

/**
 * Example: on 15 March 2024 it goes back ten months to May 2023 and returns 1 May 2023.
 */
fun getStartDay(): Week.Day {
  val endCalendar = Calendar.getInstance().apply {
    time = Date(System.currentTimeMillis())
    add(Calendar.MONTH, -10)
  }
  val year = endCalendar[Calendar.YEAR]
  val month = endCalendar[Calendar.MONTH]
  val day = endCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
  endCalendar.set(year, month, day)
  return Week.Day(year, month, day, endCalendar.getDayOfWeekIndex())
}

// calendar.DAY_OF_WEEK 返回的是 1,2,3, ... , 7, 分别对应 ：周日，周一，周二，...，周六

// 所以 (-1 + 7) % 7 = 6，  (0 + 7) % 7 = 0， ... ， (5 + 7) % 7 = 5， 即周一为0，...，周日为6
private fun Calendar.getDayOfWeekIndex() = (get(Calendar.DAY_OF_WEEK) - 2 + 7) % 7


/**
 * month is a zero-based Calendar month; year is the current one.
 */
fun getFirstDayOfMonth(month: Int): Week.Day {
  val endCalendar = Calendar.getInstance().apply {
    time = Date(System.currentTimeMillis())
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_MONTH, 1)
  }
  val year = endCalendar[Calendar.YEAR]
  return Week.Day(year, month, 1, endCalendar.getDayOfWeekIndex())
}

fun getFirstDayOfMonthInPreviousYear(month: Int): Week.Day {
  val endCalendar = Calendar.getInstance().apply {
    time = Date(System.currentTimeMillis())
    add(Calendar.YEAR, -1)
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_MONTH, 1)
  }
  val year = endCalendar[Calendar.YEAR]
  return Week.Day(year, month, 1, endCalendar.getDayOfWeekIndex())
}

/**
 * Gives the last day of next month; from 31 January 2024, adding a month clamps to 29 February,
 * whose actual maximum is 29.
 */
fun getEndDay(): Week.Day {
  val calendar = Calendar.getInstance().apply {
    time = Date(System.currentTimeMillis())
    add(Calendar.MONTH, 1)
  }
  val year = calendar[Calendar.YEAR]
  val month = calendar[Calendar.MONTH]
  val day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
  calendar.set(year, month, day)
  return Week.Day(year, month, day, calendar.getDayOfWeekIndex())
}

fun getFirstDayOfCurrentWeek(): Date {
  val calendar = Calendar.getInstance()
  calendar.time = Date(System.currentTimeMillis())

  // Sunday is moved back one day so it joins the week that began on the Monday before it. Example:
  // Saturday (7) gives 2 − 7 = −5, landing on Monday.
  if (Calendar.SUNDAY == calendar[Calendar.DAY_OF_WEEK]) {
    calendar.add(Calendar.DAY_OF_MONTH, -1)
  }
  //第一天从星期一开始
  calendar.firstDayOfWeek = Calendar.MONDAY
  val weekday = calendar[Calendar.DAY_OF_WEEK]
  calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - weekday) //星期一
  return calendar.time
}

fun getToday(): Week.Day {
  val calendar = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }
  return Week.Day(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], calendar.getDayOfWeekIndex())
}

/**
 * Subtracts 1 from month to match the zero-based months the other builders store.
 */
@Suppress("DEPRECATION")
fun com.haibin.calendarview.Calendar.fromCalendarView(): Week.Day {
  return Week.Day(year, month - 1, day, getWeekIndex())
}

/**
 * 获取相对于星期一的天数，0表示星期一
 *
 * 其中：com.haibin.calendarview.Calendar.getWeek() 返回值：
 * 星期日（Sunday）用数字 0 表示，星期一用数字 1 表示，星期二用数字 2 表示，星期三用数字 3 表示
 *
 */
private fun com.haibin.calendarview.Calendar.getWeekIndex(): Int {
  return if (week == 0) 6 else week - 1
}
