/*
 * Serializable question record holding the expected answer (questionAnswer), the user's answer
 * (ansow), and mutable display and upload state that is not part of the constructor.
 */
package com.tellenix.ixbebex.topic.core

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.apache.commons.lang3.StringUtils

@Keep
@JsonClass(generateAdapter = true)
data class TopicDesc(
    val questionAnswer: String?,
    val questionBId: String?,
    val questionId: String,
    val questionType: String,
    val charpterId: String,
    val testId: Int,
    var ansow: String?
) : Serializable {
    var index: Int = 0
    var isHasModify: Boolean = false // 是否修改过答案
    @Volatile
    var isUpload: Boolean = false // 是否已上传题目
    var isShowAnswer: Boolean = false // 是否已展示过答案
    var pageIndex: Int = 0

    /**
     * Non-numeric ids count as 0. For example, ids "12" and null with type "1" give "1201".
     */
    fun getUnionId(): String = "${questionId.toIntOrNull() ?: 0}${questionBId?.toIntOrNull() ?: 0}$questionType"



    /**
     * Analysis questions defer to the caller. Otherwise two null answers count as equal.
     */
    fun isAnswerCorrect(defaultValue: Boolean): Boolean = when (questionType) {
        TopicEntity.TopicType.Analysis.type -> defaultValue
        else -> StringUtils.equals(ansow, this.questionAnswer)
    }

    fun isEnableJudgeType(): Boolean = !questionAnswer.isNullOrBlank()

    fun isRight(): Boolean = questionAnswer == ansow
}
