/*
 * Holds one message from a JSON search result, maps the server's field names to properties, and
 * turns its text timestamp into epoch milliseconds.
 */
package com.hyphenate.chat.section.search

import android.annotation.SuppressLint
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class OnlineMsg(
    @Json(name = "imFrom") val from: String,
    @Json(name = "imTimestamp") val timestamp: String,
    @Json(name = "msg") val msg: String?,
    @Json(name = "msgId") val msgId: String
) {

    val unixTime: Long

        @SuppressLint("SimpleDateFormat")
        get() = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .parse(timestamp)
                ?.time ?: System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis()
        }

}
