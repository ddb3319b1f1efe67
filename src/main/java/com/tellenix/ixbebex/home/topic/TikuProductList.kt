/*
 * Response model for the products endpoint: a required configVipList array whose entries carry an
 * integer ks_type and a vip_name string.
 */
package com.tellenix.ixbebex.home.topic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 题库模块的products接口数据
 */
@JsonClass(generateAdapter = true)
data class TikuProductList(
    @Json(name = "configVipList")
    val list: List<Product>
) {

    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "ks_type")
        val type: Int,
        @Json(name = "vip_name")
        val name: String
    )
}
