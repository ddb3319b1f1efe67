/*
 * Handles chat sign-in, account creation and the setup that follows a login. login skips the SDK
 * call when the same user is already signed in; otherwise it logs in. On either success path it
 * runs, inside runOnIOThread, a sequence that pushes the profile nickname and avatar, loads
 * conversations and groups, uploads the push token and posts "group_change" events, and only then
 * calls the listener. A failed login clears the local chat database before the listener hears of
 * it. registerToHx wraps the blocking account creation in a network-only resource exposed as
 * LiveData.
 */
package com.hyphenate.chat.common.repositories;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.chat.HMSPushHelper;
import com.hyphenate.easeui.db.ChatDbHelper;
import com.hyphenate.chat.common.interfaces.ResultCallBack;
import com.hyphenate.chat.common.livedatas.LiveDataBus;
import com.hyphenate.chat.common.net.Resource;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.exceptions.HyphenateException;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.global.UserInfoManager;

import java.util.List;

import timber.log.Timber;

import appholder.AppHolder;
import image.ImageUrlHelper;

public class EMClientRepository extends BaseEMRepository {
    private static final String LOG_TAG = "聊天";

    public void login(String userName, String pwd, LoginListener loginListener) {
        // Both the already-signed-in branch and the login callback share this runnable, so
        // loginListener.onSuccess fires only after all loading has finished inside runOnIOThread,
        // not on the caller's thread.
        Runnable finishRunnable = () -> runOnIOThread(() -> {
            Timber.tag(LOG_TAG).i("开始加载回话和群组");
            loadAllConversationsAndGroups();
            Timber.tag(LOG_TAG).i("加载回话和群组完成");
            loginListener.onSuccess();
        });

        // TextUtils.equals accepts nulls. If a different user is signed in, the check fails and a
        // fresh login is made instead of reusing that session.
        if (EMClient.getInstance().isLoggedIn() && TextUtils.equals(userName, EMClient.getInstance().getCurrentUser())) {
            Timber.tag(LOG_TAG).i("已登录");
            finishRunnable.run();
        } else {
            EMClient.getInstance().login(userName, pwd, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Timber.tag(LOG_TAG).i("登录成功");
                    finishRunnable.run();
                }

                @Override
                public void onError(int code, String error) {
                    Timber.tag(LOG_TAG).i("登录失败:code" + code + ",error:" + error);
                    // The database is cleared before onFail is called, so the listener never sees
                    // a half-initialised local store.
                    closeDb();
                    // 204: the user does not exist
                    loginListener.onFail(code == 204, error);
                }
            });
        }
    }

    public LiveData<Resource<String>> registerToHx(String userName, String pwd) {
        return new NetworkOnlyResource<String>() {
            @Override
            protected void createCall(@NonNull ResultCallBack<LiveData<String>> callBack) {
                // createAccount blocks and throws HyphenateException, so it runs inside
                // runOnIOThread. Success emits the user name, and failure forwards the SDK error
                // code and message.
                EMClientRepository.this.runOnIOThread(() -> {
                    try {
                        EMClient.getInstance().createAccount(userName, pwd);
                        callBack.onSuccess(EMClientRepository.this.createLiveData(userName));
                    } catch (HyphenateException e) {
                        callBack.onError(e.getErrorCode(), e.getMessage());
                    }
                });
            }
        }.asLiveData();
    }


    /**
     * 关闭数据库
     */
    private void closeDb() {
        ChatDbHelper.getInstance(AppHolder.getApp()).clear();
    }

    private void loadAllConversationsAndGroups() {
        updateUserinfo();
        getChatManager().loadAllConversations();
        // group_change is posted at the end of this method and again when the server group list
        // arrives in getAllJoinGroup, so observers may receive two events per login.
        getGroupManager().loadAllGroups();
        getAllJoinGroup();
        HMSPushHelper.uploadToken();
        LiveDataBus.get().with("group_change")
                .postValue(new EaseEvent("group_change", EaseEvent.TYPE.GROUP));
    }

    /**
     * Failures are only logged and are not retried. On success, members of every returned group
     * are preloaded, and a null list is skipped.
     */
    private void getAllJoinGroup() {
        EMGroupManagerRepository emGroupManagerRepository = new EMGroupManagerRepository();
        emGroupManagerRepository.getAllGroups(new ResultCallBack<List<EMGroup>>() {
            @Override
            public void onError(int code, String error) {
                Timber.tag(LOG_TAG).d("加载全部群组失败," + code + "," + error);
            }

            @Override
            public void onSuccess(List<EMGroup> emGroups) {
                Timber.tag(LOG_TAG).i("加载全部群组成功,%s", emGroups);
                EaseEvent easeEvent = EaseEvent.create("group_change", EaseEvent.TYPE.GROUP);
                LiveDataBus.get().with("group_change").postValue(easeEvent);

                if (emGroups != null) {
                    for (EMGroup emGroup : emGroups) {
                        emGroupManagerRepository.preLoadAllMembers(emGroup.getGroupId());
                    }
                }
            }
        });
    }

    /**
     * Nothing is sent unless both the chat SDK and the app's own session report a signed-in user.
     * This method is public and can be called outside login.
     */
    public void updateUserinfo() {
        if (!EMClient.getInstance().isLoggedIn()) {
            return;
        }
        if (!UserInfoManager.getInstance().isLoggedIn()) {
            return;
        }
        updateNickname();
        updateAvatar();
    }

    private void updateAvatar() {
        // The avatar update is skipped entirely when the current username has phone-number format.
        if (FormatUtil.isPhoneNumber(UserInfoManager.getInstance().getCurrentUsername())) {
            return;
        }
        String avatarUrl = ImageUrlHelper.getFullUrl(UserInfoManager.getInstance().getImg2());


        // Any full URL shorter than six characters is treated as unset. For example, a 5-character
        // result is skipped just like an empty one.
        if (TextUtils.isEmpty(avatarUrl) || avatarUrl.length() < 6) {
            Timber.tag(LOG_TAG).i("用户未设置头像");
            return;
        }
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, avatarUrl, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                Timber.tag(LOG_TAG).i("更新头像成功");
            }

            @Override
            public void onError(int error, String errorMsg) {
                Timber.tag(LOG_TAG).d("更新头像失败:error:" + error + ":errorMsg" + errorMsg);
            }
        });
    }

    private void updateNickname() {
        // Unlike the avatar, the nickname is sent without any empty or null check.
        String name = UserInfoManager.getInstance().getName3();

        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.NICKNAME, name, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                Timber.tag(LOG_TAG).i("更新昵称成功");
            }

            @Override
            public void onError(int error, String errorMsg) {
                Timber.tag(LOG_TAG).d("更新昵称失败:error:" + error + ":errorMsg" + errorMsg);
            }
        });
    }


    public interface LoginListener {
        void onSuccess();

        /**
         * isUserNoFound is true only for error code 204. Every other failure passes false.
         */
        void onFail(boolean isUserNoFound, @Nullable String error);

    }

}
