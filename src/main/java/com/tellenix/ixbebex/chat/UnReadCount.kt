package com.tellenix.ixbebex.chat

/**
 * 聊天未读消息数
 */
data class UnReadCount(val count: Int) {
    /**
     * 超过 99 条时显示 99+
     */
    val displayText: String get() = if (count > 99) "99+" else count.toString()
}
