/*
 * View model behind the conversation list that exposes repository results as observable Resource
 * values. Each action method feeds one SingleSourceLiveData, and observers read those through the
 * LiveData getters. Delete, mark-read, server load and local load each have their own stream.
 * deleteConversation and deleteMessageType share deleteResult, so one observer sees both kinds of
 * deletion.
 */
package com.tellenix.ixbebex.chat.conversation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;

import appholder.AppHolder;
import com.hyphenate.easeui.db.ChatDbHelper;
import com.hyphenate.easeui.db.entity.MsgTypeManageEntity;
import com.hyphenate.chat.common.livedatas.SingleSourceLiveData;
import com.hyphenate.chat.common.net.Resource;
import com.hyphenate.chat.common.repositories.EMChatManagerRepository;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.List;

public final class ChatConversationViewModel extends AndroidViewModel {
    private final EMChatManagerRepository repository = new EMChatManagerRepository();
    private final SingleSourceLiveData<Resource<List<Object>>> conversationList = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<List<EaseConversationInfo>>> serverConversations = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Boolean>> deleteResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<Boolean>> readResult = new SingleSourceLiveData<>();


    public ChatConversationViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteConversation(String conversationId) {
        // The repository LiveData becomes the source of deleteResult, so its states reach
        // observers of getDeleteObservable.
        deleteResult.setSource(repository.deleteConversationById(conversationId));
    }

    /**
     * The database work runs on the calling thread, and the result is reported through postValue,
     * which any thread may call.
     */
    public void deleteMessageType(MsgTypeManageEntity msg) {
        try {
            ChatDbHelper chatDbHelper = ChatDbHelper.getInstance(AppHolder.getApp());
            // Either DAO may be null; that step is then skipped, and success is still posted.
            if (chatDbHelper.getInviteMessageDao() != null) {
                chatDbHelper.getInviteMessageDao().delete("type", msg.getType());
            }
            if (chatDbHelper.getMsgTypeManageDao() != null) {
                chatDbHelper.getMsgTypeManageDao().delete(msg);
            }
            deleteResult.postValue(Resource.success(true));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception posts an error Resource with code -115, the exception message and no
            // data.
            deleteResult.postValue(Resource.error(-115, e.getMessage(), null));
        }
    }

    public void loadServerConversations() {
        serverConversations.setSource(repository.fetchConversationsFromServer());
    }


    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteResult;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getServerConversations() {
        return serverConversations;
    }

    public LiveData<Resource<List<Object>>> getConversationList() {
        return conversationList;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readResult;
    }

    public void loadConversationList() {
        // Fills conversationList from the repository's local load, a stream separate from
        // serverConversations.
        conversationList.setSource(repository.loadConversationList());
    }

    public void markConversationRead(String conversationId) {
        readResult.setSource(repository.makeConversationRead(conversationId));
    }


}
