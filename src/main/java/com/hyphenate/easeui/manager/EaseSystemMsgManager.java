/*
 * Identifies the shared conversation that carries system notices, through a single eagerly created
 * instance.
 */
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;

/**
 * 系统消息（好友、群组通知）所在的会话
 */
public class EaseSystemMsgManager {
    public static final String SYSTEM_CONVERSATION_ID = "em_system";
    private static final EaseSystemMsgManager instance = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return instance;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        // A null conversation counts as not the system one, and the id must match exactly, case
        // included.
        return conversation != null && SYSTEM_CONVERSATION_ID.equals(conversation.conversationId());
    }
}
