/*
 * Moshi-generated adapters parse a VIP description: sample user names, the current user's VIP
 * details and purchasable products, with status text and flags derived from the details' strings.
 */
package com.tellenix.ixbebex.topic.vip

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicVIPDesc(
    val randUserVipList: List<String>,
    val vipDetails: VipDetails,
    val vipProductList: List<VipProduct>
) {

    /**
     * vipType:   "FOREVER" 永久
     * vipStatus: "-1" 未开通  "0" 过期  "1" 已是VIP
     */
    @JsonClass(generateAdapter = true)
    data class VipDetails(
        val username: String,
        val vipStatus: String,
        val vipType: String?,
        val startTime: String?,
        val day: Int?,
        val endTime: String?
    ) {
        /**
         * Checks "-1" before the when, and expiry before FOREVER, so an expired forever membership
         * reads as expired; any other status, "1" included, shows startTime and day.
         */
        fun getStatusText(): String {
            return if (vipStatus == "-1") {
                "开通VIP立享5大专属权益"
            } else {
                when {
                    vipStatus == "0" -> "题库VIP于${endTime}已到期 请续费"
                    vipType == "FOREVER" -> "已开通永久题库VIP 祝您考试顺利"
                    else -> "题库VIP于${startTime}开通 ${day}天后到期"
                }
            }
        }

        /**
         * Recomputed on each read; isForever ignores vipStatus.
         */
        val isVip: Boolean
            get() = vipStatus == "1"
        val isForever: Boolean
            get() = vipType == "FOREVER"
        val isExpired: Boolean
            get() = vipStatus == "0"
    }


    /**
     * Defaulted vars may be absent from JSON and changed after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class VipProduct(
        val id: Int,
        val memo: String,
        val name: String,
        val crmMemo: String,
        val price: Double,
        var isSelected: Boolean = false,
        var timeDesc: String = "",
        var typeDesc: String = "",
        val adpic: String
    )
}
