/*
 * Response body for the daily test request, decoded by Moshi.
 */
package com.tellenix.ixbebex.topic.daily

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyTestInfo(
    val answers: List<Any>,
    val code: Int,
    val questions: String,
)
