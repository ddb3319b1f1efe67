/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's message listener (com.hyphenate.EMMessageListener): the
 * stand-in SDK calls it when messages arrive and when a message's reactions change.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageReactionChange;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onReactionChanged(List<EMMessageReactionChange> messageReactionChangeList) {
    }
}
