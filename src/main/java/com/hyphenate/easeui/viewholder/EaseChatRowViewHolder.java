/*
 * Binds one message to its EaseChatRow item view and receives the row's default actions. On every
 * setData the adapter's click listener and this holder are passed into the row. The row then calls
 * back here for bubble clicks the listener did not consume and for taps on the failed-send mark.
 * Subclasses override onBubbleClick for their message type.
 */
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 消息行的 ViewHolder：填充行，把气泡的默认操作交给子类。
 */
public class EaseChatRowViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage>
        implements EaseChatRow.EaseChatRowActionCallback {
    private final MessageListItemClickListener itemClickListener;
    private EaseChatRow chatRow;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void initView(View itemView) {
        // The item view must itself be an EaseChatRow; any other view makes this cast throw
        // ClassCastException.
        chatRow = (EaseChatRow) itemView;
    }

    @Override
    public void setData(EMMessage item, int position) {
        // Passing this holder as the action callback is what routes unconsumed bubble clicks and
        // resend taps back into this class.
        chatRow.setUpView(item, position, itemClickListener, this);
    }

    /**
     * 点击发送失败的标记：交给列表的点击监听（重新发送）
     */
    @Override
    public void onResendClick(EMMessage message) {
        if (itemClickListener != null) {
            itemClickListener.onResendClick(message);
        }
    }

    /**
     * Does nothing by default; the file and image subclasses call super and then open their
     * content.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }
}
