/*
 * Holds a note's content, favorite and status values, author names, image and timestamp; JSON keys
 * match property names.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OldNote(
    val content: String,
    val favorite: Int,
    val questionId: String,
    val status: Int,
    val uTime: Long,
    val username: String,
    val hideUsername: String,
    val userImg: String
)
