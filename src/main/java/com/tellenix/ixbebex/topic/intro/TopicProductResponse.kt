/*
 * Moshi model of the product response: a required VIP flag and an optional price record, with JSON
 * keys mapped to property names through @Json.
 */
package com.tellenix.ixbebex.topic.intro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicProductResponse(
    @Json(name = "isvip8")
    val isVip: Boolean,
    @Json(name = "price")
    val price: Price?
) {

    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "adpic")
        val img: String?,
        @Json(name = "goumai")
        val enableBuy: Boolean,
        val id: Int,
        val name: String,
        val price: Double
    )
}
