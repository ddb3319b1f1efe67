/*
 * Runs a one-key login on a background thread. doInBackground chains three blocking calls in
 * order: fetchPhoneNumber trades the one-key token for a phone number, smsLogin posts that number
 * with device, product and channel data, and fetchUserInfo downloads the profile, which is then
 * saved as the current user. The chain stops at the first failure with a LoginResult, and the
 * phoneNumber field carries the number from the first step into the second. onPreExecute and
 * onPostExecute report the start and the outcome through LoginCallback, and the volatile
 * bindOtherMessage hands the server text for code 405 from the worker thread to the result
 * handler.
 */
package com.tellenix.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.W;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tellenix.bean.Code;
import com.tellenix.contract.AppComponent;
import com.tellenix.entity.SMSLoginResponse;
import com.tellenix.global.ProductManager;
import com.tellenix.global.SessionManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.net.api.UrlParamEncoder;
import com.tellenix.util.Logger;
import com.tellenix.util.NetUtil;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一键登陆登陆 将一键获取的用户信息作为参数请求登陆接口
 */
public class OneKeyLoginTask extends InfiniteAsyncTask<Void, Integer, OneKeyLoginTask.LoginResult> {
    private static final String LOG_TAG = "OneKeyLoginTask";

    /**
     * The context passed in is held for the task's whole life, and the lint warning about that is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context context;
    private final LoginRequest loginRequest;
    private final AppComponent appComponent;
    private final LoginCallback callback;
    /**
     * Written at the start of doInBackground and read by smsLogin, so smsLogin relies on it
     * already being set.
     */
    private String phoneNumber;

    /**
     * Carries the one-key token used by fetchPhoneNumber and a flag that onPostExecute copies into
     * UserInfoManager's login flag, but only on success.
     */
    public static class LoginRequest implements Serializable {
        public LoginRequest(String token) {
            this.token = token;
        }

        private final String token;
        /**
         * Defaults to false; setFlag returns this so it can be chained onto the constructor.
         */
        private boolean flag;

        public LoginRequest setFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        @SuppressLint("MissingPermission")
        @W
        public String getCurrentUserId() {
            // Sent to the login endpoint as meId.
            return UserInfoManager.getDefault().getDeviceId();
        }

        public String getToken() {
            return token;
        }

        public boolean isFlag() {
            return flag;
        }
    }

    /**
     * Volatile because doInBackground writes it on the worker thread and onPostExecute reads it on
     * the callback thread.
     */
    private volatile String bindOtherMessage;

    public OneKeyLoginTask(Context context, LoginRequest loginRequest, LoginCallback callback) {
        this.context = context;
        this.loginRequest = loginRequest;
        this.callback = callback;
        this.appComponent = AppComponent.obtain(context);
    }

