/*
 * Moshi model for a response that carries one feedId string.
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsFeedId(
    @Json(name = "feedId")
    val feedId: String,
)
