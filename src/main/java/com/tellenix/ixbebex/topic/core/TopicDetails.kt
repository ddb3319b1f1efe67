package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

/**
 * 题目详情响应
 */
@JsonClass(generateAdapter = true)
data class TopicDetails(val quesDetailList: List<Topic>)
