/*
 * Login screen for SMS verification codes. It is started for a result with the phone number and
 * immediately requests a code for the "APP_LOGIN" scene. Three LiveData streams from
 * LoginViewModel drive it: login state, SMS send state, and a captcha message. A successful send
 * starts a countdown on tvTime, and a failed send relabels tvTime for a resend. A captcha message
 * opens PictureCodeDialog, whose callback sends the code again. The login button appears only when
 * the code input reports completion. Both state observers share one loadingDialog field.
 */
package com.tellenix.ixbebex.user.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.util.tools.CountDownButtonHelper
import com.tellenix.view.VerifyEditText
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserActivityVerifyCodeBinding
import com.tellenix.ixbebex.user.dialog.PictureCodeDialog

/**
 * 验证码登录页面
 */
class VerifyCodeLoginActivity : BaseActivity2() {
    /**
     * Shared by the login and SMS observers; whichever dialog a LOADING state last stored is the
     * one a later state dismisses.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Keeps the running countdown so it can be reset before a restart and on destroy.
     */
    private var countDownTimer: CountDownButtonHelper? = null
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }
    /**
     * Assigned in onCreate before initView, the observers and the first code request read it.
     */
    private lateinit var userInputPhone: String
    private lateinit var binding: UserActivityVerifyCodeBinding

    companion object {
        private const val EXTRA_PHONE_NUM = "phone_num"

        /**
         * 启动登录界面
         *
         * @param context Activity
         * @param phoneNumber 电话
         */
        fun start(context: Activity, phoneNumber: String/*电话*/) {
            val intent = Intent(context, VerifyCodeLoginActivity::class.java).apply {
                putExtra(EXTRA_PHONE_NUM, phoneNumber)
            }
            context.startActivityForResult(intent, LoginCodes.REQUEST_CODE_LOGIN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityVerifyCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so the lateinit field is always initialized.
        userInputPhone = intent.getStringExtra(EXTRA_PHONE_NUM) ?: ""
        initView()
        observeViewModel()
        // Sends the first code as soon as the screen opens, without the user tapping anything.
        requestLoginCode()
    }

    private fun observeViewModel() {
        viewModel.loginStateLiveData.observe(this) { (viewState, msg) ->
            when (viewState) {
                StateFrameLayout.ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, msg)
                }
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                    setResult(LoginCodes.RESULT_SUCCESS)
                    finish()
                }
                else -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                }
            }
        }
        // Tracks the result of each verification-code send request.
        viewModel.smsStateLiveData.observe(this) { (viewState, msg) ->
            when (viewState) {
                StateFrameLayout.ViewState.LOADING -> {
                    loadingDialog = LoadingDialog.show(this, msg)
                }
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    // startCountDown resets any countdown that is already running, so repeated
                    // sends never stack timers.
                    startCountDown()
                    ToastUtil.showToast(this, msg)
                }
                else -> {
                    // On a failed send, the timer text becomes a resend label, and tapping it
                    // sends the code again.
                    binding.tvTime.text = "重新发送"
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                }
            }
        }
        // A captcha message shows a picture-code dialog for the same phone and scene; its callback
        // then re-sends the SMS code.
        viewModel.captchaMessageLiveData.observe(this) { message ->
            PictureCodeDialog.show(this, userInputPhone, "APP_LOGIN", message) {
                viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
            }
        }
    }

    /**
     * 初始化View
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Shows the phone number behind a fixed "86-" prefix.
        binding.tvCodePhone.text = "已发送验证码至86-$userInputPhone"
        binding.etCode.setOnVerifyInputCompleteListener(object :
            VerifyEditText.VerifyInputCompleteListener {
            // Only toggles visibility; the entered code is read from etCode when the button is
            // clicked.
            override fun onComplete(content: String?) {
                binding.btnLogin.visibility = View.VISIBLE
            }

            override fun onIncomplete() {
                binding.btnLogin.visibility = View.GONE
            }
        })
        // Requests another code with the same phone and scene as the initial request.
        binding.tvTime.setOnClickListener {
            viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener {
            // Logs in with the phone number, the literal type values "verifyCode" and "VCODE", and
            // the text currently in etCode.
            viewModel.loginByPhone(
                userInputPhone,
                "verifyCode",
                "VCODE",
                binding.etCode.text.toString()
            )
        }
    }

    /**
     * 请求登录验证码
     */
    private fun requestLoginCode() {
        viewModel.sendVerifyCode(userInputPhone, "APP_LOGIN")
    }

    private fun startCountDown() {
        cancelCountDown()
        // Builds a new helper bound to tvTime with the get_again text, then starts it at once.
        countDownTimer = CountDownButtonHelper(
            binding.tvTime, getString(R.string.get_again), 60, 1
        ).apply { start() }
    }

    private fun cancelCountDown() {
        // Resets the helper and then clears the field, so calling this a second time does nothing.
        countDownTimer?.reset()
        countDownTimer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer touches tvTime after the screen is destroyed.
        cancelCountDown()
    }
}
