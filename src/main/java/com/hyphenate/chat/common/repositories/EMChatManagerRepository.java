/*
 * Exposes chat-SDK conversation operations as LiveData<Resource> streams. Each public method
 * builds an anonymous NetworkOnlyResource whose createCall does the work and reports to the
 * callback. The base class emits loading first, then one success or error. The local list and the
 * server fetch both order conversations with sortedConversations, newest last message first.
 */
package com.hyphenate.chat.common.repositories;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.common.interfaces.ResultCallBack;
import com.hyphenate.chat.common.net.Resource;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会话相关的仓库：会话列表、从服务器拉取会话、删除会话、标记已读。
 */
public class EMChatManagerRepository extends BaseEMRepository {

    /**
     * 本地会话列表，最近有消息的在前
     */
    public LiveData<Resource<List<Object>>> loadConversationList() {
        return new NetworkOnlyResource<List<Object>>() {
            @Override
            protected void createCall(@NonNull ResultCallBack<LiveData<List<Object>>> callBack) {
                // NetworkOnlyResource calls createCall from its main-thread task, so the SDK's
                // local conversations are read there. They are copied into a List<Object> to match
                // the declared result type.
                List<Object> list = new ArrayList<>(sortedConversations(getChatManager().getAllConversations()));
                // createLiveData gives an already-set LiveData, which NetworkOnlyResource turns
                // into a single success.
                callBack.onSuccess(createLiveData(list));
            }
        }.asLiveData();
    }

    /**
     * 从服务器拉取会话
     */
    public LiveData<Resource<List<EaseConversationInfo>>> fetchConversationsFromServer() {
        return new NetworkOnlyResource<List<EaseConversationInfo>>() {
            @Override
            protected void createCall(@NonNull ResultCallBack<LiveData<List<EaseConversationInfo>>> callBack) {
                // The SDK answers asynchronously. NetworkOnlyResource moves both outcomes to the
                // main thread itself, so this callback passes them on unchanged.
                getChatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
                    @Override
                    public void onSuccess(Map<String, EMConversation> value) {
                        List<EaseConversationInfo> infos = new ArrayList<>();
                        for (EMConversation conversation : sortedConversations(value)) {
                            infos.add(EaseConversationInfo.of(conversation));
                        }
                        // Each server conversation is converted to an EaseConversationInfo in
                        // sorted order, so the caller receives a ready-ordered list.
                        callBack.onSuccess(createLiveData(infos));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        callBack.onError(error, errorMsg);
                    }
                });
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> deleteConversationById(String conversationId) {
        return new NetworkOnlyResource<Boolean>() {
            @Override
            protected void createCall(@NonNull ResultCallBack<LiveData<Boolean>> callBack) {
                // The second argument asks the SDK to delete the conversation's stored messages
                // too. A false return becomes error -1 with a fixed message.
                boolean deleted = getChatManager().deleteConversation(conversationId, true);
                if (deleted) {
                    callBack.onSuccess(createLiveData(true));
                } else {
                    callBack.onError(-1, "删除会话失败");
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> makeConversationRead(String conversationId) {
        return new NetworkOnlyResource<Boolean>() {
            @Override
            protected void createCall(@NonNull ResultCallBack<LiveData<Boolean>> callBack) {
                // No conversation for the id gives error -1 and marks nothing.
                EMConversation conversation = getChatManager().getConversation(conversationId);
                if (conversation == null) {
                    callBack.onError(-1, "会话不存在");
                } else {
                    conversation.markAllMessagesAsRead();
                    callBack.onSuccess(createLiveData(true));
                }
            }
        }.asLiveData();
    }

    /** The conversations with the latest message first; empty ones last. */
    static List<EMConversation> sortedConversations(Map<String, EMConversation> conversations) {
        List<EMConversation> list = new ArrayList<>(conversations.values());
        // Comparing b to a sorts in descending order. For example, times 5, 0 and 9 order as 9, 5,
        // 0, so conversations without messages (time 0) go last. Long.compare avoids the overflow
        // a subtraction of two longs could hit.
        list.sort((a, b) -> Long.compare(lastTime(b), lastTime(a)));
        return list;
    }

    private static long lastTime(EMConversation conversation) {
        return conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getMsgTime();
    }
}
