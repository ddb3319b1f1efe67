/*
 * Moshi-read pair of nullable study counters whose defaults are 1 and 0 when a key is absent.
 */
package com.tellenix.ixbebex.rank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearnDuration(
    @Json(name = "userStudyAllDay")
    val userStudyAllDay: Int? = 1,
    @Json(name = "userStudyTodayTime")
    val userStudyTodayTime: Int? = 0,
)
