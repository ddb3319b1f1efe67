/*
 * Models the order list response, whose myOrderList array becomes a list of Order objects, each
 * with optional shipment records. Non-null fields such as name, count, date and isExpress must
 * appear in the JSON.
 */
package com.tellenix.ixbebex.order.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class OrderList(
    @Json(name = "myOrderList")
    val list: List<Order>
) {

    @JsonClass(generateAdapter = true)
    data class Order(
        /**
         * 订单名称
         */
        @Json(name = "orderName")
        val name: String,
        /**
         * 订单价格
         */
        @Json(name = "orderPrice")
        val price: Float?,
        /**
         * 订单数量
         */
        @Json(name = "orderNum")
        val count: Int,
        /**
         * 下单时间
         */
        @Json(name = "orderTime")
        val date: Long,
        /**
         * 订单类型，如"esamOrder"
         */
        @Json(name = "orderType")
        val orderType: String?,
        /**
         * 是否为邮寄订单
         */
        @Json(name = "isExpress")
        val isExpress: Boolean,
        /**
         * 订单状态
         */
        @Json(name = "orderStatus")
        val orderStatus: String?,
        /**
         * 收货地址
         */
        @Json(name = "orderAddr")
        val orderAddr: String?,
        @Json(name = "orderAddrPhone")
        val orderAddrPhone: String?,
        @Json(name = "orderAddrUserName")
        val orderAddrUserName: String?,
        @Json(name = "expressList")
        val expressList: List<Express>?
    ) : Serializable {

        /**
         * Compares without case, so "ESAMORDER" counts as an esam order; a null orderType never
         * equals the string, so it returns true.
         */
        fun isNotEsamOrder(): Boolean {
            return !orderType.equals("esamOrder", true)
        }
    }

}
