package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass

/**
 * Property names are used verbatim as JSON keys, including the capitalized ones and user_img.
 */
@JsonClass(generateAdapter = true)
data class OldNote(
    val Content: String,
    val Favorite: Int,
    val QuestionID: String,
    val Status: Int,
    val UTime: Long,
    val Username: String,
    val hideUsername: String,
    val user_img: String
)
