package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonClass
import com.tellenix.bean.TopicEntity
import kotlin.jvm.Transient

/**
 * 高频考点
 *
 */
@JsonClass(generateAdapter = true)
data class HighFrequency(
    val analysis: String,
    val answerA: String,
    val answerB: String,
    val answerC: String,
    val answerD: String,
    val answerE: String,
    val charpterId: String,
    val comments: Int,
    val commonTestSubject: String,
    val examTypeId: String,
    val feedId: String?,
    val hasExplain: Int,
    val preTestSubject: String,
    val productType: String,
    val questionAnswer: String,
    val questionBId: String,
    val questionId: String,
    val questionType: String,
    val questionType2: String,
    val status: Int,
    val statusis: String,
    val subjectTypeId: String,
    val syn: Int,
    val testId: Int,
    val testSubject: String,
    val optionsList: List<String> = ArrayList(),

    /**
     * 答案集合
     */
    var rightAnswerList: List<String> = ArrayList(),

    var hasContainsPic: Boolean = false,

    /**
     * 记录题型
     */
    @Transient
    var topicType: TopicEntity.TopicType = TopicEntity.TopicType.SingleChoice
) {

}
