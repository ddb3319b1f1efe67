/*
 * Topic models one question as Moshi decodes it from JSON, with its option texts, answer, analysis
 * and its chapter, test and count fields, using a Moshi adapter generated at build time. A
 * combined question holds its sub-questions as nested Topic objects in questionDetailList. The
 * transient index and topicType fields are left out of JSON, keep their defaults after decoding,
 * and are set by the caller afterwards. getQuestionKey and isFavoriteFlag are derived from the
 * decoded strings.
 */
package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonClass
import com.tellenix.bean.TopicEntity

/**
 * 对题目的的一个建模
 */
@JsonClass(generateAdapter = true)
data class Topic(

    //题目解析
    var analysis: String,

    //A选项的内容
    var answerA: String,

    //B选项的内容
    var answerB: String,

    //C选项的内容
    var answerC: String,

    //D选项的内容
    var answerD: String,

    //E选项的内容
    var answerE: String,

    //章节id
    val charpterId: String,

    //评论数目
    val comments: Int,

    //题目的动图图片对应的Url
    val gifUrl: String = "",

    //题目中的音频文件id
    val audioId: String = "",

    val commonTestSubject: String,

    val feedId: String = "",

    //是否有解析
    val hasExplain: Int,

    //是否为收藏题目
    val isfavorite: String,

    //笔记内容
    val noteContent: String,

    val preTestSubject: String,

    //产品类型
    val productType: String,

    //题目的答案
    val questionAnswer: String,

    val questionBId: String,

    val questionId: String,

    //题目的题型
    val questionType: String,

    //题目的状态
    val status: Int,

    val tempA: String,

    val tempAnswer: String,

    //测验的编号
    val testId: Int,

    var testSubject: String,

    //错题的数量
    val wrongCount: Int,

    //选项结构
    val optionsList: List<String> = ArrayList(),

    //正确答案
    var rightAnswerList: List<String> = ArrayList(),

    //用于题目组合，没有就是默认值
    val questionDetailList: List<Topic> = emptyList(),

    //返回的数据之后，自己填入的题目的序号
    @Transient
    var index: Int = 0,

    //题目的类型，也是题目本身的类型
    @Transient
    var topicType: TopicEntity.TopicType = TopicEntity.TopicType.SingleChoice,

    ) {


    /**
     * 将 questionId、questionBId、questionType 拼合在一起作为题目标识
     */
    fun getQuestionKey(): String {
        // Each id is parsed as an integer, with non-numeric text becoming 0, and the parts are
        // joined with no separator: questionId "0012", questionBId "abc" and questionType "1" give
        // "12" + "0" + "1" = "1201".
        return (questionId.toIntOrNull() ?: 0).toString() + (questionBId?.toIntOrNull()
            ?: 0) + questionType
    }

    /**
     * isfavorite 为 "0" 时返回 true
     */
    val isFavoriteFlag: Boolean
        get() = isfavorite == "0"


}
