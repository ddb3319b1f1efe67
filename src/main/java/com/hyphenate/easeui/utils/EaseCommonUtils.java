/*
 * Static helpers that turn conversations and messages into the int chat type and the short text
 * the UI shows.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * 会话和消息的常用方法
 */
public class EaseCommonUtils {
    public static final int CHAT_TYPE_SINGLE = 1;
    public static final int CHAT_TYPE_GROUP = 2;
    public static final int CHAT_TYPE_CHAT_ROOM = 3;

    /**
     * 会话的聊天类型：1 单聊，2 群聊，3 聊天室
     */
    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return CHAT_TYPE_GROUP;
            case ChatRoom:
                return CHAT_TYPE_CHAT_ROOM;
            // One-to-one chats, and any type not listed above, map to 1.
            default:
                return CHAT_TYPE_SINGLE;
        }
    }

    /**
     * 消息的摘要：文字消息为文字，其他为类型说明
     */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                // Casts the body directly, so a TXT message must carry an EMTextMessageBody.
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                // Appends the file name after a space, for example "[文件] a.pdf".
                return "[文件] " + ((EMFileMessageBody) message.getBody()).getFileName();
            default:
                // Types not listed above give an empty string.
                return "";
        }
    }
}
