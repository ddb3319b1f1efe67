package com.tellenix.bean.topic

import com.squareup.moshi.JsonClass

/**
 *
 * @property feedId 题源id
 * @property questionId 题目id
 * @property difficulty 题目难度
 * @property favorites 收藏人数
 * @property notes 笔记条数
 * @property wrongs 错题数
 * @property dos 做题数
 */
@JsonClass(generateAdapter = true)
data class TopicExtension(
    val feedId: String?,
    val questionId: String?,
    val difficulty: Float,
    val favorites: Int,
    val notes: Int,
    val wrongs: Int,
    val dos: Int
)
