/*
 * Moshi model of the ranking response: a top list, a list for the user, and a flag. Each Actor row
 * has a name used for display.
 */
package com.tellenix.ixbebex.rank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.util.StringUtil

/**
 * 排行榜
 *
 */
@JsonClass(generateAdapter = true)
data class RankList(
    @Json(name = "limit50Ranking")
    val rankList: List<Actor>?,

    @Json(name = "limitUserRanking")
    val extraList: List<Actor>?,

    @Json(name = "isProductTypeRanking")
    val enable: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class Actor(
        @Json(name = "username")
        val username: String?,

        @Json(name = "realname")
        val name: String?,

        @Json(name = "douTime")
        val douTime: Int?,

        @Json(name = "studyDay")
        val studyDay: Int? = 1,

        @Json(name = "userImg")
        val userImg: String?,
    ) {

        /**
         * Uses realname when it is non-empty. Otherwise it returns username formatted by
         * StringUtil.formatPhone.
         */
        val displayName: String?
            get() = if (name.isNullOrEmpty()) StringUtil.formatPhone(username) else name

    }
}
