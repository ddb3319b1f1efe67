/*
 * Moshi models for the VIP purchase screen: sample user names, the current user's VIP details and
 * the products on offer. VipDetails turns vipStatus and vipType into flags and one status line.
 * VipProduct's isSelected, timeDesc and typeDesc are mutable with defaults, so JSON may omit them
 * and the UI can set them later.
 */
package com.tellenix.ixbebex.topic.pay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicVIPDesc(
    val randUserVipList: List<String>,
    val vipDetails: VipDetails,
    val vipProductList: List<VipProduct>
) {
    @JsonClass(generateAdapter = true)
    data class VipDetails(
        val username: String,
        val vipStatus: String,
        val vipType: String?,
        val startTime: String?,
        val day: Int?,
        val endTime: String?
    ) {
        /** VIP是否已过期 */
        val isExpired get() = vipStatus == "0"
        /**VIP是否永久有效*/
        val isForever get() = vipType == "FOREVER"
        /** VIP是否仍在有限期内 */
        val isActive get() = vipStatus == "1"

        /**
         * Branches are checked in order: status "-1", then "0", then FOREVER, else a dated text.
         * For example, status "1", type null and day 30 reach the else branch; a null startTime or
         * day prints as "null".
         */
        val validityText: String
            get() = when {
                vipStatus == "-1" -> "开通VIP立享5大专属优惠"

                vipStatus == "0" -> "题库VIP于${endTime}已到期 请续费"

                vipType == "FOREVER" -> "已开通永久题库VIP 祝您考试顺利"

                else -> "题库VIP于${startTime}开通 ${day}天后到期"
            }
    }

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
