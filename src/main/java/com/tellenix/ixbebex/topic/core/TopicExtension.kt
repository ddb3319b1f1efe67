/*
 * Holds a question's difficulty and counters. The two helpers return dos or wrongs plus one, so
 * dos 3 gives 4, and no field changes.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicExtension(
        val feedId: String?,
        val questionId: String?,
        val difficulty: Float,
        val favorites: Int,
        val notes: Int,
        val wrongs: Int,
        val dos: Int
) {
    /**
     * 本次作答后的做题次数，提交做题统计时使用
     */
    fun getStatisticsType(): Int = dos + 1

    /**
     * 本次答错后的答错次数，提交做题统计时使用
     */
    fun getWrongAnswerValue(): Int = wrongs + 1
}
