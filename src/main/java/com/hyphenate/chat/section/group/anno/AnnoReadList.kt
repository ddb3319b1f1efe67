package com.hyphenate.chat.section.group.anno

/**
 * 群公告的阅读情况：已读和未读的群成员（环信用户名）
 */
data class AnnoReadList(
    val readMembers: List<String>,
    val unreadMembers: List<String>
)
