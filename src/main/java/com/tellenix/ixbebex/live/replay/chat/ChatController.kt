/*
 * The page knows its chat part only through this single release call.
 */
package com.tellenix.ixbebex.live.replay.chat

/**
 * 回放聊天的控制者，页面销毁时释放
 */
interface ChatController {
    fun release()
}
