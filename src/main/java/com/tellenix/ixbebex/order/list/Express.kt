/*
 * Holds one shipment of an order as read by Moshi; every field is nullable, so a missing JSON key
 * just gives null.
 */
package com.tellenix.ixbebex.order.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Express(
    /**
     * 快递公司名称
     */
    @Json(name = "expressName")
    val expressName: String?,
    /**
     * 快递单号
     */
    @Json(name = "expressNo")
    val expressNumber: String?,
    /**
     * 发货时间
     */
    @Json(name = "expressTime")
    val expressDate: String?,

    @Json(name = "expressUrl")
    val expressUrl: String?,
    /**
     * 物品名称
     */
    @Json(name = "priceName")
    val stuffName: String?
) : Serializable
