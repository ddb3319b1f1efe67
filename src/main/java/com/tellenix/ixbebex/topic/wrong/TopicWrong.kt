/*
 * Moshi parses a JSON payload into a fixed four-level tree of categories, units, chapters and
 * questions, plus a map of counts keyed by string. Each level holds a list of the next level
 * through a renamed JSON key: wrongListOne, charpterTwoDtoChildrenList,
 * charpterThreeDtoChildrenList and questionList. The adapters are generated at compile time, so
 * every property without a default must be present and non-null in the JSON, or parsing throws
 * JsonDataException.
 */
package com.tellenix.ixbebex.topic.wrong

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicWrong(
    val allCount: Map<String, Int>,
    @Json(name = "wrongListOne")
    val dataList: List<TopicCategory>
) {

    /**
     * oneCharpterName
     * charpterId
     * charpterName
     * parentId
     * twoCharpterName
     * threeCharpterName
     * count
     * charpterTwoDtoChildrenList
     * 题目类别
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
     * charpterId
     * oneCharpterName
     * charpterName
     * twoCharpterName
     * threeCharpterName
     * parentId
     * charpterThreeDtoChildrenList
     * 题目单元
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

    /**
     * oneCharpterName
     * charpterId
     * charpterName
     * parentId
     * twoCharpterName
     * threeCharpterName
     * questionList
     * 题目章节
     */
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
     * ansow
     * charpterId
     * count
     * state
     * questionID
     * productType
     * questionAnswer
     * testSubject
     * updateTime
     * username
     * 题目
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
