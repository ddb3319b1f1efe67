/*
 * Moshi-serialized live data: an optional class name plus its required timetable list.
 */
package com.tellenix.ixbebex.home.learning.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LiveItemData(val className: String?, val timeTableList: List<TimeTable>)
