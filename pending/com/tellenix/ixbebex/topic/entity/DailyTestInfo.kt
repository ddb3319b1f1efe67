/*
 * Daily test payload whose Moshi JSON adapter is generated through @JsonClass.
 */
package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyTestInfo(
    val answers: List<Any>,
    val code: Int,
    val questions: String
)
