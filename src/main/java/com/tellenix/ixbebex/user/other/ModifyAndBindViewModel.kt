/*
 * Backs the account screens that send SMS verification codes, change the password or bound phone
 * number, and bind a phone to a WeChat account and then sign in. Each public action sets a LOADING
 * pair, runs a LoginService call on the io scheduler, and reports back on the main thread as a
 * ViewState and message pair through pageState or smsState. The WeChat flow chains four steps:
 * bind, log in with the returned bind token, fetch the user by login token, then save the session.
 * The token, cookie and newUser fields carry values between those steps and on to the final
 * subscriber.
 */
package com.tellenix.ixbebex.user.other

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.net.LoginApiFactory
import app.user.net.LoginApi as LoginService
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.global.WebCookieSync
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.util.Md5Util
import com.tellenix.ixbebex.user.DeviceIdStore
import com.tellenix.ixbebex.user.entity.LoginResponse
import com.tellenix.ixbebex.user.login.ErrorMessageMapper
import com.tellenix.ixbebex.user.login.LoginError
import com.tellenix.ixbebex.user.login.getErrorMessage as loginErrorMessage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.HashMap

class ModifyAndBindViewModel(private val app: Application) : BaseViewModel(app) {

    private val tag = "ModifyAndBindViewModel"
    /**
     * Each value pairs the view state to show with the message text for it; page-level actions
     * share this one stream.
     */
    private val pageState = MutableLiveData<Pair<ViewState, String>>()
    val pageStateLiveData = pageState as LiveData<Pair<ViewState, String>>

    private val appComponent: AppComponent by lazy { AppComponent.obtain(app) }
    private val loginService: LoginService = LoginApiFactory.create()
    /**
     * A LoginError with this code gets the bind-specific message prefix in the bind flow's error
     * handler.
     */
    private val bindErrorCode = 111

    /**
     * Volatile because the WeChat chain writes it on an io thread, and later steps and the
     * main-thread subscriber may run on other threads.
     */
    @Volatile
    private var token = ""

    @Volatile
    private var cookie = ""

    private fun isPadScreen(): Boolean {
        // The infix and binds tighter than >=, so this masks screenLayout to its size bits first;
        // LARGE and XLARGE both count as a pad.
        return Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private val smsState = MutableLiveData<Pair<ViewState, String>>()
    val smsStateLiveData = smsState as LiveData<Pair<ViewState, String>>

    /**
     * 获取图形验证码
     */
    private val captchaData = MutableLiveData<String>()

    /**
     * The caller gets the mutable stream itself, so it can also write values to it.
     */
    fun getCaptchaData(): MutableLiveData<String> {
        return captchaData
    }

    fun sendVerifyCode(phoneNumber: String, type: String) {
        // Set before the request starts, so this must be called on the main thread, as
        // LiveData.setValue requires.
        smsState.value = Pair(ViewState.LOADING, "正在发送验证码...")
        addDisposable(
            loginService.sendCode(phoneNumber,"EVER_STAR", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.i(tag, "发送验证码成功----->:$it")
                    // The HTTP call can succeed while the server still rejects the request; only a
                    // body code of 200 counts as sent.
                    if (it.code == 200) {
                        smsState.value = Pair(ViewState.CONTENT, "发送验证码成功")
                    } else {
                        val message = ErrorMessageMapper.toErrorMessage(it)
                        // Code 4003 means a picture captcha is required, so the mapped message
                        // goes to captchaData for the captcha UI and the SMS state gets a fixed
                        // prompt instead.
                        if (it.code == 4003) {
                            //需要图片校验码：4003
                            captchaData.value = message
                            smsState.value = Pair(ViewState.OTHER_ERROR, "需要校验图片验证码")
                        } else {
                            smsState.value = Pair(ViewState.OTHER_ERROR, message)
                        }
                    }
                }, {
                    Log.i(tag, "发送验证码失败---->:$it")
                    // Only a thrown error, such as a network failure, reaches here; server
                    // rejections are handled above.
                    smsState.value = Pair(ViewState.NET_ERROR, "发送验证码失败")
                })
        )
    }

