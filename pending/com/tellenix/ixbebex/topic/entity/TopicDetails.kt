/*
 * TopicDetails wraps a decoded list of Topic questions for Moshi.
 */
package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicDetails(val quesDetailList: List<Topic>)
