/*
 * Summarises one submitted exam, including the correct count, topic counts, duration and submit
 * time. It is Serializable and kept from shrinking by @Keep.
 */
package com.tellenix.ixbebex.topic.entity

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
    val doTopicCount: Int,
    val total: Int
) : Serializable