    fun trackEvent(eventId: String) {
        // Logs the event under the current product type with an empty parameter map;
        // trackEventAgain below does exactly the same.
        StatisticsHelper.logEventForSubject(
            app,
            appComponent.appInfoBridge.productInfo.productType,
            eventId,
            HashMap<String, Any>()
        )
    }

    fun trackEventAgain(eventId: String) {
        StatisticsHelper.logEventForSubject(
            app,
            appComponent.appInfoBridge.productInfo.productType,
            eventId,
            HashMap<String, Any>()
        )
    }

    fun changePassword(username: String, password: String, code: String) {
        pageState.value = Pair(ViewState.LOADING, "正在修改密码")
        // The password is sent only after Md5Util.encode, never as typed.
        val newPassword = Md5Util.encode(password)
        addDisposable(
            loginService.changePassword(username, newPassword, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    if (it != null && it.code == 200) {
                        pageState.value = Pair(ViewState.CONTENT, "修改密码成功")
                    } else {
                        // The server code is turned into text by getErrorMessage, so code 313
                        // shows the wrong-code message after the action prefix.
                        pageState.value =
                            Pair(ViewState.OTHER_ERROR, "修改密码:${getErrorMessage(it.code)}")
                    }
                }, {
                    pageState.value = Pair(ViewState.NET_ERROR, "修改密码失败")
                    Log.e(tag, "修改密码失败:${it.localizedMessage} ")
                })
        )
    }



    fun changePhoneNumber(newBindPhone: String, code: String) {
        pageState.value = Pair(ViewState.LOADING, "正在修改手机号")
        // The account comes from the app's current user info, not from a parameter, so a user must
        // already be signed in.
        val appUserName = appComponent.appInfoBridge.userInfo.username
        addDisposable(
            loginService.updatePhone(appUserName, newBindPhone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val code = result.code
                    if (code == 200) {
                        // The local user record is updated only after the server returns 200, so
                        // it never shows a number the server refused.
                        val userInfo = UserInfoManager.getInstance(app).getCurrentUser()
                        userInfo.setBindPhoneNumber(newBindPhone)
                        UserInfoManager.getInstance(app).updateUserInfo(userInfo)
                        pageState.value = Pair(ViewState.CONTENT, "修改手机号成功")
                    } else {
                        pageState.value =
                            Pair(ViewState.OTHER_ERROR, "修改手机号" + getErrorMessage(code))
                    }
                }, {
                    // Transport failures on this path are reported as OTHER_ERROR, not NET_ERROR.
                    pageState.value = Pair(ViewState.OTHER_ERROR, "修改手机号失败")
                })
        )
    }

    /**
     * Maps server codes 312 to 315 to fixed texts; any other code, such as 111, becomes the
     * generic failure word.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            312 -> "验证码失效"
            313 -> "验证码错误"
            314 -> "该手机号已经被绑定"
            315 -> "密码错误"
            else -> "失败"
        }
    }

    @Volatile
    private var newUser = false

    /**
     * Every failure in the chain, whether a thrown LoginError or another exception, ends in the
     * single error handler below, which picks the message by exception type and code.
     */
    fun bindWeChatPhone(unionId: String, phoneNumber: String, code: String) {
        pageState.value = Pair(ViewState.LOADING, "正在绑定")
        addDisposable(
            loginService.bindThirdPhone(unionId, "WECHAT", phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .flatMap { t ->
                    if (!t.isSuccess()) {
                        // Throwing inside flatMap stops the chain and sends the LoginError, with
                        // its server message, to the error handler.
                        throw  LoginError(t.code, t.msg)
                    }
                    val params = StatisticsHelper.buildSubjectParams(appComponent.appInfoBridge.productInfo.productType)
                    params["xh_channel"] = "wechat"
                    StatisticsHelper.getProvider().logEventWithParams(app, "xh_login_begin", params)
                    // On success the data is the bind token for the SMS login; null data throws
                    // NullPointerException, which reaches the generic auto-login message.
                    val bindToken = t.data!! as String
                    // Sends PAD or PHONE from isPadScreen, the app key with "_XTK" appended, and
                    // the WECHAT channel.
                    loginService.loginBySms(
                        bindToken,
                        appComponent.appInfoBridge.productInfo.productType,
                        appComponent.appStaticConfig.channelId,
                        if (isPadScreen()) "PAD" else "PHONE",
                        appComponent.appStaticConfig.appKey + "_XTK",
                        "WECHAT",
                        "",
                        deviceId = DeviceIdStore.getDeviceId()
                    )
                }.flatMap { xhResponse: Response<HttpResult<LoginResponse>> ->

                    val body = xhResponse.body()!!
                    // The raw Retrofit response is needed here for the Set-Cookie header; a
                    // missing header leaves an empty cookie, and a null body throws before this
                    // line.
                    cookie = xhResponse.raw()
                        .header("Set-Cookie") ?: ""
                    Log.e(tag, "微信登录------->")
                    if (body.code == 200) {
                        // Saved for the xh_newRegister value in the success event and for the
                        // token lookup in the next step.
                        newUser = body.data!!.newUser
                        token = body.data!!.token
                    } else {
                        throw LoginError(body.code)
                    }
                    val productType = appComponent.appInfoBridge.productInfo.productType
                    loginService.getUserByToken(productType, token)
                }.map { userInfoResponse: HttpResult<UserInfo> ->

                    if (!userInfoResponse.isSuccess()) {
                        throw LoginError(userInfoResponse.code)
                    }
                    // The stored username is the phone number just bound, overriding whatever the
                    // server returned.
                    userInfoResponse.data!!.setUsername(phoneNumber)
                    UserInfoManager.getInstance(getApplication<Application>()).refreshLoginTime()


                    // VIP users get level "9" and all others "0", before the record is saved with
                    // the token.
                    userInfoResponse.data!!.setVIPLevel(if (userInfoResponse.data!!.isVip) "9" else "0")
                    UserInfoManager.getInstance(app)
                        .updateUserInfoWithToken(userInfoResponse.data!!, token)
                    //设置 vip 专题
                    if (userInfoResponse.data!!.isVip) {
                        UserInfoManager.getInstance(app).setTopicVip()
                    }

                    // Syncs the login cookie and token into web storage for this product, then
                    // saves the same cookie as the session id.
                    WebCookieSync.getInstance(getApplication<Application>()).syncCookiesForProduct(
                        cookie,
                        token,
                        appComponent.appInfoBridge.productInfo.productType
                    )
                    UserInfoManager.getInstance(app).saveSessionId(cookie)


                    // This step only ever emits true; every failure above throws instead, so
                    // errors arrive through the error handler.
                    true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success: Boolean ->
                    if (success) {
                        val params =
                            StatisticsHelper.buildSubjectParams(
                                AppComponent.obtain(getApplication<Application>()).appInfoBridge.productInfo.productType
                            )
                        params["xh_channel"] = "wechat"
                        // Reads newUser set in the login step; volatile makes the io-thread write
                        // visible here on the main thread.
                        params["xh_newRegister"] = if (newUser) "yes" else "no"
                        StatisticsHelper.getProvider()
                            .logEventWithParams(getApplication<Application>(), "xh_login_success", params)
                        // Listeners are told of the login before the page shows success.
                        UserInfoManager.getInstance(getApplication<Application>()).notifyLoginStateChanged(true)
                        pageState.value = Pair(ViewState.CONTENT, "登录成功")
                    } else {
                        pageState.value = Pair(ViewState.OTHER_ERROR, "登录失败")
                    }
                }) { throwable: Throwable? ->
                    if (throwable is LoginError) {
                        // For code 111, getErrorMessage falls to its default, giving the bind
                        // prefix followed by the generic failure word.
                        if (throwable.code == bindErrorCode) {
                            pageState.value =
                                Pair(ViewState.OTHER_ERROR, "绑定手机号：${getErrorMessage(throwable.code)}")
                        } else {
                            // All other server codes use the login module's message mapping rather
                            // than this class's getErrorMessage.
                            pageState.value = Pair(ViewState.OTHER_ERROR, loginErrorMessage(throwable.code))
                        }
                    } else {
                        // Covers network errors and null-data exceptions; the bind may already
                        // have succeeded, so the message tells the user to log in with the bound
                        // phone instead.
                        pageState.value = Pair(ViewState.OTHER_ERROR, "自动登录失败，请返回登录页面使用绑定手机号登录")
                    }
                }
        )
    }

}
