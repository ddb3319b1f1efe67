package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonClass

/**
 * @Description: 全部评论
 */
@JsonClass(generateAdapter = true)
data class AllComment(
    val hotComment: List<Comment>,
    val list: List<Comment>,
)
