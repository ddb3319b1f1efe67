/*
 * Holds one news item as parsed from JSON, where the comment count comes under the key comments
 * and only feedId may be absent.
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetail(
        @Json(name = "id")
        val id: Long,
        @Json(name = "title")
        val title: String,
        @Json(name = "url")
        val url: String,
        @Json(name = "comments")
        val commentCount: Int,
        @Json(name = "feedId")
        var feedId: String?
)
