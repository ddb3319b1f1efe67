/*
 * Batches chat user ids whose nickname and avatar are needed. addUserId collects ids, and the
 * first id in a quiet period posts fetch to the main handler GATHER_MS later. fetch drains the
 * batch under the lock and asks the chat server for all ids in one call. It then stores the
 * results in ChatUserRepo and, STORE_MS later, sends a "contact_update" event through LiveDataBus.
 * requested keeps ids already asked for so each is fetched once. Skipped or failed batches remove
 * theirs, so a later addUserId retries them.
 */
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.tellenix.contract.util.AppExecutors;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * 待获取昵称和头像的聊天用户：短时间内加入的用户一起从聊天服务器获取，
 * 存入用户信息仓库后通知界面刷新（contact_update）。
 */
public class FetchUserInfoList {
    private static final FetchUserInfoList instance = new FetchUserInfoList();
    /** How long ids are gathered before one fetch, ms. */
    private static final long GATHER_MS = 200;
    /** ChatUserRepo updates its cache after the database write; the event waits for it, ms. */
    private static final long STORE_MS = 300;

    private final Set<String> pending = new LinkedHashSet<>();
    /**
     * Holds ids queued, in flight or fetched. addUserId relies on add() returning false to drop
     * repeats.
     */
    private final Set<String> requested = new LinkedHashSet<>();
    /**
     * Stays true from posting fetch until fetch drains pending, so many addUserId calls in one
     * window share a single post.
     */
    private boolean scheduled;

    public static FetchUserInfoList getInstance() {
        return instance;
    }

    /**
     * 加入待获取的用户；已请求过的用户不再请求
     */
    public synchronized void addUserId(String userId) {
        if (userId == null || !requested.add(userId)) {
            return;
        }
        pending.add(userId);
        if (!scheduled) {
            scheduled = true;
            AppExecutors.getMainHandler().postDelayed(this::fetch, GATHER_MS);
        }
    }

    /**
     * 重新获取这些用户，已请求过的也再请求一次
     */
    public synchronized void reload(java.util.List<String> userIds) {
        // Forgetting the ids first lets addUserId accept them again. Java monitors are reentrant,
        // so the nested synchronized call does not block.
        requested.removeAll(userIds);
        for (String userId : userIds) {
            addUserId(userId);
        }
    }

    private void fetch() {
        String[] ids;
        // The ids are copied and pending is cleared under the lock. The network call then runs
        // without holding it, and new ids start a fresh batch.
        synchronized (this) {
            ids = pending.toArray(new String[0]);
            pending.clear();
            scheduled = false;
        }
        // When the batch is empty or the client is logged out, nothing is fetched. The ids are
        // forgotten so that they can be queued again after login.
        if (ids.length == 0 || !EMClient.getInstance().isLoggedIn()) {
            synchronized (this) {
                requested.removeAll(java.util.Arrays.asList(ids));
            }
            return;
        }
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(ids, new EMValueCallBack<Map<String, EMUserInfo>>() {
            @Override
            public void onSuccess(Map<String, EMUserInfo> value) {
                List<EaseUser> users = new ArrayList<>();
                // Ids the server returns no entry for stay in requested and are not asked for
                // again.
                for (EMUserInfo info : value.values()) {
                    EaseUser user = new EaseUser(info.getUserId());
                    user.setNickname(info.getNickName());
                    user.setAvatar(info.getAvatarUrl());
                    users.add(user);
                }
                ChatUserRepo.INSTANCE.updateUsers(users);
                AppExecutors.getMainHandler().postDelayed(() -> LiveDataBus.get().with("contact_update")
                        .setValue(EaseEvent.create("contact_update", EaseEvent.TYPE.CONTACT)), STORE_MS);
            }

            @Override
            public void onError(int error, String errorMsg) {
                Timber.d("获取用户信息失败," + error + "," + errorMsg);
                // Locks the outer instance, the same monitor addUserId uses, because this callback
                // is an anonymous inner object.
                synchronized (FetchUserInfoList.this) {
                    requested.removeAll(java.util.Arrays.asList(ids));
                }
            }
        });
    }
}
