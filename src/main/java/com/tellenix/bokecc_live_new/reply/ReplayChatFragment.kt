/*
 * Builds its chat list in code rather than from a layout, then mirrors the replay handler's chat
 * LiveData, always with the welcome message first.
 */
package com.tellenix.bokecc_live_new.reply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tellenix.ixbebex.live.live.ChatMessageStore
import com.tellenix.ixbebex.live.live.portrait.chat.ChatMessageListView
import com.tellenix.ixbebex.live.replay.ReplayCoreHandler

/**
 * 回放的聊天页：显示回放房间的聊天记录
 */
class ReplayChatFragment(private val coreHandler: ReplayCoreHandler) : Fragment() {
    private lateinit var chatView: ChatMessageListView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        chatView = ChatMessageListView(inflater.context, "")
        return chatView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner detaches the observer when the view is destroyed, so no update
        // arrives for a destroyed chatView.
        coreHandler.chatMessages.observe(viewLifecycleOwner) {
            // Builds a new list each time, leaving the stored messages unchanged; an empty history
            // still shows the welcome line.
            chatView.setMessages(listOf(ChatMessageStore.WELCOME_MESSAGE) + it)
        }
    }
}