    /**
     * 根据用户名称获取用户信息，获取失败时返回null
     */
    private UserInfo fetchUserInfo(String username) {
        String resultContent = null;
        try {
            String url = UrlParamEncoder.buildUserInfoUrl(username,
                    ProductManager.getCurrentProduct().getProductType());

            resultContent = NetUtil.getInstance(context).requestString(
                    NetUtil.CacheType.NetOnly, url);
            Log.e(LOG_TAG, "\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u7684\u5b57\u7b26\u4e32-->" + resultContent);
            // The raw response must be non-empty and pass Code.isSuccess before Gson parses it;
            // any exception, including a parse failure, ends in the catch and also yields null.
            if (TextUtils.isEmpty(resultContent)
                    || !Code.isSuccess(resultContent)) {
                return null;
            }
            return new Gson().fromJson(resultContent, UserInfo.class);
        } catch (Exception e) {
            Logger.error(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Blocking call, so it must run off the main thread. Returns null when the HTTP status is not
     * successful, when the body is empty or not JSON, when the bean does not report success, or on
     * IOException.
     */
    private String fetchPhoneNumber() {
        try {
            FormBody.Builder builder = new FormBody.Builder().add("token", loginRequest.getToken());

            Request request = new Request.Builder()
                    .post(builder.build())
                    .url("https://mobile.exam-app.example/mobileUser/net/getYDMobile.do").build();
            Response response = NetUtil.getInstance(context).getOkHttpClient().newCall(request).execute();

            // A non-successful status skips parsing and falls through to the final null, which
            // doInBackground maps to ERROR_ONEKEY_LOGIN_ERROR.
            if (response.isSuccessful()) {
                OnkeyLoginBean onekeyLoginBean = new Gson().fromJson(response.body().string(), OnkeyLoginBean.class);
                if (onekeyLoginBean != null && onekeyLoginBean.isSuccess()) {
                    Logger.info(LOG_TAG, "\u4e00\u952e\u767b\u5f55\u83b7\u53d6\u5230\u7684\u624b\u673a\u53f7--->" + onekeyLoginBean.getPhone());
                    return onekeyLoginBean.getPhone();
                }
            }
        } catch (IOException | JsonParseException e) {
            Logger.info(LOG_TAG, "\u4e00\u952e\u767b\u5f55\u83b7\u53d6\u7528\u6237\u624b\u673a\u53f7\u5931\u8d25\u4e86--->" + e.getMessage());
        }
        return null;
    }

    public SMSLoginResponse smsLogin() {
        try {
            FormBody.Builder builder = new FormBody.Builder()
                    .add("bindPhoneNumber", phoneNumber)
                    .add("meId", loginRequest.getCurrentUserId())
                    .add("productType", this.appComponent.getAppInfoBridge().getProductInfo().getProductType())
                    .add("belonger", this.appComponent.getAppStaticConfig().getApkBeloger());
            // The channel gets a suffix chosen by the APK product type, for example channel "abc"
            // becomes "abc_ZTK" for JINZHIRENLI and "abc_XTK" for anything else.
            if (this.appComponent.getAppStaticConfig().getApkProductType().equals("JINZHIRENLI")) {
                builder.add("channel", this.appComponent.getAppStaticConfig().getApkChannel() + "_ZTK");
            } else {
                builder.add("channel", this.appComponent.getAppStaticConfig().getApkChannel() + "_XTK");
            }
            Request request = new Request.Builder()
                    .post(builder.build())
                    .url("https://mobile.exam-app.example/mobileUser/smsRegisterOrLogin.do").build();

            Response response = NetUtil.getInstance(context).getOkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                // The cookie is stored through SessionManager before the body is read, so later
                // requests can reuse the session.
                String cookie = response.header("Set-Cookie");
                if (h.a.a.c.b_2.c(cookie)) {
                    SessionManager.getInstance(context).saveCookie(cookie);
                }
                String result = response.body().string();
                Log.e(LOG_TAG, "\u767b\u5f55\u7684\u7b2c\u4e00\u4e2a\u63a5\u53e3\u7684\u8fd4\u56de\u7ed3\u679c-->" + result);
                // Any exception on the way, or a non-successful status, gives null, which
                // doInBackground turns into ERROR_SERVICE_ERROR.
                return new Gson().fromJson(result, SMSLoginResponse.class);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "\u767b\u5f55\u51fa\u9519-->" + e.getMessage());
        }
        return null;
    }

    @Override
    protected LoginResult doInBackground(Void... params) {
        phoneNumber = fetchPhoneNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            return LoginResult.ERROR_ONEKEY_LOGIN_ERROR;
        }

        Log.e(LOG_TAG, "\u8c03\u7528\u4e00\u952e\u767b\u5f55\u83b7\u53d6\u7684\u624b\u673a\u53f7\u7684\u63a5\u53e3\u83b7\u53d6\u5230\u7684\u624b\u673a\u53f7-->" + phoneNumber);
        SMSLoginResponse smsLoginResponse = smsLogin();
        if (smsLoginResponse == null) {
            return LoginResult.ERROR_SERVICE_ERROR;
        }
        int code;
        boolean isSuccess;
        // The code must be non-empty and all digits; for example "7847" parses, while "" or "-1"
        // ends as ERROR_SERVICE_ERROR.
        if (TextUtils.isEmpty(smsLoginResponse.getCode()) || !TextUtils.isDigitsOnly(smsLoginResponse.getCode())) {
            return LoginResult.ERROR_SERVICE_ERROR;
        } else {
            code = Integer.parseInt(smsLoginResponse.getCode());
        }
        // A message is required even when the code signals success.
        if (TextUtils.isEmpty(smsLoginResponse.getMsg())) {
            return LoginResult.ERROR_SERVICE_ERROR;
        }
        // 405 is checked before the success codes, and the server message is kept for
        // onPostExecute to pass on.
        if (code == 405) {
            bindOtherMessage = smsLoginResponse.getMsg();
            return LoginResult.ERROR_BINDOTHER;
        }
        // Only 7847 (VIP) and 27847 (normal) count as a successful login; every other code is a
        // service error.
        isSuccess = code == LoginCodes.CODE_VIP_LOGIN || code == LoginCodes.CODE_NORMAL_LOGIN;
        if (!isSuccess) {
            return LoginResult.ERROR_SERVICE_ERROR;
        }
        UserInfo userInfo = fetchUserInfo(smsLoginResponse.getUsername());
        if (userInfo == null) {
            return LoginResult.ERROR_SERVICE_ERROR;
        }
        // Reset runs only after the profile download succeeded, so a login that fails earlier
        // leaves the previously stored user untouched.
        UserInfoManager.getInstance(context).reset();

        boolean isVip = code == LoginCodes.CODE_VIP_LOGIN;
        // Code 7847 stores VIP level "9" and code 27847 stores "0". The password is stored as an
        // empty string, and the bound phone number comes from the one-key step.
        userInfo.setVIPLevel(isVip ? "9" : "0");
        userInfo.setUsername(smsLoginResponse.getUsername());
        userInfo.setPassword("");
        userInfo.setBindPhoneNumber(phoneNumber);
        UserInfoManager.getInstance(context).saveUserInfo(userInfo);
        if (isVip) {
            // onVipLogin runs after saveUserInfo, so it sees the newly saved user.
            UserInfoManager.getInstance(context).onVipLogin();
        }
        // This path always reports SUCCESS_NORMAL; SUCCESS_TOPIC_VIP is accepted by onPostExecute
        // but never produced here.
        return LoginResult.SUCCESS_NORMAL;
    }

    @Override
    protected void onPostExecute(LoginResult loginResult) {
        super.onPostExecute(loginResult);
        boolean isSuccess = loginResult == LoginResult.SUCCESS_NORMAL
                || loginResult == LoginResult.SUCCESS_TOPIC_VIP;
        if (isSuccess) {
            UserInfoManager.getInstance(context).setLoginFlag(loginRequest.isFlag());
            callback.onLoginSuccess();
        } else {
            // ERROR_ONEKEY_LOGIN_ERROR gets a fixed message and ERROR_BINDOTHER the server
            // message. Every other failure, including ERROR_SERVICE_ERROR, goes to onLoginFailed
            // with no text.
            if (loginResult == LoginResult.ERROR_ONEKEY_LOGIN_ERROR) {
                callback.onLoginError(loginResult, "\u4e00\u952e\u767b\u5f55\u5931\u8d25,\u8bf7\u5207\u6362\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f");
            } else if (loginResult == LoginResult.ERROR_BINDOTHER) {
                callback.onLoginError(loginResult, bindOtherMessage);
            } else {
                callback.onLoginFailed();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The callback hears about the start before any network work begins.
        callback.onLoginStart();
    }

    public interface LoginCallback {
        /** 开始登陆 */
        void onLoginStart();

        /** 登陆成功 */
        void onLoginSuccess();

        /** 登陆失败 */
        void onLoginFailed();

        /**
         * 登陆错误，错误集合见：{@link LoginResult}
         *
         * @param loginResult 若为自定义错误提升，则为此错误值
         * @param errMsg      若为服务器错误，则为服务器返回的错误信息
         */
        void onLoginError(LoginResult loginResult, String errMsg);
    }

    /**
     * doInBackground returns only SUCCESS_NORMAL, ERROR_SERVICE_ERROR, ERROR_BINDOTHER and
     * ERROR_ONEKEY_LOGIN_ERROR; the other values are only used by callers.
     */
    public enum LoginResult {
        SUCCESS_TOPIC_VIP,

        SUCCESS_NORMAL,


        ERROR_NET_ERROR,

        ERROR_SERVICE_ERROR,

        ERROR_DOWNLOAD_USER_INFO_ERROR,

        /** 服务端返回405，错误信息为服务端返回的msg */
        ERROR_BINDOTHER,

        /** 一键登录获取手机号失败 */
        ERROR_ONEKEY_LOGIN_ERROR
    }

    /**
     * The two login codes decide success and VIP status in doInBackground, which compares 405 as a
     * literal.
     */
    interface LoginCodes {
        int CODE_VIP_LOGIN = 7847;
        int CODE_NORMAL_LOGIN = 27847;
        int CODE_BIND_OTHER = 405;
        /**
         * 服务器内部异常
         */
        int CODE_SERVER_ERROR = 500;
    }
}
