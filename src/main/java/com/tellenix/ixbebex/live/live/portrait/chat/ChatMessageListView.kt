/*
 * A RecyclerView that owns its ChatAdapter, built for the current userId, and a ChatLayoutManager.
 * setMessages replaces the list and decides whether to scroll.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage

/**
 * 聊天消息列表：新消息追加在末尾时滚动到最后一条，否则整体刷新
 */
class ChatMessageListView(context: Context, userId: String) : RecyclerView(context) {
    private val chatAdapter = ChatAdapter(userId)

    init {
        layoutManager = ChatLayoutManager(context)
        adapter = chatAdapter
    }

    fun setMessages(messages: List<ChatMessage>) {
        // Checked before updateMessages, because afterwards the adapter already holds the new list
        // and the comparison would be lost.
        val appended = chatAdapter.isAppendOf(messages)
        chatAdapter.updateMessages(messages)
        // The itemCount check keeps the scroll target from being -1 when the list is empty.
        if (appended && chatAdapter.itemCount > 0) {
            smoothScrollToPosition(chatAdapter.itemCount - 1)
        }
    }
}
