package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

/**
 * Remarks: 小题类
 */
@JsonClass(generateAdapter = true)
data class SubTopic(
    var analysis: String,
    var answerA: String,
    var answerB: String,
    var answerC: String,
    var answerD: String,
    var answerE: String,
    val charpterId: String,
    val comments: Int,
    val gifUrl: String = "",
    val audioId: String = "",
    val commonTestSubject: String,
    val feedId: String,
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
    val optionsList: List<String> = mutableListOf(),
    var rightAnswerList: List<String> = mutableListOf(),
)
