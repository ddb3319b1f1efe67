/*
 * Holds one reply with its creator, creation time and like state; Moshi reads and writes it
 * through its own adapter, and Serializable supports Java serialization.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Reply(
    val content: String,
    val createTime: Long,
    val creatorId: String,
    val id: String,
    val userImg: String = "",
    var isLike: Int,
    var likeCount: Int,
) : Serializable {
    /**
     * Inverts isLike: 0 gives 1, and any nonzero value gives 0.
     */
    val isUnliked: Int
        get() = if (isLike == 0) 1 else 0
}
