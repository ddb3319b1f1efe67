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
    val createTime: Long,
    val creatorId: String,
    val feedId: String,
    val id: String,
    var isLike: Int,
    val userImg: String = "",
    // 点赞数
    var likeCount: Int = 0,
    var replys: List<Reply> = ArrayList(),
    var realname: String? = null
) : Serializable {
    /**
     * An isLike of 0 maps to 1, and every other value, such as 2, maps to 0.
     */
    val notLike: Int
        get() = if (isLike == 0) 1 else 0

    val isLiked: Boolean
        get() = isLike != 0

    // 实体是否为未设置的状态
    fun isUnset() = feedId.isEmpty() && (likeCount == -1) && (count == -1)

    /**
     * A null or empty realname falls back to creatorId passed through StringUtil.formatPhone.
     */
    val displayName: String
        get() = realname.takeIf { it.isNullOrEmpty().not() }.let {
           it ?: StringUtil.formatPhone(creatorId)
        }
}
