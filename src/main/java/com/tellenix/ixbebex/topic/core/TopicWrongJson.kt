/*
 * Pairs an id with a state; a non-numeric questionId becomes id 0.
 */
package com.tellenix.ixbebex.topic.core

import androidx.annotation.Keep

@Keep
data class TopicWrongJson(
    val id: Int,
    val state: Int = 0
) {

    constructor(topic: TopicDesc) : this(topic.questionId.toIntOrNull() ?: 0)
}
