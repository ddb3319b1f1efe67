package com.tellenix.ixbebex.topic.core

import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type to TopicExtensionJsonAdapter by name.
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
