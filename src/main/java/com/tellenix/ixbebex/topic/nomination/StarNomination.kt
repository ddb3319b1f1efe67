/*
 * Moshi models for the star-nomination response, each with a generated adapter. @Json maps the
 * server's keys onto Kotlin names. The response holds a list of chapters, each optionally holding
 * a list of units, along with a VIP flag and an optional price.
 */
package com.tellenix.ixbebex.topic.nomination

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 明星点卷参数 **/
@JsonClass(generateAdapter = true)
data class StarNomination(
    @Json(name = "charpterList")
    val chapters: List<Chapter>,
    @Json(name = "isvip8")
    val isVip: Boolean,
    @Json(name = "price")
    val price: Price?
) {
    /**
     * If freeCorrect is missing from the JSON, the generated adapter uses the 0F default.
     */
    @JsonClass(generateAdapter = true)
    data class Chapter(
        /** 章节下面包含的小节列表 **/
        @Json(name = "charpterChildrenList")
        val units: List<Unit>?,
        @Json(name = "charpterId")
        val id: Int,
        @Json(name = "charpterName")
        val name: String,
        @Json(name = "freeCorrect")
        val freeCorrect: Float = 0F
    )

    @JsonClass(generateAdapter = true)
    data class Price(
        val id: Int,
        val name: String,
        val price: Double,
        val adpic: String?,
        val goumai: Boolean
    )

    /**
     * Uses the same id and name keys as Chapter, and maps childrenCount to questionCount. Inside
     * StarNomination, the name Unit refers to this class rather than Kotlin's Unit.
     */
    @JsonClass(generateAdapter = true)
    data class Unit(
        @Json(name = "charpterId")
        val id: Int,
        @Json(name = "charpterName")
        val name: String,
        @Json(name = "childrenCount")
        val questionCount: Int,
        @Json(name = "freeCorrect")
        val freeCorrect: Float = 0F,
    )
}
