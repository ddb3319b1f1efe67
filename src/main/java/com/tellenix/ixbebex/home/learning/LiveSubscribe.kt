package com.tellenix.ixbebex.home.learning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Live subscribe data
 */
@JsonClass(generateAdapter = true)
data class LiveSubscribe(
    @Json(name = "name")
    val name: String,
    @Json(name = "img")
    val img: String,
    @Json(name = "productTypes")
    val productTypes: List<String>
)
