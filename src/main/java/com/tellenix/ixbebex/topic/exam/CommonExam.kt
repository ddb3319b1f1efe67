/*
 * Holds one exam listing response as Moshi reads it: chapter groups, a VIP flag and an optional
 * price, with JSON keys mapped through @Json.
 */
package com.tellenix.ixbebex.topic.exam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.TopicProduct

@JsonClass(generateAdapter = true)
data class CommonExam(
    @Json(name = "charpterList")
    val chapters: List<Exam.PaperGroup>,
    @Json(name = "isvip8")
    val isVip: Boolean,// 是否是vip

    @Json(name = "price")
    val price: TopicProduct?
)
