package com.tellenix.ixbebex.course.comment

/**
 * 课节评论列表里一条评论上的点击
 */
enum class ClickType {
    /**
     * 点赞/取消点赞
     */
    LIKE,

    /**
     * 回复这条评论
     */
    REPLY,

    /**
     * 更多菜单
     */
    MORE,

    /**
     * 查看全部回复
     */
    ALL_REPLY
}
