/*
 * Holds a code and an optional TopicExtension list, both defaulted.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopicExtensionResponse(
    val code: Int = 0,
    val list: List<TopicExtension>? = null
)
