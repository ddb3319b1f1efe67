/*
 * Holds a right and wrong answer tally, each defaulting to zero when absent.
 */
package com.hyphenate.chat.section.chat.topic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTopicCount(
    @Json(name = "correct_count") val right: Int = 0,
    @Json(name = "error_count") val wrong: Int = 0
)
