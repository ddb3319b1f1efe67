/*
 * Pairs an integer code with a feed id string, both keyed by their property names.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedIdResult(
    val code: Int,
    val feedId: String
)
