package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass
import com.tellenix.util.StringUtil
import java.io.Serializable

/**
 * @Description: 评论
 */
@JsonClass(generateAdapter = true)
data class Comment(
    val content: String,
    var count: Int = 0,
    val create_time: Long,
    val creator_id: String,
    val feed_id: String,
    val id: String,
    var is_like: Int,
    val user_img: String = "",
    // 点赞数
    var like_count: Int = 0,
    var replys: List<Reply> = ArrayList(),
    var realname: String? = null
) : Serializable {
    /**
     * An is_like of 0 maps to 1, and every other value, such as 2, maps to 0.
     */
    val notLike: Int
        get() = if (is_like == 0) 1 else 0

    val isLiked: Boolean
        get() = is_like != 0

    // 实体是否为未设置的状态
    fun isUnset() = feed_id.isEmpty() && (like_count == -1) && (count == -1)

    /**
     * A null or empty realname falls back to creator_id passed through StringUtil.formatPhone.
     */
    val displayName: String
        get() = realname.takeIf { it.isNullOrEmpty().not() }.let {
           it ?: StringUtil.formatPhone(creator_id)
        }
}
