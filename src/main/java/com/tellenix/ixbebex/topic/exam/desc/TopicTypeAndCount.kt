/*
 * Holds one topic type name and its question count for display.
 */
package com.tellenix.ixbebex.topic.exam.desc

import androidx.annotation.Keep

@Keep
data class TopicTypeAndCount(val topicType: String, val topicCount: Int)
