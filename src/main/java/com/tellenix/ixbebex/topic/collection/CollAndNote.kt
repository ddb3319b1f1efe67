/*
 * Moshi-generated adapters parse a nested response into these classes: the root holds a map of
 * counts and a list of categories. Each TopicCategory holds TopicUnit items, each unit holds
 * TopicChapter items, and each chapter holds Question items. @Json annotations map the JSON
 * child-list keys onto differently named properties.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollAndNote(
    val allCount: Map<String,Int>,
    val dataList: List<TopicCategory>
){
    /**
     * The JSON key "charpterName" fills typeCategoryName, and "charpterTwoDtoChildrenList" fills
     * topicUnitList. The count field is a var that defaults to 0 when the key is absent, so
     * callers can set it after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class TopicCategory(
        val charpterId: Int,
        @Json(name = "charpterName")
        val typeCategoryName: String,
        @Json(name = "charpterTwoDtoChildrenList")
        val topicUnitList: List<TopicUnit>,
        val oneCharpterName: String,
        val parentId: Int,
        val threeCharpterName: String,
        val twoCharpterName: String,
        var count: Int = 0
    )
    /**
     * topicChapterList is read from "charpterThreeDtoChildrenList", the next nesting level down.
     */
    @JsonClass(generateAdapter = true)
    data class TopicUnit(
        val charpterId: Int,
        val charpterName: String,
        @Json(name = "charpterThreeDtoChildrenList")
        val topicChapterList: List<TopicChapter>,
        val oneCharpterName: String,
        val parentId: Int,
        val threeCharpterName: String,
        val twoCharpterName: String,
        var count: Int = 0
    )
    @JsonClass(generateAdapter = true)
    data class TopicChapter(
        val charpterId: Int,
        val charpterName: String,
        val oneCharpterName: String,
        val parentId: Int,
        val threeCharpterName: String,
        val twoCharpterName: String,
        val questionList: List<Question>,
        var count: Int = 0
    )
    /**
     * Here count is a val with no default, so the JSON must supply it, and charpterId is a String
     * rather than the Int used by the enclosing levels.
     */
    @JsonClass(generateAdapter = true)
    data class Question(
        val ansow: String,
        val charpterId: String,
        val count: Int,
        val productType: String,
        val questionAnswer: String,
        val questionID: String,
        val state: Int,
        val testSubject: String,
        val updateTime: String,
        val username: String
    )
}
