/*
 * Holds one shared formatter that renders comment timestamps as local date-time text.
 */
package com.tellenix.ixbebex.course.comment

import java.text.SimpleDateFormat
import java.util.Locale

object CommentTimeFormatter {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
}
