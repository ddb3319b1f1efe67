/*
 * Holds the access token read from the JSON field access_token.
 */
package com.tellenix.ixbebex.user.userinfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WxToken(
    @Json(name = "access_token") val token: String,
)
