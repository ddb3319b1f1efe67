/*
 * Callbacks for taps on a message list row. Only onBubbleClick must be implemented; the boolean
 * defaults return false, which leaves the default handling in place.
 */
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 消息列表条目的点击；返回 true 表示已处理，不再走默认处理。
 */
public interface MessageListItemClickListener {
    boolean onBubbleClick(EMMessage message);

    default boolean onResendClick(EMMessage message) {
        return false;
    }

    default boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    default void onUserAvatarClick(String username) {
    }

    default void onMessageError(EMMessage message, int code, String error) {
    }
}
