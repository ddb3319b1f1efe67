/*
 * Moshi model for a response that holds a news detail under the "infomation" key.
 */
package com.tellenix.ixbebex.news.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailWrapper(
    @Json(name = "infomation")
    val newsDetail: NewsDetail,
)
