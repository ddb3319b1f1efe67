/*
 * Holds a mini program's name, appId and optional path, mapped by Moshi, and renders itself as
 * message text: a fixed prefix, "##", then a Gson JSON object of the three fields.
 */
package com.hyphenate.chat.section.chat.miniprogram

import com.google.gson.JsonObject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniProgram(
    @Json(name = "name")
    val name: String,
    @Json(name = "appId")
    val appId: String,
    @Json(name = "path")
    val path: String?,
) {
    val messageContent: String
        get() {
            val json = JsonObject()
            json.addProperty("name", name)
            json.addProperty("appId", appId)
            json.addProperty("path", path)
            return "小程序##$json"
        }
}
