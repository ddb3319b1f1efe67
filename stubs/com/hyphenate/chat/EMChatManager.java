/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's chat manager (com.hyphenate.chat.EMChatManager): the
 * conversations and messages, kept in memory. Sending stores the message at once and hands it to the
 * stand-in chat server (stubs/server, Chat.java), which checks membership and mute; loading the
 * conversations fetches what the server holds for the user's groups. Reactions are kept per message on
 * the server; a change is passed to the message listeners. While a user is logged in, the messages others
 * send to his groups are fetched from the server every second (the real SDK is pushed them) and passed,
 * each once, to the message listeners' onMessageReceived on the SDK's worker thread. The timer runs on
 * the main looper, so under Robolectric messages arrive while the main looper is run.
 */
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private static final long RECEIVE_INTERVAL_MS = 1000;

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** The server time from which messages are still to be received; -1 before the user's first login. */
    private volatile long receivedFrom = -1;
    /** The ids of the messages passed to onMessageReceived. */
    private final Set<String> delivered = Collections.synchronizedSet(new HashSet<>());
    private boolean receiving;
    private Handler receiveTimer;

    EMChatManager() {
    }

    /** The logged-in user; error 201 (not logged in) otherwise. */
    private static String me() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(201, "user not login");
        }
        return user;
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public synchronized EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMMessage getMessage(String messageId) {
        for (EMConversation c : conversations.values()) {
            EMMessage m = c.find(messageId);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation c : conversations.values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * The deleteMessages flag is ignored in this stub, and the messages always leave memory with
     * the conversation, unlike the SDK, which removes the stored messages only when the flag is
     * true.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    /** Loads the conversations of the user's groups as the chat server holds them. */
    public void loadAllConversations() {
        try {
            fetchConversationsFromServer();
        } catch (HyphenateException e) {
            android.util.Log.w("EMChatManager", "loadAllConversations: " + e.getMessage());
        }
    }

    public Map<String, EMConversation> fetchConversationsFromServer() throws HyphenateException {
        String user = me();
        JSONObject data = EMRest.get("users/" + user + "/conversations").optJSONObject("data");
        Map<String, EMConversation> fetched = new LinkedHashMap<>();
        for (Iterator<String> it = data == null ? Collections.emptyIterator() : data.keys(); it.hasNext(); ) {
            String groupId = it.next();
            EMConversation conversation = getConversation(groupId, EMConversation.EMConversationType.GroupChat, true);
            JSONArray messages = data.optJSONArray(groupId);
            for (int i = 0; messages != null && i < messages.length(); i++) {
                EMMessage message = EMMessage.fromJson(messages.optJSONObject(i), user);
                readReactions(message, messages.optJSONObject(i).optJSONArray("reactions"));
                conversation.insert(message);
            }
            fetched.put(groupId, conversation);
        }
        return fetched;
    }

    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                callBack.onSuccess(fetchConversationsFromServer());
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /** Stores the message in its conversation and sends it; its status callback learns the result. */
    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        EMConversation conversation = getConversation(message.getTo(), type, true);
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversation.insert(message);
        EMRest.WORKER.execute(() -> {
            EMCallBack callback = message.statusCallback();
            try {
                if (message.getBody() instanceof EMFileMessageBody) {
                    upload((EMFileMessageBody) message.getBody());
                }
                JSONObject data = EMRest.data(EMRest.post("chatgroups/" + message.getTo() + "/messages",
                        "message", message.toJson().toString()));
                message.msgTime = data.optLong("time", message.getMsgTime());
                conversation.resort();
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) {
                    callback.onSuccess();
                }
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(e.getErrorCode(), e.getMessage());
                }
            } catch (Exception e) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(EMRest.SERVER_NOT_REACHABLE, e.toString());
                }
            }
        });
    }

    private static void upload(EMFileMessageBody body) throws HyphenateException, IOException {
        if (body.remoteUrl != null && !body.remoteUrl.isEmpty()) {
            return;
        }
        byte[] bytes = Files.readAllBytes(new File(body.getLocalUrl()).toPath());
        body.remoteUrl = EMRest.data(EMRest.upload("files", bytes, "name", body.getFileName())).optString("url");
    }

    /** Fetches the attachment into the SDK's folder; the message's status callback learns the result. */
    public void downloadAttachment(EMMessage message) {
        EMRest.WORKER.execute(() -> {
            EMCallBack callback = message.statusCallback();
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            try {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.DOWNLOADING;
                byte[] bytes = EMRest.download(body.getRemoteUrl());
                File dir = message.getType() == EMMessage.Type.IMAGE ? PathUtil.getInstance().getImagePath()
                        : message.getType() == EMMessage.Type.VOICE ? PathUtil.getInstance().getVoicePath()
                        : PathUtil.getInstance().getFilePath();
                File file = new File(dir, body.getFileName());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                body.localUri = Uri.fromFile(file);
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.SUCCESSED;
                if (callback != null) {
                    // In this stub, progress is reported only once, as 100, after the whole file
                    // has been written, unlike the SDK, which reports progress as the download
                    // goes on.
                    callback.onProgress(100, "");
                    callback.onSuccess();
                }
            } catch (HyphenateException | IOException e) {
                body.downloadStatus = EMFileMessageBody.EMDownloadStatus.FAILED;
                if (callback != null) {
                    callback.onError(e instanceof HyphenateException ? ((HyphenateException) e).getErrorCode() : 400, e.getMessage());
                }
            }
        });
    }

    public void asyncAddReaction(String messageId, String reaction, EMCallBack callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                String user = me();
                JSONArray list = EMRest.post("messages/" + messageId + "/reactions", "user", user, "reaction", reaction)
                        .optJSONArray("data");
                EMMessage message = getMessage(messageId);
                List<EMMessageReaction> reactions = readReactions(message, list);
                callBack.onSuccess();
                List<EMMessageReactionChange> changes = Collections.singletonList(new EMMessageReactionChange(
                        message == null ? "" : message.conversationId(), messageId, reactions));
                for (EMMessageListener listener : listeners) {
                    listener.onReactionChanged(changes);
                }
            } catch (HyphenateException e) {
                callBack.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * In this stub, chatType and groupId are ignored and reactions are fetched by message id
     * alone, unlike the SDK, which uses the group id for group messages.
     */
    public void asyncGetReactionList(List<String> messageIdList, EMMessage.ChatType chatType, String groupId,
                                     EMValueCallBack<Map<String, List<EMMessageReaction>>> callBack) {
        EMRest.WORKER.execute(() -> {
            try {
                me();
                JSONObject data = EMRest.data(EMRest.get("messages/reactions", "msgIds", String.join(",", messageIdList)));
                Map<String, List<EMMessageReaction>> result = new HashMap<>();
                for (String id : messageIdList) {
                    result.put(id, readReactions(getMessage(id), data.optJSONArray(id)));
                }
                callBack.onSuccess(result);
            } catch (Exception e) {
                callBack.onError(e instanceof HyphenateException ? ((HyphenateException) e).getErrorCode() : EMRest.SERVER_NOT_REACHABLE,
                        e.getMessage());
            }
        });
    }

    /** Reads the server's reaction list and keeps it on the message (when held here). */
    private static List<EMMessageReaction> readReactions(EMMessage message, JSONArray list) {
        List<EMMessageReaction> reactions = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            reactions.add(new EMMessageReaction(list.optJSONObject(i)));
        }
        if (message != null) {
            synchronized (message.reactions) {
                message.reactions.clear();
                message.reactions.addAll(reactions);
            }
        }
        return reactions;
    }

    /** On login: receives the user's new messages from serverTime on (or from where the last login left off). */
    synchronized void startReceiving(long serverTime) {
        if (receivedFrom < 0) {
            receivedFrom = serverTime;
        }
        if (!receiving) {
            receiving = true;
            if (receiveTimer == null) {
                receiveTimer = new Handler(Looper.getMainLooper());
            }
            receiveTimer.postDelayed(this::receive, RECEIVE_INTERVAL_MS);
        }
    }

    private void receive() {
        EMRest.WORKER.execute(() -> {
            String user;
            synchronized (this) {
                user = EMClient.getInstance().getCurrentUser();
                receiving = user != null;
                if (!receiving) {
                    return;
                }
            }
            try {
                receiveNew(user);
            } catch (HyphenateException e) {
                android.util.Log.w("EMChatManager", "receive: " + e.getMessage());
            }
            receiveTimer.postDelayed(this::receive, RECEIVE_INTERVAL_MS);
        });
    }

    /** Keeps the messages sent since the last call; the ones others sent go to the listeners, each once. */
    private void receiveNew(String user) throws HyphenateException {
        JSONObject data = EMRest.data(EMRest.get("users/" + user + "/messages", "since", String.valueOf(receivedFrom)));
        JSONArray messages = data.optJSONArray("messages");
        List<EMMessage> received = new ArrayList<>();
        for (int i = 0; messages != null && i < messages.length(); i++) {
            EMMessage message = EMMessage.fromJson(messages.optJSONObject(i), user);
            EMConversation conversation = getConversation(message.conversationId(), EMConversation.EMConversationType.GroupChat, true);
            conversation.insert(message);
            if (message.direct() == EMMessage.Direct.RECEIVE && delivered.add(message.getMsgId())) {
                received.add(conversation.find(message.getMsgId())); // the one held, where a fetch stored it first
            }
        }
        receivedFrom = data.optLong("time", receivedFrom);
        if (!received.isEmpty()) {
            for (EMMessageListener listener : listeners) {
                listener.onMessageReceived(received);
            }
        }
    }

    synchronized void clear() {
        conversations.clear();
        receivedFrom = -1;
        delivered.clear();
    }
}
