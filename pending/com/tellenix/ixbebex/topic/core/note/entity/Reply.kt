package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Reply(
    val content: String,
    val create_time: Long,
    val creator_id: String,
    val id: String,
    val user_img: String = "",
    var is_like: Int,
    var like_count: Int,
) : Serializable {
    /**
     * Inverts is_like: 0 gives 1, and any nonzero value gives 0.
     */
    val isUnliked: Int
        get() = if (is_like == 0) 1 else 0
}
