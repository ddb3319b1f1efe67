/*
 * Runs one-tap login in two rounds through a single SDK listener. startLogin asks for an
 * environment check, a success callback carrying the env-check code then asks for the login token,
 * and a second success callback with CODE_SUCCESS carries the token. Every failure closes the auth
 * page and becomes a ready-to-show message, except a user cancel, which stays silent. Results
 * reach the TokenListener only through a main-thread Handler, and release removes pending posts
 * and all references so nothing arrives after the page is gone.
 */
package com.tellenix.ixbebex.user

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 运营商一键登录：先检查本机能否一键登录（sim卡、运营商、移动网络），可以时拉起授权页取号，
 * 拿到的 token 交给服务端换手机号登录。结果在主线程通过 [TokenListener] 返回。
 */
class OneKeyLoginHelper(private val activity: Activity) {

    /**
     * Both methods run on the main thread; onTokenFailed gets a display message, never the SDK
     * code.
     */
    interface TokenListener {
        fun onTokenFailed(reason: String)

        fun onTokenSuccess(token: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private var tokenListener: TokenListener? = null

    private var authHelper: PhoneNumberAuthHelper? = null

    // SDK 的回调不一定在主线程，结果统一转到主线程再交给界面
    private val resultListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            // A callback whose JSON cannot be parsed is dropped and never reaches the listener.
            val tokenRet = TokenRet.fromJson(ret) ?: return
            when (tokenRet.code) {
                // 环境可用，拉起授权页取号
                ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS -> authHelper?.getLoginToken(activity, TOKEN_TIMEOUT)
                ResultCode.CODE_SUCCESS -> {
                    // The auth page is closed before the token is handed over. Only the token
                    // string is captured by the posted lambda.
                    authHelper?.quitLoginPage()
                    val token = tokenRet.token
                    mainHandler.post { tokenListener?.onTokenSuccess(token) }
                }
                // 授权页已拉起，等用户操作
                else -> Unit
            }
        }

        override fun onTokenFailed(ret: String) {
            // tokenRet is null when the JSON cannot be parsed. The page is still closed, and since
            // null matches no code, the generic message is shown.
            val tokenRet = TokenRet.fromJson(ret)
            authHelper?.quitLoginPage()
            // 用户在授权页取消，留在验证码登录，不提示
            if (tokenRet?.code == ResultCode.CODE_ERROR_USER_CANCEL) {
                return
            }
            // Only the three environment codes add the SDK's own msg to the text.
            val reason = when (tokenRet?.code) {
                ResultCode.CODE_ERROR_NO_SIM_FAIL,
                ResultCode.CODE_ERROR_UNKNOWN_OPERATOR,
                ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL -> "当前环境不支持一键登录(${tokenRet?.msg})，请使用验证码登录"
                else -> "一键登录失败，请使用验证码登录"
            }
            mainHandler.post { tokenListener?.onTokenFailed(reason) }
        }
    }

    fun setTokenListener(listener: TokenListener) {
        tokenListener = listener
    }

    /**
     * 检查一键登录环境，可用时接着取 token
     */
    fun startLogin() {
        // authHelper is stored before the check starts, so the env-check callback can use it to
        // request the token.
        val helper = PhoneNumberAuthHelper.getInstance(activity.applicationContext, resultListener)
        authHelper = helper
        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /**
     * 页面销毁时调用，之后不再回调
     */
    fun release() {
        // Removing posts first drops results that are queued but not yet delivered. Clearing the
        // auth listener stops SDK callbacks, and the nulled fields turn any late callback into a
        // no-op through the ?. calls.
        mainHandler.removeCallbacksAndMessages(null)
        authHelper?.setAuthListener(null)
        authHelper?.quitLoginPage()
        authHelper = null
        tokenListener = null
    }

    private companion object {
        // 取号超时（毫秒）
        const val TOKEN_TIMEOUT = 5000
    }
}
