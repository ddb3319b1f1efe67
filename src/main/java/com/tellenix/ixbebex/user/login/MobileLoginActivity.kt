/*
 * Runs a phone-number login screen with four routes: a token-based one-key login that starts as
 * soon as the screen is created, a verification-code flow handed to VerifyCodeLoginActivity,
 * WeChat login whose result arrives as an EventBus message, and a password screen reached through
 * MoreLoginDialog. Token and WeChat results go to LoginViewModel, whose login-state LiveData
 * drives a loading dialog and, on success, opens the questionnaire and finishes. The agreement
 * view's selected flag serves as the consent checkbox and gates the code and WeChat routes.
 * EventBus registration in onCreate is paired with unregistration in onDestroy, where the one-key
 * helper is also released.
 */
package com.tellenix.ixbebex.user.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.PrivacyPreferences
import com.tellenix.contract.util.ToastUtil
import com.tellenix.contract.wechat.WeChatLoginMsgBean
import com.tellenix.contract.wechat.WeChatLoginState
import com.tellenix.ui.activity.UrlNavigator
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.util.CommonUtils
import com.tellenix.util.VersionUtil
import com.tellenix.ixbebex.user.OneKeyLoginHelper
import com.tellenix.ixbebex.user.databinding.UserActivityMobileLoginBinding
import com.tellenix.ixbebex.user.other.BindPhoneActivity
import com.sytatia.escode.R
import compat.ScreenCompat
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MobileLoginActivity : BaseActivity2() {
    private lateinit var binding: UserActivityMobileLoginBinding

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MobileLoginActivity::class.java))
        }
    }

    override fun onBackPressed() {
        //登录页面后退键失效
    }

    /**
     * Created on first use, which is setupTokenCallback during onCreate.
     */
    private val tokenHelper by lazy {
        OneKeyLoginHelper(this)
    }
    /**
     * Scoped to this activity, so every observer and login call here shares one view model
     * instance.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    private fun navigateToMainAndFinish() {
        AppComponent.obtain(this).pageNavigator.openQuestionnaire(this)
        finish()
    }

    /**
     * 校验手机号和协议勾选后进入验证码登录页。
     */
    private fun requestVerifyCode() {
        // The number is only checked here, then forwarded as the argument of
        // VerifyCodeLoginActivity.start.
        var phoneNum = binding.etPhoneNum.text.toString()
        if (!CommonUtils.isValidPhoneNumber(phoneNum)) {
            ToastUtil.showToast(this, getString(R.string.input_number))
            return
        }

        if (!binding.acbAgree.isSelected) {
            ToastUtil.showToast(this, "请勾选用户协议")
            return
        }
        VerifyCodeLoginActivity.start(this, phoneNum)
    }

    private fun initView() {
        setupAgreement()
        binding.btnGetCode.setOnClickListener {
            onGetCodeClick(it)
        }

        binding.tvWechatLogin.setOnClickListener {
            onWechatLoginClick(it)
        }
        binding.tvMoreLogin.setOnClickListener {
            onMoreLoginClick(it)
        }
    }

    private fun observeViewModel() {
        loginViewModel.weChatIdLiveData.observe(this) { onFirstWechatLogin(it) }
        // A mutable holder captured by the observer, so a dialog shown on a LOADING emission can
        // be dismissed by a later emission.
        val loadingDialog = Ref.ObjectRef<LoadingDialog?>()
        loginViewModel.loginStateLiveData.observe(this) { onLoadingStateChanged(loadingDialog, it) }
    }

    private fun onFirstWechatLogin(it: String) {
        ToastUtil.showToast(this, "首次使用微信登录需要绑定手机号")
        BindPhoneActivity.launch(this, it)
    }

    /**
     * LOADING shows a dialog with the message; CONTENT dismisses it, shows the message and leaves
     * the screen; any other state dismisses it and only shows the message. If no LOADING came
     * first, the element is null and the dismiss calls are skipped.
     */
    private fun onLoadingStateChanged(loadingDialog: Ref.ObjectRef<LoadingDialog?>, it: Pair<StateFrameLayout.ViewState, String>) {
        when (it.first) {
            StateFrameLayout.ViewState.LOADING -> loadingDialog.element = LoadingDialog.show(this, it.second)
            StateFrameLayout.ViewState.CONTENT -> {
                loadingDialog.element?.dismiss()
                ToastUtil.showToast(this, it.second)

                // Result code 200 is the same value onActivityResult accepts, so this activity
                // reports success the same way it recognizes success.
                setResult(200)
                navigateToMainAndFinish()
            }
            else -> {
                ToastUtil.showToast(this, it.second)
                loadingDialog.element?.dismiss()
            }
        }
    }

    private fun setupTokenCallback() {
        // The listener is registered before startLogin so the helper has somewhere to deliver the
        // token or failure reason.
        tokenHelper.setTokenListener(object : OneKeyLoginHelper.TokenListener {
            override fun onTokenFailed(reason: String) {
                ToastUtil.showToast(this@MobileLoginActivity, reason)
            }

            override fun onTokenSuccess(token: String) {
                // Only a label is logged; the token itself goes straight to the view model.
                Timber.tag(className).d("获取到的Token")
                loginViewModel.loginByOneKey(token)
            }
        })
        tokenHelper.startLogin()
    }

    private fun setupAgreement() {
        // LinkMovementMethod is what lets the clickable spans below receive taps; the transparent
        // highlight hides the tap background.
        binding.acbAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.acbAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent))
        binding.acbAgree.text = buildSpannedString {
            append("已阅读并同意")
            inSpans(
                ColoredClickableSpan { view ->
                    UrlNavigator.openUrl(view.context, "https://www.app.example/res/app/service.html")
                }
            ) {
                append("用户协议")
            }
            append("、")
            inSpans(ColoredClickableSpan { view ->
                UrlNavigator.openUrl(view.context, "https://www.app.example/res/app/privacy_agreement.html")
            }) {
                append("隐私策略")
            }
        }
        // The selected flag acts as the checkbox: it starts from the saved privacy consent and
        // each tap flips it.
        binding.acbAgree.isSelected = PrivacyPreferences.hasAgreedPrivacy()
        binding.acbAgree.setOnClickListener {
            binding.acbAgree.isSelected = !binding.acbAgree.isSelected
        }
    }

    private fun onGetCodeClick(view: View) {
        requestVerifyCode()
    }

    private fun onWechatLoginClick(view: View) {
        if (!binding.acbAgree.isSelected) {
            ToastUtil.showToast(this, "请勾选用户协议")
            return
        }
        val appComponent = AppComponent.obtain(this)
        // The app name from static config is the identifier passed to both the install check and
        // the WeChat login call.
        val iwxapi = appComponent.appStaticConfig.appName
        val isWexinInstalled = appComponent.wxMiniProgramComponent.canLaunchMiniProgram(this, iwxapi)
        if (isWexinInstalled.not()) {
            ToastUtil.showToast(this, "请先安装微信客户端")
            return
        }
        appComponent.wxLoginComponent.loginWithWechat(this, iwxapi)
    }


    private fun onMoreLoginClick(view: View) {
        MoreLoginDialog.show(this) {
            PasswordLoginActivity.start(this@MobileLoginActivity)
        }
    }


    /**
     * Delivered on the main thread because the handler shows toasts and calls the view model; it
     * only receives events while registered between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeChatLoginMsg(bean: WeChatLoginMsgBean) {
        if (bean.state == WeChatLoginState.SUCCESS) {
            loginViewModel.loginByWeChat(bean.id)
        } else {
            // Failure events with an empty message are dropped silently.
            if (!TextUtils.isEmpty(bean.message)) {
                ToastUtil.showToast(this, bean.message)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request or result code is ignored, so the user stays on this screen.
        if (requestCode == 2 && resultCode == 200) {
            navigateToMainAndFinish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UserActivityMobileLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ScreenCompat is applied only when VersionUtil reports a new version.
        if (VersionUtil.isNewVersion(this)) {
            ScreenCompat.apply(this)
        }
        // 注册Event
        EventBus.getDefault().register(this)

        // The one-key login starts here, before the other buttons are wired up.
        setupTokenCallback()
        initView()

        observeViewModel()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releasing the helper here pairs with startLogin in setupTokenCallback.
        tokenHelper.release()
    }


}
