/*
 * Text-message row that inflates the sent or received text layout and, on each bind, sets the
 * content view to the body text. No emoji processing is applied.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

/**
 * 文字消息
 */
public class EaseChatRowText extends EaseChatRow {
    /**
     * Set in onFindViewById during the super constructor, so it has no initializer.
     */
    protected TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseChatRowText(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        // A message whose body is not text throws ClassCastException here.
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        contentView.setText(body.getMessage());
    }
}
