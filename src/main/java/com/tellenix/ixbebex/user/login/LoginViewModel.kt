/*
 * Runs the login screen's network flows and reports their progress through LiveData. Each login
 * method posts LOADING, then chains Rx requests on the io scheduler. The login request returns a
 * token and a Set-Cookie header. The token is passed to getUserByToken for the profile. The
 * profile, token and session id are then saved through UserInfoManager and synced into web
 * cookies. Results come back on the main thread, where success or a mapped error is posted. The
 * token, sessionId, newUser and username fields are written inside one operator and read in a
 * later one or on the main thread.
 */
package com.tellenix.ixbebex.user.login

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.net.LoginApi
import app.user.net.LoginApiFactory
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfoManager
import com.tellenix.global.WebCookieSync
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.util.Md5Util
import com.tellenix.ixbebex.user.DeviceIdStore
import com.tellenix.ixbebex.user.entity.AliLoginToken
import com.tellenix.ixbebex.user.entity.LoginResponse
import com.tellenix.ixbebex.user.entity.UserLoginResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Keeps the Application so it can reach AppComponent, UserInfoManager, WebCookieSync and the
 * statistics provider without an Activity.
 */
class LoginViewModel(
    private val app: Application
) : BaseViewModel(app) {

    private val logTag = "LoginViewModel"


    /**
     * One API client per view model, shared by every login and SMS request below.
     */
    private val loginService: LoginApi = LoginApiFactory.create()

    private val appInfoBridge = AppComponent.obtain(app).getAppInfoBridge()

    private val appStaticConfig = AppComponent.obtain(app).getAppStaticConfig()

    /**
     * Computed once at construction from isPad and sent with the SMS, one-key and password logins.
     */
    private val deviceType: String = if (isPad) "PAD" else "PHONE"

    /**
     * Each pair is a view state and a user-facing message. It is set with .value, which LiveData
     * allows only on the main thread, so every public method here must be called from the main
     * thread.
     */
    private val mutableLoginState = MutableLiveData<Pair<ViewState, String>>()

    /**
     * Kept apart from the login state so sending a code never disturbs the login progress shown to
     * the user.
     */
    private val mutableSmsState = MutableLiveData<Pair<ViewState, String>>()

    val loginStateLiveData: LiveData<Pair<ViewState, String>> = mutableLoginState

    val smsStateLiveData: LiveData<Pair<ViewState, String>> = mutableSmsState

    /**
     * Receives the WeChat id only when the WeChat account still has to be bound to a phone number.
     */
    private val mutableWeChatId = MutableLiveData<String>()

    /**
     * The getter returns the MutableLiveData itself, so callers get a mutable type, unlike the two
     * state properties above.
     */
    val weChatIdLiveData get() = mutableWeChatId

    /**
     * Receives the mapped server message when sending a code is answered with code 4003.
     */
    private val mutableCaptchaMessage = MutableLiveData<String>()

    val captchaMessageLiveData get() = mutableCaptchaMessage

    // 是否是新用户
    @Volatile
    private var newUser = false


    // 账号用户名
    @Volatile
    private var username: String = ""

    // 登录接口返回的 Set-Cookie 头
    @Volatile
    private var sessionId: String = ""

    /**
     * Taken from the login response, then used for getUserByToken, saved with the profile and
     * synced into cookies.
     */
    @Volatile
    private var token: String = ""

    /**
     * 是否是平板
     */
    private val isPad: Boolean
        get() = (Resources.getSystem().configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= 3


    /**
     * A LoginError becomes OTHER_ERROR with the text from getErrorMessage. Any other throwable
     * becomes NET_ERROR with the generic network message. That includes a NullPointerException
     * from a missing body or data. It runs in subscribe error callbacks placed after
     * observeOn(main), so setting .value is allowed.
     */
    private fun postLoginError(channel: String, throwable: Throwable) {
        if (throwable is LoginError) {
            mutableLoginState.value = Pair(
                ViewState.OTHER_ERROR,
                getErrorMessage(
                    throwable.code, throwable.errorMsg
                )
            )
        } else {
            mutableLoginState.value = Pair(ViewState.NET_ERROR, "登录失败,网络异常")
        }
        Timber.tag(logTag).e(throwable, "-通过${channel}登录失败")
    }


    private fun reportLoginBegin(channel: String) {
        // The product type is read at call time, so the event carries the current product.
        val map = StatisticsHelper.buildSubjectParams(appInfoBridge.productInfo.productType)
        map["xh_channel"] = channel
        StatisticsHelper.getProvider().logEventWithParams(app, "xh_login_begin", map)
    }

    private fun reportLoginSuccess(channel: String, isNewUser: Boolean) {
        val map = StatisticsHelper.buildSubjectParams(
            AppComponent.obtain(getApplication<Application>()).appInfoBridge.productInfo.productType
        )
        map["xh_channel"] = channel
        // Any truthy isNewUser yields "yes". For example, an SMS login whose response had newUser
        // = true reports "yes".
        map["xh_newRegister"] = if (isNewUser) "yes" else "no"
        StatisticsHelper.getProvider().logEventWithParams(getApplication<Application>(), "xh_login_success", map)
    }

    /**
     * 手机号、验证码登录
     */
    fun loginByPhone(phoneNumber: String, type: String, loginType: String, code: String) {
        // The caller's type doubles as the statistics channel, for example "wechat" when called
        // from loginByWeChat.
        reportLoginBegin(type)
        mutableLoginState.value = Pair(ViewState.LOADING, "正在登录...")
        val productType = appInfoBridge.productInfo.productType
        val channelId = appStaticConfig.channelId


        val disposable = loginService.loginBySms(
            phoneNumber,
            productType,
            channelId,
            deviceType,
            appStaticConfig.appKey + "_XTK",
            loginType,
            code, deviceId = DeviceIdStore.getDeviceId()
        ).subscribeOn(Schedulers.io())
            .flatMap {
                // The cast is unchecked. A null body throws here, and postLoginError reports it as
                // a network error.
                val result = it.body()!!
                        as HttpResult<LoginResponse?>
                val response = it.raw()
                // Read from the raw response because the session cookie travels in the header, not
                // the body. A missing header is stored as an empty string.
                val cookie = response.header("Set-Cookie")
                sessionId = cookie ?: ""
                // Logs only whether the cookie exists, never its value.
                Timber.tag(logTag).d(("验证码---sessionId-${if (cookie == null) "null" else "***"}"))
                // Throwing inside flatMap sends the chain to the error callback, so getUserByToken
                // is skipped for any business code other than 200.
                if (result.code != 200)
                    throw LoginError(result.code, result.msg)

                // Code 200 with null data throws here and is reported as a network error.
                newUser = result.data!!.newUser
                token = result.data!!.token
                // Returning the second request from flatMap makes the profile lookup part of the
                // same chain.
                loginService.getUserByToken(
                    appInfoBridge.productInfo.productType,
                    token
                )
            }
            .map {
                // A failed profile lookup carries only its code, so getErrorMessage gets no server
                // message.
                if (!it.isSuccess()) {
                    throw LoginError(it.code)
                } else {
                    val userInfo = it.data!!

                    // The profile is saved under the phone number that was typed in, not a name
                    // from the server.
                    userInfo.setUsername(phoneNumber)
                    UserInfoManager.getInstance(getApplication<Application>()).refreshLoginTime()
                    // The VIP level is derived from isVip before the profile is stored.
                    userInfo.setVIPLevel(
                        if (userInfo.isVip)
                            "9" else "0"
                    )
                    // The profile is stored first, and only then are the VIP topic flag and
                    // session id saved on top of it.
                    UserInfoManager.getInstance(app).updateUserInfoWithToken(it.data!!, token)
                    if (userInfo.isVip) {
                        UserInfoManager.getInstance(app).setTopicVip()
                    }
                    UserInfoManager.getInstance(app).saveSessionId(sessionId)
                    //  设置cookie
                    WebCookieSync.getInstance(getApplication<Application>()).syncCookiesForProduct(
                        sessionId, token, appInfoBridge.productInfo.productType
                    )
                    // map either throws or returns true, so onSuccess always receives true.
                    true
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Listeners are told about the login before the success event is reported and
                // CONTENT is posted.
                if (it) {
                    UserInfoManager.getInstance(getApplication<Application>()).notifyLoginStateChanged(true)
                    // newUser was written on an io thread. It is read here on the main thread,
                    // which is why it is @Volatile.
                    reportLoginSuccess(type, newUser)
                    mutableLoginState.value = ViewState.CONTENT to "登录成功"
                }
            }, {
                postLoginError(type, it)
            })
        addDisposable(disposable)

    }


    /**
     * 账号、密码登录
     */
    fun loginByPassword(account: String, password: String) {
        reportLoginBegin("password")
        mutableLoginState.value = Pair(ViewState.LOADING, "正在登录...")
        // Only the MD5 digest from Md5Util is sent. The plain password is never passed to
        // loginService.
        val encodePassword = Md5Util.encode(password)
        val productType = appInfoBridge.productInfo.productType
        addDisposable(
            loginService.login(
                account,
                encodePassword,
                productType,
                deviceType,
                DeviceIdStore.getDeviceId()
            ).subscribeOn(Schedulers.io())
                .flatMap {
                    val result = it.body()!!
                            as HttpResult<UserLoginResponse?>
                    val response = it.raw()
                    val cookie = response.header("Set-Cookie")
                    Timber.tag(logTag).d(("账号密码--sessionId---->${if (cookie == null) "null" else "***"}"))
                    sessionId = cookie ?: ""

                    if (result.code != 200)
                        throw LoginError(result.code, result.msg)
                    // The account name comes from the response field un and is read back in the
                    // next operator.
                    username = result.data!!.un
                    token = result.data!!.token
                    loginService.getUserByToken(
                        appInfoBridge.productInfo.productType,
                        token
                    )
                }
                .map {
                    // The throw leaves map, so no else branch is needed before using the data.
                    if (!it.isSuccess()) {
                        throw LoginError(it.code)
                    }
                    val userInfo = it.data!!
                    userInfo.setUsername(username)
                    userInfo.setVIPLevel(
                        if (userInfo.isVip)
                            "9" else "0"
                    )
                    UserInfoManager.getInstance(app).updateUserInfoWithToken(it.data!!, token)
                    if (userInfo.isVip) {
                        UserInfoManager.getInstance(getApplication<Application>()).setTopicVip()
                    }
                    //  设置cookie
                    WebCookieSync.getInstance(getApplication<Application>()).syncCookiesForProduct(
                        sessionId, token, appInfoBridge.productInfo.productType
                    )

                    // Here cookies are synced before the session id is saved, the reverse of the
                    // other flows. Both steps use the same sessionId value.
                    UserInfoManager.getInstance(app).saveSessionId(sessionId)
                    true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        // The password response is never checked for a new-user flag, so this
                        // always reports "no".
                        reportLoginSuccess("password", false)
                        UserInfoManager.getInstance(getApplication<Application>())
                            .notifyLoginStateChanged(true)
                        mutableLoginState.value = Pair(ViewState.CONTENT, "登录成功")
                    } else {
                        mutableLoginState.value = Pair(ViewState.OTHER_ERROR, "登录失败")
                    }
                }, {
                    postLoginError("账号密码", it)
                })
        )
    }

    /**
     * Posts neither LOADING nor a begin event itself. A resolved mobile number re-enters
     * loginByPhone with type "wechat", login type "WECHAT" and an empty code. That call runs on
     * the main thread, as its setValue calls require.
     */
    fun loginByWeChat(id: String) {
        addDisposable(loginService.wechatLogin(id, "WECHAT")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null entity means no binding decision came back, and it is shown as a server
                // error.
                if (it.entity != null) {
                    // An unbound account hands its id to weChatIdLiveData instead of logging in.
                    if (it.entity!!.isNeedBind) {
                        Timber.tag(logTag).i("通过微信登录需要绑定手机号-->")
                        mutableWeChatId.value = id
                    } else {
                        Timber.tag(logTag).i(
                            "通过微信获取到的手机号-->" + it.entity?.mobile
                        )
                        val mobile = it.entity!!.mobile
                        loginByPhone(mobile, "wechat", "WECHAT", "")
                    }
                } else {
                    mutableLoginState.value = ViewState.OTHER_ERROR to "服务器异常"
                }
            }) {
                // A failed request is only logged, so loginStateLiveData keeps its previous value.
                Timber.tag(logTag)
                    .d("通过微信获取手机号失败-->" + it.localizedMessage)
            })
    }


    /**
     * 发送验证码
     */
    fun sendVerifyCode(phoneNumber: String,type: String) {
        // LOADING is posted before the request so the screen can show progress right away.
        mutableSmsState.value = Pair(ViewState.LOADING, "正在发送验证码...")
        addDisposable(
            loginService
                .sendCode(phoneNumber, "EVER_STAR",type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.tag(logTag).d(("发送验证码接口返回----->:$it"))
                    // Code 200 means the code was sent. Every other code goes through
                    // ErrorMessageMapper.
                    if (it.code == 200) {
                        mutableSmsState.value = Pair(ViewState.CONTENT, "发送验证码成功")
                    } else {
                        val errorMessage = ErrorMessageMapper
                            .toErrorMessage(it)
                        // For 4003 the SMS state gets a fixed captcha-required message, and the
                        // mapped text goes to captchaMessageLiveData instead.
                        if (it.code == 4003) {
                            mutableSmsState.value = Pair(ViewState.OTHER_ERROR, "需要图形验证码校验")
                            mutableCaptchaMessage.value = errorMessage
                        }else{
                            mutableSmsState.value = Pair(ViewState.OTHER_ERROR, errorMessage)
                        }

                    }
                }) {
                    // A transport failure becomes NET_ERROR. Server-side failures are handled in
                    // the success callback above.
                    Timber.tag(logTag).i(("发送验证码失败---->:$it"))
                    mutableSmsState.value = Pair(ViewState.NET_ERROR, "发送验证码失败")
                }
        )

    }

    /**
     * 一键号码登录
     */
    fun loginByOneKey(aliToken: String) {
        // Both the begin and the success events use the channel "phone".
        reportLoginBegin("phone")
        mutableLoginState.value = Pair(ViewState.LOADING, "正在登录...")
        // Three requests run in sequence: getYdMobile turns the token into a phone number,
        // loginBySms logs in with "ONE_LOGIN" and an empty code, and getUserByToken fetches the
        // profile.
        addDisposable(
            loginService.getYdMobile(aliToken)
                .subscribeOn(Schedulers.io())
                .flatMap { aliLoginToken: AliLoginToken ->
                    // 获取的手机号
                    username = aliLoginToken.phone
                    Timber.tag(logTag).d("一键登录---获取的手机号->${aliLoginToken.phone}")
                    val productType = appInfoBridge.productInfo.productType
                    val channelId = appStaticConfig.channelId

                    loginService.loginBySms(
                        aliLoginToken.phone, productType, channelId, deviceType,
                        appStaticConfig.appKey + "_XTK", "ONE_LOGIN", "", deviceId = DeviceIdStore.getDeviceId()
                    )
                }
                .flatMap {
                    // This step checks the response the same way as loginByPhone. A null body or
                    // data throws and is reported as a network error.
                    val result = it.body()!!
                            as HttpResult<LoginResponse?>
                    val response = it.raw()
                    val cookie = response.header("Set-Cookie")
                    sessionId = cookie ?: ""
                    Timber.tag(logTag).d(("一键登录---sessionId->${if (cookie == null) "null" else "***"}"))


                    // A non-200 code stops the chain before the profile lookup.
                    if (result.code != 200)
                        throw LoginError(result.code, result.msg)
                    newUser = result.data!!.newUser
                    token = result.data!!.token
                    loginService.getUserByToken(
                        appInfoBridge.productInfo.productType,
                        token
                    )
                }
                .map {
                    if (!it.isSuccess()) {
                        throw LoginError(it.code)
                    } else {
                        val userInfo = it.data!!
                        // The name comes from the phone number resolved in the first step, because
                        // this method is never given a phone number.
                        userInfo.setUsername(username)
                        UserInfoManager.getInstance(getApplication<Application>()).refreshLoginTime()
                        userInfo.setVIPLevel(
                            if (userInfo.isVip)
                                "9" else "0"
                        )
                        UserInfoManager.getInstance(app)
                            .updateUserInfoWithToken(it.data!!, token)
                        if (userInfo.isVip) {
                            UserInfoManager.getInstance(app).setTopicVip()
                        }
                        UserInfoManager.getInstance(app).saveSessionId(sessionId)
                        //  设置cookie
                        WebCookieSync.getInstance(getApplication<Application>()).syncCookiesForProduct(
                            sessionId, token, appInfoBridge.productInfo.productType
                        )
                        true
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        // The newUser value comes from the login response and is read here on the
                        // main thread.
                        reportLoginSuccess("phone", newUser)
                        UserInfoManager.getInstance(getApplication<Application>())
                            .notifyLoginStateChanged(true)
                        mutableLoginState.value = Pair(ViewState.CONTENT, "登录成功")
                    } else {
                        mutableLoginState.value = Pair(ViewState.OTHER_ERROR, "登录失败")
                    }
                }, {
                    // Errors from any of the three requests end up here.
                    postLoginError(("一键登录"), it)
                })
        )

    }


}
