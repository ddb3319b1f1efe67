/*
 * Gives repositories quick access to the chat client's login state, current user, and chat and
 * group managers. It adds two helpers: runOnIOThread hands work to the app's network executor, and
 * createLiveData wraps a ready value in a LiveData.
 */
package com.hyphenate.chat.common.repositories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroupManager;
import com.tellenix.contract.util.AppExecutors;

/**
 * 聊天仓库的基类：聊天 SDK 的各个管理器和线程切换。
 */
public class BaseEMRepository {

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedIn();
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public void runOnIOThread(Runnable runnable) {
        AppExecutors.getNetworkIO().execute(runnable);
    }

    public <T> LiveData<T> createLiveData(T item) {
        // The value is set at construction, so an observer gets it as soon as it starts observing.
        return new MutableLiveData<>(item);
    }
}
