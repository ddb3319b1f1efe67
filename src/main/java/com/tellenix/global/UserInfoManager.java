/*
 * Process-wide holder of the current UserInfo, kept as Gson JSON in a private SharedPreferences
 * file alongside a token, a session id and a login-expiry time. The constructor restores the
 * stored user; if there is none or reading fails, it creates and persists a guest user named after
 * the current AppProduct, so the current user is set once construction finishes. Updates go
 * through updateUserInfo or updateUserInfoWithToken, which replace the user, commit it and then
 * post callbacks: observers and LiveData through the main-thread executor, and refresh and login
 * listeners through the main handler.
 */
package com.tellenix.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tellenix.contract.util.AppExecutors;
import com.tellenix.util.LogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import appholder.AppHolder;
import util.Preconditions;
import org.apache.commons.lang3.StringUtils;

public class UserInfoManager {
    public static final String TOPIC_VIP_LEVEL = "9";
    public static final String OVERDUE_STATUS = "0";
    private static final String PREFS_NAME = "UserInfoWithToken";
    private static final String LAST_LOGIN_TIME_KEY = "lasrLoginTime";
    private static final String TOKEN_KEY = "user_token";
    private static final String SESSION_ID_KEY = "session_id";
    @SuppressLint("StaticFieldLeak")
    private static UserInfoManager instance;
    private final transient List<LoginListener> loginListeners = Collections.synchronizedList(new ArrayList<>());
    private final transient List<UserInfoChangeObserver> userInfoObservers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by both addRefreshListener and registerRefreshListener; each onRefreshed runs on the
     * main thread through the main handler.
     */
    private final transient List<UserInfoRefreshListener> refreshListeners = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private Context appContext;
    private volatile UserInfo currentUser;
    /**
     * Created lazily by getUserInfoLiveData; until then notifyUserInfoChanged skips it.
     */
    private MutableLiveData<UserInfo> userLiveData;

    private UserInfoManager(Context context) {
        Preconditions.checkNotNull(context);
        this.appContext = context.getApplicationContext();
        try {
            // The user JSON is stored under a key equal to the file name.
            String string = this.appContext.getSharedPreferences(PREFS_NAME, 0).getString(PREFS_NAME, "");
            LogUtil.logMessage(PREFS_NAME, "getUserInfoFromSP");
            if (!TextUtils.isEmpty(string)) {
                UserInfo parseUserInfo = parseUserInfo(string);
                // Reading the current product here creates the AppProductManager singleton if it
                // does not exist yet. A stored user with an empty username is given that product's
                // guest name, for example "guest" followed by its type.
                String guestUserName = AppProductManager.getCurrentProduct().getGuestUserName();
                if (StringUtils.isEmpty(parseUserInfo.getUsername())) {
                    parseUserInfo.setUsername(guestUserName);
                }
                this.currentUser = parseUserInfo;
            }
        } catch (Exception e) {
            LogUtil.logException(PREFS_NAME, e);
        }
        // Reached when nothing was stored or parsing threw; the guest user is persisted at once,
        // which also posts the change and refresh callbacks.
        if (this.currentUser == null) {
            updateUserInfo(createGuestUserInfo(AppProductManager.getCurrentProduct()));
        }
    }

    private void notifyUserInfoChanged() {
        for (UserInfoChangeObserver observer : this.userInfoObservers) {
            observer.onUserInfoChanged(this);
        }
        if (this.userLiveData != null) {
            // LiveData.setValue must run on the main thread; this method is reached only through
            // the main-thread executor task in dispatchUserInfoChanged.
            this.userLiveData.setValue(this.currentUser);
        }
    }

    private void dispatchUserInfoChanged() {
        AppExecutors.getMainThreadExecutor().execute(() -> notifyUserInfoChanged());
        // Posted separately through the main handler, not from within the executor task above.
        notifyRefreshListeners();
    }

