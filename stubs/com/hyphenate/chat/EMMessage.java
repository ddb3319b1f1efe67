/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's message (com.hyphenate.chat.EMMessage): type, chat type,
 * sender, receiver, body, time, status, extension attributes and reactions, kept in memory by the stand-in
 * SDK. As a Parcelable it carries only its id and is found again in the stand-in's store.
 */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {
    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    public enum Direct {SEND, RECEIVE}

    private final Type type;
    private final Direct direct;
    String msgId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    long msgTime = System.currentTimeMillis();
    private volatile Status status = Status.CREATE;
    private boolean unread;
    private final Map<String, Object> ext = new LinkedHashMap<>();
    final List<EMMessageReaction> reactions = new ArrayList<>();
    private volatile EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTextSendMessage(String content, String username) {
        return createSend(Type.TXT, new EMTextMessageBody(content), username);
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(imageUri);
        body.setSendOriginalImage(sendOriginalImage);
        return createSend(Type.IMAGE, body, username);
    }

    public static EMMessage createFileSendMessage(Uri fileUri, String username) {
        return createSend(Type.FILE, new EMNormalFileMessageBody(fileUri), username);
    }

    private static EMMessage createSend(Type type, EMMessageBody body, String to) {
        EMMessage message = createSendMessage(type);
        message.body = body;
        message.to = to;
        return message;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Direct direct() {
        return direct;
    }

    /** The conversation the message belongs to: the group, or the other side of a one-to-one chat. */
    public String conversationId() {
        return chatType != ChatType.Chat || direct == Direct.SEND ? to : from;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    /**
     * Only string values can be set here; the SDK also has overloads for int, long, boolean and
     * JSON values.
     */
    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public List<EMMessageReaction> getMessageReaction() {
        synchronized (reactions) {
            return new ArrayList<>(reactions);
        }
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }

    /** The message as the stand-in server keeps it. */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("msgId", msgId).put("from", from).put("to", to).put("chatType", chatType.name())
                .put("type", type.name()).put("time", msgTime).put("body", body.toJson());
        JSONObject extJson = new JSONObject();
        for (Map.Entry<String, Object> e : ext.entrySet()) {
            extJson.put(e.getKey(), e.getValue());
        }
        return json.put("ext", extJson);
    }

    /** A message the stand-in server holds; the current user's own ones come back as sent ones. */
    static EMMessage fromJson(JSONObject json, String currentUser) {
        Type type = Type.valueOf(json.optString("type", "TXT"));
        String from = json.optString("from");
        EMMessage message = new EMMessage(type, from.equals(currentUser) ? Direct.SEND : Direct.RECEIVE);
        message.msgId = json.optString("msgId");
        message.from = from;
        message.to = json.optString("to");
        message.chatType = ChatType.valueOf(json.optString("chatType", "GroupChat"));
        message.msgTime = json.optLong("time");
        message.status = Status.SUCCESS;
        message.unread = message.direct == Direct.RECEIVE;
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        switch (type) {
            case IMAGE:
                message.body = new EMImageMessageBody(null);
                break;
            case VOICE:
                message.body = new EMVoiceMessageBody(null, 0);
                break;
            case FILE:
                message.body = new EMNormalFileMessageBody(null);
                break;
            // Video, location, command and custom messages get a text body here, unlike the SDK,
            // which gives each of these types its own body class.
            default:
                message.body = new EMTextMessageBody(body.optString("text"));
        }
        if (message.body instanceof EMFileMessageBody) {
            ((EMFileMessageBody) message.body).fromJson(body);
        }
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                message.ext.put(key, ext.opt(key));
            }
        }
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            return EMClient.getInstance().chatManager().getMessage(source.readString());
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body;
    }
}
