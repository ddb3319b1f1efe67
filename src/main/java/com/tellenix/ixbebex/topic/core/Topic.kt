/*
 * Holds one quiz question as Moshi reads it from JSON, with its answer texts, counts and flags,
 * and any sub-questions nested in questionDetailList. The transient index and topicType are not
 * part of the JSON, so they keep their defaults until set.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

//0 未收藏；1 收藏
@JsonClass(generateAdapter = true)
data class Topic(
    var analysis: String,
    var answerA: String,
    var answerB: String,
    var answerC: String,
    var answerD: String,
    var answerE: String,
    val charpterId: String,
    val comments: Int,
    val gifUrl: String ="" ,
    val audioId: String = "",
    val commonTestSubject: String,
    val feedId: String = "",
    val hasExplain: Int,
    val isfavorite: String,
    val noteContent: String,
    val preTestSubject: String,
    val productType: String,
    val questionAnswer: String,
    val questionBId: String,
    val questionId: String,
    val questionType: String,
    val status: Int,
    val tempA: String,
    val tempAnswer: String,
    val testId: Int,
    var testSubject: String,
    val wrongCount: Int,
    val optionsList: List<String> = arrayListOf(),
    var rightAnswerList: List<String> = arrayListOf(),
    val questionDetailList: List<Topic> = listOf(),
    @Transient
    var index: Int = 0,
    @Transient
    var topicType: TopicEntity.TopicType = TopicEntity.TopicType.SingleChoice
) {

    /**
     * Both ids are parsed as integers, with non-numeric ones becoming 0; for example, "12", "x"
     * and type "1" give "1201".
     */
    fun getUniqueKey() = "${questionId.toIntOrNull()?:0}${questionBId.toIntOrNull()?:0}$questionType"

    /**
     * Only the exact string "0" counts as not favorited, so an empty or unknown value counts as
     * favorited.
     */
    fun isNotFavorite(): Boolean {
        return isfavorite == "0"
    }
}
