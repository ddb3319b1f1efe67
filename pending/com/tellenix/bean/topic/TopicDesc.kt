/*
 * Carries one question as the server returns it, plus client state: the user's answer in ansow,
 * the shown, modified and uploaded flags, and its index and answer-card page. Body fields start at
 * their defaults and are filled later by the JSON adapter or by copyUserAnswer.
 */
package com.tellenix.bean.topic

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.tellenix.bean.TopicEntity
import util.StringUtils
import java.io.Serializable

/**
 * 接口返回的题面
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class TopicDesc(
    val questionAnswer: String?,
    val questionBId: String?,
    val questionId: String,
    val questionType: String,
    val charpterId: String,
    val testId: Int,
    var ansow: String?,
) : Serializable {

    /**
     * 是否显示答案
     */
    var isShowAnswer = false

    var index: Int = 0

    /**
     * 是否被修改过(比如用户作答了)
     */
    var isHasModify: Boolean = false

    /**
     * Joins the parsed ids and the type with no separator, and a missing or non-numeric id becomes
     * 0, so questionId "12", a null questionBId and type "3" give "1203".
     */
    val unionId: String
        get() = buildString {
            append(questionId.toIntOrNull() ?: 0)
            append(questionBId?.toIntOrNull() ?: 0)
            append(questionType)
        }

    /**
     * Analysis questions have no answer to compare, so the caller's default decides.
     */
    fun isAnswerCorrect(defaultValue: Boolean): Boolean {
        return if (questionType != TopicEntity.TopicType.Analysis.type) {
            return StringUtils.isEqual(ansow, questionAnswer)
        } else {
            defaultValue
        }
    }

    /**
     * 该题对应的答题卡页号
     */
    var pageIndex: Int = 0

    /**
     * 该题是否上传服务器
     */
    @Volatile
    var isUpload: Boolean = false

    /**
     * 是否启用了是非题类型（对、错）
     */
    fun isEnableJudgeType(): Boolean {
        return !questionAnswer.isNullOrBlank()
    }

    fun isRight(): Boolean {
        return questionAnswer == ansow
    }

}
