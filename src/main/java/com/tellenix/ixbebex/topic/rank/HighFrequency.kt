package com.tellenix.ixbebex.topic.rank

import com.squareup.moshi.JsonClass
import com.tellenix.ixbebex.topic.core.TopicEntity

/**
 * 高频排行的题目
 * @param questionId 题目 id
 */
@JsonClass(generateAdapter = true)
data class HighFrequency constructor(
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

    val optionsList: List<String> = mutableListOf(),

    /**
     * 正确答案列表
     */
    var rightAnswerList: MutableList<String> = mutableListOf(),
    /**
     * 是否含有配图
     */
    var hasContainsPic: Boolean = false,

    /**
     * 本地状态数据字段，不参与序列化
     */
    @Transient
    var topicType: TopicEntity.TopicType = TopicEntity.TopicType.SingleChoice
) {

}
