/*
 * Formats dates as year-month-day and 24-hour time in the default locale.
 */
package com.tellenix.ixbebex.course.comment

import java.text.SimpleDateFormat
import java.util.Locale

val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
