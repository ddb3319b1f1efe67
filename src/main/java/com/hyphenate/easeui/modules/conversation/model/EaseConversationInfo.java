/*
 * Wraps a conversation as a list item, together with the time of its last message.
 */
package com.hyphenate.easeui.modules.conversation.model;

import com.hyphenate.chat.EMConversation;

/**
 * 会话列表的一项：会话本身（info）和最后消息的时间。
 */
public class EaseConversationInfo {
    /**
     * Typed as Object, so readers must cast it back; of always stores an EMConversation here.
     */
    private Object info;
    private long timestamp;

    public static EaseConversationInfo of(EMConversation conversation) {
        EaseConversationInfo item = new EaseConversationInfo();
        item.info = conversation;
        // A conversation with no messages gets timestamp 0 instead of failing on the missing last
        // message.
        item.timestamp = conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getMsgTime();
        return item;
    }

    public Object getInfo() {
        return info;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
