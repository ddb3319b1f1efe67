/*
 * Renders text messages whose "extType" extension equals "sendQuestion". isForViewType claims such
 * a message, getEaseChatRow builds a ChatTopicRow for it, and createViewHolder wraps that row in a
 * ChatTopicViewHolder with the click listener.
 */
package com.hyphenate.chat.section.chat.topic;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatTopicAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatTopicViewHolder(view, itemClickListener);
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatTopicRow(parent.getContext());
    }

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // Calling equals on the constant means a missing "extType" (null) does not throw and just
        // yields false, as any other value does.
        return item.getType() == EMMessage.Type.TXT && "sendQuestion".equals(item.ext().get("extType"));
    }
}
