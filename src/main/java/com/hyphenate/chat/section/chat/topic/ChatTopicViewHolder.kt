/*
 * Adds a bubble-click override to the standard chat row view holder: it runs the base click
 * handling first, then inspects the clicked message's body type.
 */
package com.hyphenate.chat.section.chat.topic

import android.view.View
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.interfaces.MessageListItemClickListener
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder

class ChatTopicViewHolder(
    itemView: View,
    itemClickListener: MessageListItemClickListener?
) : EaseChatRowViewHolder(itemView, itemClickListener) {

    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
        // A null message still reaches the base handler, then leaves before its body is read.
        message ?: return
        val body = message.body
        if (body is EMTextMessageBody) {

        }
    }
}
