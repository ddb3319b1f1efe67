/*
 * The response body, which maps the JSON field logoUrl to logo and is null when that field is
 * absent.
 */
package com.tellenix.video.logo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLogo(@Json(name = "logoUrl") val logo: String? = null)
