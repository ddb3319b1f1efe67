package com.tellenix.ixbebex.course.comment

import androidx.annotation.Keep

/**
 * 视频点评总数
 */
@Keep
data class VideoChapterCommentTotal(
    val feedId: String,
    val count: Int
)
