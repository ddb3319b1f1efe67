/*
 * Immutable, Keep-annotated pairing of a topic type label with its question count.
 */
package com.tellenix.ixbebex.topic.exam

import androidx.annotation.Keep

@Keep
data class TopicTypeAndCount(val topicType: String, val topicCount: Int)
