/*
 * Holds the result of one finished test, with its titles, counts, duration and submit time, and
 * can be serialized to pass along.
 */
package com.tellenix.ixbebex.topic.exam

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ExamResult(
    val id: String,
    val testTitle: String,
    val testUnitName: String,
    val correct: Int,
    val duration: String,
    val chapterId: Int,
    val submitTime: Long,
    /**已做数*/
    val doTopicCount: Int,
    val total: Int
) : Serializable
