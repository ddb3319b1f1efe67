/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's client (com.hyphenate.chat.EMClient). The real init loads
 * native libraries and connects to the chat server; this one holds the init state (done once, the
 * application context and options), the login state, and the managers of the stand-in SDK, which talk to
 * the chat endpoints of the HTTP stand-in (stubs/server, Chat.java). Calls are answered on the SDK's
 * worker threads, as with the real SDK; while a user is logged in, the chat manager receives his new messages.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final EMClient instance = new EMClient();

    private Context appContext;
    private EMOptions options;
    private boolean sdkInited;
    private volatile String currentUser;
    private volatile String lastUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /** The first call sets the SDK up; later calls are ignored, as with the real SDK. */
    public synchronized void init(Context context, EMOptions options) {
        if (sdkInited) {
            Log.w(TAG, "init called again, ignored");
            return;
        }
        this.appContext = context.getApplicationContext();
        this.options = options;
        PathUtil.getInstance().initDirs(appContext);
        sdkInited = true;
        Log.i(TAG, "chat SDK initialised");
    }

    /** Logs in on a worker thread; error 204 when the chat server knows no such user. */
    public void login(String username, String password, EMCallBack callback) {
        EMRest.WORKER.execute(() -> {
            try {
                long serverTime = EMRest.post("users/" + username + "/login", "password", password).optLong("data");
                if (!username.equals(currentUser) && !username.equals(lastUser)) {
                    chatManager.clear();
                    groupManager.clear();
                }
                currentUser = username;
                chatManager.startReceiving(serverTime);
                Log.i(TAG, "logged in as " + username);
                callback.onSuccess();
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /** Logs out; the conversations stay on the device for the same user's next login, as the SDK's database keeps them. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        // In this stub, unbindToken is ignored and the callback runs at once on the caller's
        // thread, unlike the SDK, which logs out on its own thread and unbinds the push token when
        // asked.
        lastUser = currentUser;
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Registers an account on the chat server; blocking. */
    public void createAccount(String username, String password) throws HyphenateException {
        EMRest.post("users", "username", username, "password", password);
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }
}
