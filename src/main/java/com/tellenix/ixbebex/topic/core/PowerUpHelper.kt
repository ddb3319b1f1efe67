/*
 * Maps power-up stage numbers to answer types and turns answered topics into the JSON array used
 * for submission. toAnswerType falls back to stage one for unlisted stages, and
 * toPowerUpSubmitJson drops topics whose ansow is null or empty before converting the rest into
 * PowerUpSubmit entries.
 */
package com.tellenix.ixbebex.topic.core

import com.google.gson.Gson
import com.tellenix.entity.PowerUpSubmit
import kotlin.jvm.JvmStatic

object PowerUpHelper {
    const val STAGE_ONE = 1
    const val STAGE_TWO = 2
    const val STAGE_THREE = 3
    const val STAGE_FOUR = 4


    const val MODE_FIVE = 5

    const val MODE_SIX = 6
    const val MODE_SEVEN = 7

    const val MODE_ZERO = 0

    const val MODE_ONE = 1
    const val MODE_TWO = 2
    const val MODE_THREE = 3

    @JvmStatic
    fun toAnswerType(stage: Int): TopicAnswerType {
        // Any value other than 2, 3 or 4, including 0 or negatives, yields stage one.
        return when (stage) {
            STAGE_TWO -> TopicAnswerType.POWER_UP_STAGE_TWO
            STAGE_THREE -> TopicAnswerType.POWER_UP_STAGE_THREE
            STAGE_FOUR -> TopicAnswerType.POWER_UP_STAGE_FOUR
            STAGE_ONE -> TopicAnswerType.POWER_UP_STAGE_ONE
            else -> TopicAnswerType.POWER_UP_STAGE_ONE
        }
    }

    @JvmStatic
    fun toPowerUpSubmitJson(userAnswers: List<TopicDesc>): String {
        val jsonAnswers = userAnswers.filter {
            !it.ansow.isNullOrEmpty()
        }.map {
            // questionBId goes through toIntOrNull, so "12" stays "12" while "abc" or " 7" becomes
            // "0".
            PowerUpSubmit(ansow = it.ansow ?: "", charpterId = it.charpterId, questionId = it.questionId,
                    questionBId = (it.questionBId!!.toIntOrNull() ?: 0).toString())
        }
        return Gson().toJson(jsonAnswers)
    }
}
