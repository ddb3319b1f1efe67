/*
 * Opens a tapped image message in ChatImageBrowserDialog, after the base bubble handling, which
 * does nothing.
 */
package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.tellenix.ixbebex.chat.image.ChatImageBrowserDialog;

/**
 * 图片消息的 ViewHolder
 */
public class EaseImageViewHolder extends EaseChatRowViewHolder {
    public EaseImageViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * 打开图片浏览
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Runs only when the list's click listener did not consume the click, because EaseChatRow
        // asks that listener first.
        ChatImageBrowserDialog.show(getContext(), message);
    }
}
