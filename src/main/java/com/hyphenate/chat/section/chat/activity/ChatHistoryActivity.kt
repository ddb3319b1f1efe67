/*
 * Shows a read-only message history for one conversation, positioned at the message given by
 * msgId. The view tree is built in code: a TitleBar sits above an EaseChatMessageListLayout that
 * takes the remaining height. The list is bound to the conversation before loadAround is asked to
 * position it.
 */
package com.hyphenate.chat.section.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.hyphenate.chat.section.base.BaseActivity
import com.hyphenate.chat.section.group.GroupHelper
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.tellenix.ixbebex.chat.R
import com.tellenix.view.TitleBar

/**
 * 聊天记录：从查到的那条消息开始显示（下拉看更早的），只看不发
 */
class ChatHistoryActivity : BaseActivity() {

    companion object {
        private const val EXTRA_CONVERSATION_ID = "conversationId"
        private const val EXTRA_CHAT_TYPE = "chatType"
        private const val EXTRA_MSG_ID = "msgId"

        @JvmStatic
        fun actionStart(context: Context, conversationId: String, chatType: Int, msgId: String) {
            context.startActivity(Intent(context, ChatHistoryActivity::class.java)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(EXTRA_CHAT_TYPE, chatType)
                .putExtra(EXTRA_MSG_ID, msgId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID) ?: ""
        // Unlike ChatActivity, a missing chat type defaults to group here, so the title is looked
        // up as a group name.
        val chatType = intent.getIntExtra(EXTRA_CHAT_TYPE, EaseCommonUtils.CHAT_TYPE_GROUP)
        val titleBar = TitleBar(this).apply {
            title = if (chatType == EaseCommonUtils.CHAT_TYPE_GROUP) GroupHelper.getGroupName(conversationId) else conversationId
            setNavigationIcon(R.drawable.chat_ic_back)
            setNavigationOnClickListener { finish() }
        }
        val messageList = EaseChatMessageListLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.chat_page_bg)
            addView(titleBar)
            // A height of 0 with weight 1 lets the list fill whatever space the title bar leaves.
            addView(messageList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // init is called before loadAround, so the list is bound to this conversation when
        // positioning starts.
        messageList.init(conversationId, chatType)
        // A missing message id is passed on as an empty string, never as null.
        messageList.loadAround(intent.getStringExtra(EXTRA_MSG_ID) ?: "")
    }
}
