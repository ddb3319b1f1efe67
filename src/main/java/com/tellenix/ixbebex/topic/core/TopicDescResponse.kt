/*
 * Holds an optional TopicDesc list; a missing or null key leaves it null.
 */
package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicDescResponse(
        val quesAbbList: List<TopicDesc>?
)
