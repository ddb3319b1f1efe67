package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 评论的一条回复（回复列表）
 */
@Keep
data class CommentReply(
    val content: String,
    val create_time: Long,
    val creator_id: String,
    val id: String,
    var is_like: Int,
    var like_count: Int,
    val user_img: String?
) : Serializable {
    //is_like 为 0 时返回 1，否则返回 0
    fun isLike() = if (is_like == 0) 1 else 0
}
