/*
 * Chat row for mini-program messages. Tapping the bubble parses the text body as a MiniProgramUri
 * and opens that mini program through WeChatShare with its appId and path.
 */
package com.hyphenate.chat.section.chat.miniprogram

import android.view.View

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

import wechat.WeChatShare

class MiniProgramViewHolder(
    itemView: View,
    itemClickListener: MessageListItemClickListener?) : EaseChatRowViewHolder(itemView, itemClickListener) {

    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
        message ?: return
         // Only text bodies are handled; a null message or any other body type does nothing beyond
         // the base click handling.
         when(val body = message.body) {
             is EMTextMessageBody -> {
                 val content = body.message
                 val uri = MiniProgramUri(content)
                 WeChatShare.launchMiniProgram(itemView.context, uri.appId, uri.path)
             }
         }
    }
}
