/*
 * Holds a nickname and an avatar URL; portrait is read from the headimgurl field.
 */
package com.tellenix.ixbebex.user.userinfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WxUserInfo(
    @Json(name = "nickname") val nickname: String,
    @Json(name = "headimgurl") val portrait: String
)
