/*
 * Holds the data a week page shows: a Week groups its Day values. Each Day carries a
 * Calendar-style 0-based month, a day of week counted 0 for Monday through 6 for Sunday, and a dot
 * flag, plus helpers for the day's first and last instants.
 */
package com.tellenix.ixbebex.home.learning.calendarview

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Calendar

@Keep
data class Week(
    val year: Int,
    val month: Int,
    val indexOfYear: Int,
    val days: List<Day>
) {
    @Keep
    data class Day(
        val year: Int,
        val month: Int,
        val dayOfMonth: Int,
        val dayOfWeek: Int,
    ) : Serializable {
        val realMonth: Int get() = month + 1

        private fun getStringByIndex(index: Int): String {
            return when (index) {
                6 -> "星期日"
                else -> "星期${index + 1}"
            }
        }

        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy. A copied
         * Day starts with false.
         */
        var showPoint: Boolean = false

        fun endTime(): Long {
            // Uses the default time zone. The millisecond field is cleared because getInstance
            // starts from the current time, so endTime is 86,399,000 ms after startTime on a day
            // without a clock shift.
            return Calendar.getInstance()
                .apply {
                    set(this@Day.year, this@Day.month, this@Day.dayOfMonth, 23, 59, 59)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
        }

        fun startTime(): Long {
            return Calendar.getInstance()
                .apply {
                    set(this@Day.year, this@Day.month, this@Day.dayOfMonth, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
        }

        override fun toString(): String {
            // For month 0, dayOfMonth 5 and dayOfWeek 2, this ends in "-1-5-星期3".
            return "$year-${month + 1}-$dayOfMonth-${getStringByIndex(dayOfWeek)}"
        }
    }
}
