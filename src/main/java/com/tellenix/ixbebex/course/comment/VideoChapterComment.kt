package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 视频点评
 */
@Keep
data class VideoChapterComment(
    val isComment: Boolean,
    val list: List<ChapterComment>
) : Serializable {

    /**
     * 评论
     */
    @Keep
    data class ChapterComment(
        val content: String,
        val count: Int,
        val create_time: Long,
        val creator_id: String,
        val feed_id: String,
        val id: String,
        var is_like: Int,
        var like_count: Int,
        val replys: List<ChapterCommentReply>,
        val user_img: String
    ) : Serializable {
        //is_like 为 0 时返回 1，否则返回 0
        fun isLike() = if (is_like == 0) 1 else 0
    }

    /**
     * 点评回复
     */
    @Keep
    data class ChapterCommentReply(
        val content: String,
        val create_time: Long,
        val creator_id: String,
        val id: String,
        val is_like: Int,
        val like_count: Int
    ) : Serializable
}
