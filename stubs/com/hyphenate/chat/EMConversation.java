/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's conversation (com.hyphenate.chat.EMConversation): the
 * messages of one chat or group, kept in memory in time order, with their unread state.
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    public enum EMSearchDirection {UP, DOWN}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : messages) {
            if (m.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) {
            m.setUnread(false);
        }
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * Up to pageSize messages older than startMsgId (the latest ones when it is empty or unknown), oldest
     * first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (!TextUtils.isEmpty(startMsgId)) {
            EMMessage start = find(startMsgId);
            if (start != null) {
                end = messages.indexOf(start);
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    /**
     * Text messages whose text holds the keywords, from the given sender (any when null), before
     * (UP) or after (DOWN) timeStamp (-1: from the newest), at most maxCount, oldest first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction == EMSearchDirection.UP;
        for (int i = up ? messages.size() - 1 : 0; up ? i >= 0 : i < messages.size(); i += up ? -1 : 1) {
            EMMessage m = messages.get(i);
            boolean inTime = timeStamp < 0 || (up ? m.getMsgTime() <= timeStamp : m.getMsgTime() >= timeStamp);
            if (inTime && (from == null || from.equals(m.getFrom())) && m.getBody() instanceof EMTextMessageBody
                    && ((EMTextMessageBody) m.getBody()).getMessage().contains(keywords)) {
                found.add(up ? 0 : found.size(), m);
                if (found.size() >= maxCount) {
                    break;
                }
            }
        }
        return found;
    }

    /** Adds the message in time order; a message already held (same id) keeps its place and state. */
    synchronized boolean insert(EMMessage message) {
        if (find(message.getMsgId()) != null) {
            return false;
        }
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        messages.add(i, message);
        return true;
    }

    synchronized EMMessage find(String messageId) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(messageId)) {
                return m;
            }
        }
        return null;
    }

    /** The time order changes when the server gives a sent message its time. */
    synchronized void resort() {
        messages.sort((a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
    }
}