    private void notifyLogout(final int logoutReason) {
        AppExecutors.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (LoginListener listener : UserInfoManager.this.loginListeners) {
                    listener.onLogout(logoutReason);
                }
            }
        });
    }

    private void notifyRefreshListeners() {
        AppExecutors.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (UserInfoRefreshListener listener : UserInfoManager.this.refreshListeners) {
                    listener.onRefreshed();
                }
            }
        });
    }

    /**
     * Reads fields one by one with defaults: a missing username gives "guest", VIPLevel "0",
     * gender Female's index 0 and videoSource 0. "name" uses getString, so if it is absent the
     * JSONException is caught after the earlier fields are set, and the username is overwritten
     * with "guest". vipStatus, vipType and endTime are reset rather than read, and vip is not read
     * at all, so those values are not restored from storage.
     */
    private UserInfo parseUserInfo(String content) {
        UserInfo userInfo = new UserInfo();
        try {
            JSONObject jsonObject = new JSONObject(content);
            userInfo.setUsername(jsonObject.optString("username", "guest"));
            userInfo.setVIPLevel(jsonObject.optString("VIPLevel", "0"));
            userInfo.setImg(jsonObject.optString("img"));
            userInfo.setId(jsonObject.optLong("id"));
            userInfo.setName(jsonObject.getString("name"));
            userInfo.setGender(jsonObject.optInt("gender", Gender.Female.index));
            userInfo.setBindPhoneNumber(jsonObject.optString("bindPhoneNumber", ""));
            userInfo.setVideoSource(jsonObject.optInt("videoSource", 0));
            userInfo.setToken(jsonObject.optString("token", ""));
            userInfo.setVipStatus("");
            userInfo.setVipType("");
            userInfo.setEndTime(0);
        } catch (JSONException e) {
            e.printStackTrace();
            userInfo.setUsername("guest");
        }
        return userInfo;
    }

    @SuppressLint("ApplySharedPref")
    private void persistUserInfo() {
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences(PREFS_NAME, 0);
        String objectToJSONData = new Gson().toJson(this.currentUser);
        // commit() blocks until the JSON is written, and only then are the callbacks posted.
        sharedPreferences.edit().putString(PREFS_NAME, objectToJSONData).commit();
        dispatchUserInfoChanged();
        LogUtil.logMessage(PREFS_NAME, "updateUserInfoAndNotify");
    }

    @SuppressLint("ApplySharedPref")
    private void clearTokens() {
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences(PREFS_NAME, 0);
        // Blanks both keys rather than removing them, so getSessionId afterwards returns "".
        sharedPreferences.edit().putString(TOKEN_KEY, "").commit();
        sharedPreferences.edit().putString(SESSION_ID_KEY, "").commit();
    }

    private static UserInfo createGuestUserInfo(@NonNull AppProduct appProduct) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUsername(appProduct.getGuestUserName());
        userInfo.setVIPLevel("0");
        userInfo.setImg("");
        userInfo.setName("");
        // Guests get gender 1 (Male), while parseUserInfo defaults a missing gender to 0 (Female).
        userInfo.setGender(1);
        userInfo.setId(0);
        userInfo.setBindPhoneNumber("");
        userInfo.setToken("");
        userInfo.setVipType("");
        userInfo.setVipStatus("");
        userInfo.setEndTime(0);
        return userInfo;
    }

    public static UserInfoManager getInstance() {
        return getInstance(AppHolder.getApp());
    }

    /**
     * Double-checked creation; only the first caller's context is used, to obtain the application
     * context.
     */
    public static UserInfoManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isTopicVip2() {
        return getCurrentUser().isTopicVip();
    }

    /**
     * Order: tokens are blanked; a guest user for the current product replaces and persists the
     * user, posting change and refresh callbacks; onLogout is posted with the reason; then refresh
     * listeners are posted a second time.
     */
    public void logout(final int logoutReason) {
        clearTokens();
        updateUserInfo(createGuestUserInfo(AppProductManager.getCurrentProduct()));
        LogUtil.logMessage(PREFS_NAME, "logout");
        notifyLogout(logoutReason);
        notifyRefreshListeners();
    }

    /**
     * Nothing in this class calls it; each login listener gets onLoginStateChanged on the main
     * handler with the flag passed through unchanged.
     */
    public void notifyLoginStateChanged(final boolean userManual) {
        AppExecutors.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (LoginListener listener : UserInfoManager.this.loginListeners) {
                    listener.onLoginStateChanged(UserInfoManager.this, userManual);
                }
            }
        });
    }

    public void removeLoginListener(LoginListener loginListener) {
        this.loginListeners.remove(loginListener);
    }

    public void removeUserInfoObserver(UserInfoChangeObserver userInfoChangeObserver) {
        this.userInfoObservers.remove(userInfoChangeObserver);
    }

    public void addRefreshListener(UserInfoRefreshListener userInfoRefreshListener) {
        this.refreshListeners.add(userInfoRefreshListener);
    }

    public void saveSessionId(String sessionId) {
        this.appContext.getSharedPreferences(PREFS_NAME, 0).edit().putString(SESSION_ID_KEY, sessionId).commit();
    }

    /**
     * Changes the current UserInfo instance in place before persisting it, so anyone holding that
     * reference sees level "9" at once. Refresh listeners receive two posts, one from the update
     * and one here.
     */
    public void setTopicVip() {
        UserInfo currentUser = getCurrentUser();
        currentUser.setVIPLevel(TOPIC_VIP_LEVEL);
        updateUserInfo(currentUser);
        notifyRefreshListeners();
    }

    // Stores a moment three minutes ahead; isLoginExpired() compares against it.
    @SuppressLint("ApplySharedPref")
    public void refreshLoginTime() {
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences(PREFS_NAME, 0);
        long currentTimeMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
        sharedPreferences.edit().putLong(LAST_LOGIN_TIME_KEY, currentTimeMillis).commit();
    }

    public void addLoginListener(LoginListener loginListener) {
        this.loginListeners.add(loginListener);
    }

    public void addUserInfoObserver(UserInfoChangeObserver userInfoChangeObserver) {
        this.userInfoObservers.add(userInfoChangeObserver);
    }

    public void registerRefreshListener(UserInfoRefreshListener userInfoRefreshListener) {
        this.refreshListeners.add(userInfoRefreshListener);
    }

    /**
     * Synchronized with updateUserInfoWithToken, so the assignment and commit of one update do not
     * interleave with another's.
     */
    public synchronized void updateUserInfo(UserInfo userInfo) {
        this.currentUser = userInfo;
        persistUserInfo();
    }

    /**
     * The token is written both into the user JSON and under its own key, and it is also set on
     * the UserInfo object passed in.
     */
    public synchronized void updateUserInfoWithToken(UserInfo userInfo, String token) {
        this.currentUser = userInfo;
        this.currentUser.setToken(token);
        this.appContext.getSharedPreferences(PREFS_NAME, 0).edit().putString(TOKEN_KEY, token).commit();
        persistUserInfo();
    }

    public boolean hasLoginListener(LoginListener loginListener) {
        return this.loginListeners.contains(loginListener);
    }

    public UserInfo getCurrentUser() {
        Preconditions.checkNotNull(this.currentUser);
        return this.currentUser;
    }

    public Gender getGenderEnum() {
        Gender gender = Gender.DontKnow;
        int i = 0;
        while (i < Gender.values().length) {
            // Scans every value and keeps the last one whose index equals the user's gender: 1
            // yields Male, while an unmatched value such as 2 leaves DontKnow.
            Gender matched = getCurrentUser().getGender() == Gender.values()[i].getIndex() ? Gender.values()[i] : gender;
            i++;
            gender = matched;
        }
        return gender;
    }

    public String getImg2() {
        return getCurrentUser().getImg();
    }

    public int getGender2() {
        return getCurrentUser().getGender();
    }

    public @NonNull
    String getName3() {
        return getCurrentUser().getName();
    }

    public String getCurrentUsername() {
        return getUsername2();
    }

    public String getToken() {
        return this.currentUser.getToken();
    }

    public long getId2() {
        return getCurrentUser().getId();
    }

    @NonNull
    public LiveData<UserInfo> getUserInfoLiveData() {
        // Created on the first call and seeded with the current user; after that, each change
        // dispatch sets the new value on it.
        if (this.userLiveData == null) {
            this.userLiveData = new MutableLiveData<>(getCurrentUser());
        }
        return this.userLiveData;
    }

    public String getSessionId() {
        return this.appContext.getSharedPreferences(PREFS_NAME, 0).getString(SESSION_ID_KEY, "");
    }

    public String getUsername2() {
        return getCurrentUser().getUsername();
    }

    public String getUsername() {
        return getUsername2();
    }

    public boolean isLoggedIn() {
        return getCurrentUser().hasLogin();
    }

    public boolean isLoginExpired() {
        // With nothing stored, the default -1 lies in the past, so a login that was never
        // refreshed counts as expired. Example: refreshLoginTime at time T stores T+180000 ms, and
        // this returns false until the clock passes that value.
        long expireTime = this.appContext.getSharedPreferences(PREFS_NAME, 0).getLong(LAST_LOGIN_TIME_KEY, -1);
        if (System.currentTimeMillis() > expireTime) {
            return true;
        }
        return false;
    }

    /**
     * Reason codes that logout(int) passes through to onLogout.
     */
    public interface LoginListener {
        int REASON_USER_LOGOUT = 0;
        int REASON_SESSION_EXPIRED = 1;
        int REASON_KICKED_OUT = 2;

        void onLoginStateChanged(UserInfoManager userInfoManager, boolean userManual);

        void onLogout(int logoutReason);

        @Retention(RetentionPolicy.SOURCE)
        public @interface LogoutReasonDef {
        }
    }

    public interface UserInfoChangeObserver {
        void onUserInfoChanged(UserInfoManager userInfoManager);
    }

    public interface UserInfoRefreshListener {
        void onRefreshed();
    }

    /**
     * Maps the stored gender ints to values: 1 is Male, 0 is Female and -1 is DontKnow; the
     * description strings are for display.
     */
    public enum Gender {
        Male(1, "男"),
        Female(0, "女"),
        DontKnow(-1, "未知");

        private final int index;
        private final String desc;

        private Gender(int index, String desc) {
            this.index = index;
            this.desc = desc;
        }

        /**
         * Uses the same last-match scan as getGenderEnum: getGener(0) gives Female, and
         * getGener(5) gives DontKnow.
         */
        public static Gender getGener(int index) {
            Gender gender = DontKnow;
            int i = 0;
            while (i < Gender.values().length) {
                Gender matched = index == Gender.values()[i].getIndex() ? Gender.values()[i] : gender;
                i++;
                gender = matched;
            }
            return gender;
        }

        public String getDesc() {
            return this.desc;
        }

        public int getIndex() {
            return this.index;
        }
    }
}
