/*
 * Callbacks for one changed row by position, or for a change to the whole list.
 */
package com.hyphenate.easeui.modules.conversation.interfaces;

/**
 * 会话列表中的会话被标为已读或删除后的回调
 */
public interface OnConversationChangeListener {
    void notifyItemChange(int position);

    void notifyAllChange();
}
