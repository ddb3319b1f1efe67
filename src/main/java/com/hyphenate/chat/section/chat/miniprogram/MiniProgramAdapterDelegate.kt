/*
 * An adapter delegate that claims text messages whose body matches MiniProgramUri. It renders them
 * with the standard text row but binds them to MiniProgramViewHolder, which therefore controls
 * their behaviour. ChatFragment registers it alongside the topic delegates.
 */
package com.hyphenate.chat.section.chat.miniprogram

import android.view.View
import android.view.ViewGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText

/**
 * 小程序消息（"#小程序://名称/appId/页面路径" 或 "小程序##{json}" 的文字消息），点击后在微信中打开
 */
class MiniProgramAdapterDelegate : EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder>() {
    override fun isForViewType(item: EMMessage, position: Int): Boolean {
        // Non-text bodies are rejected before any matching, so only text messages can become
        // mini-program rows.
        val body = item.body as? EMTextMessageBody ?: return false
        return MiniProgramUri.isMatch(body.message)
    }

    override fun getEaseChatRow(parent: ViewGroup, isSender: Boolean): EaseChatRow {
        // Reuses the plain text row layout; only the view holder differs.
        return EaseChatRowText(parent.context, isSender)
    }

    override fun createViewHolder(view: View, itemClickListener: MessageListItemClickListener?): EaseChatRowViewHolder {
        return MiniProgramViewHolder(view, itemClickListener)
    }
}
