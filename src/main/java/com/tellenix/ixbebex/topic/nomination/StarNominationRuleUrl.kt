package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 星榜题名规则url
 */
@JsonClass(generateAdapter = true)
data class StarNominationRuleUrl(
    @Json(name = "url") val url: String,
)
