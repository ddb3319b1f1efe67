/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's reaction change (com.hyphenate.chat.EMMessageReactionChange),
 * passed to EMMessageListener.onReactionChanged.
 */
package com.hyphenate.chat;

import java.util.List;

/**
 * Only the message id can be read here; the SDK's class also returns the conversation id and the
 * list of reactions.
 */
public class EMMessageReactionChange {
    private final String conversationId;
    private final String messageId;
    private final List<EMMessageReaction> reactions;

    EMMessageReactionChange(String conversationId, String messageId, List<EMMessageReaction> reactions) {
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.reactions = reactions;
    }

    public String getMessageId() {
        return messageId;
    }
}
