/*
 * Declares a WeChat login task shaped like the one-key task: it holds a context, an AppComponent
 * and a callback, and reports onLoginStart before the background step. It also defines its own
 * result enum and code constants. Its doInBackground returns null, and no onPostExecute is defined
 * here, so the callback is only told that the login started.
 */
package com.tellenix.net;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.net.async.InfiniteAsyncTask;

/**
 * 微信登录任务
 */
public class WeChatLoginTask extends InfiniteAsyncTask<Void, Integer, WeChatLoginTask.WeChatLoginResult> {
    private final Context context;
    private final AppComponent appComponent;
    private final WeChatLoginCallback callback;

    public WeChatLoginTask(Context context, WeChatLoginCallback callback, AppComponent appComponent) {
        this.context = context;
        this.callback = callback;
        this.appComponent = appComponent;
    }

    @Override
    protected WeChatLoginResult doInBackground(Void... params) {
        return null;
    }

    public enum WeChatLoginResult {
        SUCCESS_TOPIC_VIP,

        SUCCESS_NORMAL,


        ERROR_NET_ERROR,

        ERROR_SERVICE_ERROR,

        ERROR_DOWNLOAD_USER_INFO_ERROR,

        ERROR_BINDOTHER,

        ERROR_WECHAT
    }

    /**
     * Here 7847 is named the normal-login code and 27847 the VIP code, the reverse of the pairing
     * in OneKeyLoginTask.LoginCodes.
     */
    interface WeChatLoginCodes {
        int CODE_NORMAL_LOGIN = 7847;
        int CODE_VIP_LOGIN = 27847;
        int CODE_BIND_OTHER = 405;
        /**
         * 服务器内部异常
         */
        int CODE_SERVER_ERROR = 500;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onLoginStart();
    }

    /**
     * onLoginError takes OneKeyLoginTask.LoginResult, not WeChatLoginResult, so an implementation
     * of this callback receives values of the one-key enum.
     */
    public interface WeChatLoginCallback {
        /** 开始登陆 */
        void onLoginStart();

        /** 登陆成功 */
        void onLoginSuccess();

        /** 登陆失败 */
        void onLoginFailed();

        /**
         * 登陆错误，错误集合见：{@link OneKeyLoginTask.LoginResult}
         *
         * @param loginResult 若为自定义错误提升，则为此错误值
         * @param errMsg      若为服务器错误，则为服务器返回的错误信息
         */
        void onLoginError(OneKeyLoginTask.LoginResult loginResult, String errMsg);
    }
}
