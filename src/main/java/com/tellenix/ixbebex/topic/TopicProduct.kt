/*
 * Holds one purchasable product item and is readable by both Moshi and Gson. Some JSON keys differ
 * from the property names, such as adpic for image and goumai for enableBuy.
 */
package com.tellenix.ixbebex.topic

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 单个可购买商品项
 */
@JsonClass(generateAdapter = true)
data class TopicProduct(
        @Json(name = "id")
        @SerializedName("id")
        val id: Int, // 可购买的商品项的id

        @Json(name = "name")
        @SerializedName("name")
        val name: String, // 可购买的商品项的名称

        @Json(name = "adpic")
        @SerializedName("adpic")
        val image: String?,// 可购买的商品项的图片地址

        @Json(name = "price")
        @SerializedName("price")
        val originPrice: Float,// 商品项的原价格

        @Json(name = "discount")
        @SerializedName("discount")
        val discount: Int,// 商品项的打折信息

        @Json(name = "goumai")
        @SerializedName("goumai")
        val enableBuy: Boolean  // 是否可购买
) {
    /**
     * Treats discount as a percentage of the price, so price 200 with discount 80 gives 160.
     */
    val discountAmount: Float
        get() = originPrice * (discount / 100f)
}
