/*
 * Holds a parsed banner payload: an optional list of items, each with picture, link and title
 * strings that Moshi maps from the same-named JSON keys.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResponse(
    @Json(name = "list")
    val list: List<Item>?
) {
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "adpic")
        var adpic: String,
        @Json(name = "link")
        val link: String,
        @Json(name = "title")
        val title: String
    )
}
