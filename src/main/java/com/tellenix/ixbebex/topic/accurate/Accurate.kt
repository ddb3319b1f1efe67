/*
 * Describes the payload for the pre-exam practice screen: an optional chapter list of paper
 * groups, a VIP flag that defaults to false when omitted, and an optional product, mapped for both
 * Moshi and Gson.
 */
package com.tellenix.ixbebex.topic.accurate

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.TopicProduct

@JsonClass(generateAdapter = true)
@Keep
data class Accurate(
    @Json(name = "charpterList") @SerializedName("charpterList") val chapters: List<Exam.PaperGroup>?,
    @Json(name = "isvip8") @SerializedName("isvip8") val isVip: Boolean = false,
    @Json(name = "price") @SerializedName("price") val product: TopicProduct?,
)
