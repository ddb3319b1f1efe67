/*
 * Renders image messages that carry a non-null "question" extension entry. The inherited delegate
 * logic calls isForViewType to claim a message, getEaseChatRow to build a ChatImageRow for it, and
 * createViewHolder to wrap that row in an EaseImageViewHolder bound to the click listener.
 */
package com.hyphenate.chat.section.chat.topic;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseImageViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatImageAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    public ChatImageAdapterDelegate() {
    }

    public ChatImageAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        super(itemClickListener, itemStyle);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new EaseImageViewHolder(view, itemClickListener);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is not read, so sent and received messages share one row type.
        return new ChatImageRow(parent.getContext());
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // An image message whose ext lacks "question", or maps it to null, is not claimed here.
        return item.getType() == EMMessage.Type.IMAGE && item.ext().get("question") != null;
    }
}
