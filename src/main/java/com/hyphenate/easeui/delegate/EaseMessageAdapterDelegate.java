/*
 * Subclasses say which messages they show and how to build their row and holder.
 * onCreateViewHolder runs these steps in a fixed order: build the row, size it to full width and
 * content height, then wrap it in a holder with the current click listener.
 */
package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * 一种消息的显示方式：判断是否由它显示，以及创建对应的行和 ViewHolder。
 */
public abstract class EaseMessageAdapterDelegate<T, VH extends EaseChatRowViewHolder> {
    /**
     * This may be null, as the no-argument constructor leaves it. It is passed to each holder when
     * the holder is created.
     */
    private MessageListItemClickListener itemClickListener;

    public EaseMessageAdapterDelegate() {
        this(null, new EaseMessageListItemStyle());
    }

    public EaseMessageAdapterDelegate(MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle) {
        this.itemClickListener = itemClickListener;
    }

    public abstract boolean isForViewType(T item, int position);

    protected abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    protected abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener);

    public VH onCreateViewHolder(ViewGroup parent, boolean isSender) {
        EaseChatRow row = getEaseChatRow(parent, isSender);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener is read at this point, so a later call to setListItemClickListener affects
        // only holders created after that call.
        return createViewHolder(row, itemClickListener);
    }

    public void setListItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
