package com.hyphenate.chat.section.chat.topic

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageReaction

/**
 * Looks up a stored message and fetches its reactions, always querying it as a group chat message
 * sent to msg.to.
 */
private fun fetchReaction(
    chatManager: EMChatManager,
    msgId: String,
    onSuccess: (List<EMMessageReaction>) -> Unit,
    onError: (Exception) -> Unit,
) {
    val msg = chatManager.getMessage(msgId)
    chatManager.asyncGetReactionList(
        mutableListOf(msg.msgId), EMMessage.ChatType.GroupChat, msg.to,
        object : EMValueCallBack<Map<String, List<EMMessageReaction>>?> {
            override fun onProgress(progress: Int, status: String?) {
                super.onProgress(progress, status)
            }

            override fun onSuccess(value: Map<String, List<EMMessageReaction>>?) {
                // Only one message id is requested, so the first map value is its list. A null or
                // empty map gives an empty list.
                val reactions = value?.values?.firstOrNull() ?: emptyList()
                onSuccess(reactions)
            }

            override fun onError(error: Int, errorMsg: String?) {
                val e = IllegalStateException("获取Reaction 失败，$error,${errorMsg}")
                onError(e)
            }
        })
}
