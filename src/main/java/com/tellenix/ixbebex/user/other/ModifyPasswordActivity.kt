/*
 * Resets the account password using an SMS code sent to the phone number the user enters. Its flow
 * matches the phone-change screen. Clicks check the fields and call ModifyAndBindViewModel, and
 * bindObservers turns the page-state, SMS-state and captcha streams into a loading dialog, toasts,
 * a button countdown or the picture-code dialog. Every SMS request carries the UPDATE_PASSWORD
 * tag, and a successful reset logs an event and finishes the activity.
 */
package com.tellenix.ixbebex.user.other

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.util.CommonUtils
import com.tellenix.util.tools.CountDownButtonHelper
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserActivityModifyPasswordBinding
import com.tellenix.ixbebex.user.dialog.PictureCodeDialog

class ModifyPasswordActivity : BaseActivity2() {

    private lateinit var binding: UserActivityModifyPasswordBinding
    /**
     * The ViewModel is scoped to this activity and created lazily on its first use in
     * bindObservers, so observers and calls share one instance.
     */
    private val viewModel: ModifyAndBindViewModel by lazy {
        ViewModelProvider(this)[ModifyAndBindViewModel::class.java]
    }
    /**
     * Holds the countdown currently running on tvGetCode, or null. The field is set only in
     * startCountDown and cleared only in stopCountDown.
     */
    private var countDownTimer: CountDownButtonHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityModifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        bindObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown when the activity is destroyed so that no helper keeps a reference
        // to its button.
        stopCountDown()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.tvGetCode.setOnClickListener(::onGetCodeClicked)
        binding.btnSubmit.setOnClickListener(::onSubmitClicked)
    }

    private fun bindObservers() {
        // This shared local is captured by both observers. A LOADING from either stream overwrites
        // it, so later dismiss calls act only on the most recently shown dialog.
        var loadingDialog: LoadingDialog? = null
        viewModel.pageStateLiveData.observe(this) { (state, msg) ->
            when (state) {
                StateFrameLayout.ViewState.LOADING -> loadingDialog = LoadingDialog.show(this, msg)
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                    // A finished reset is logged with trackEventAgain, and the activity then
                    // closes, so the result toast is the user's last feedback here.
                    viewModel.trackEventAgain("xh_change_password_success")
                    finish()
                }

                else -> {
                    ToastUtil.showToast(this, msg)
                    loadingDialog?.dismiss()
                }
            }
        }
        viewModel.smsStateLiveData.observe(this) { (state, msg) ->
            when (state) {
                StateFrameLayout.ViewState.LOADING -> loadingDialog = LoadingDialog.show(this, msg)
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    // The countdown begins only when the SMS stream reports CONTENT, so taps that
                    // fail validation or fail on the network leave the button free.
                    startCountDown()
                    ToastUtil.showToast(this, msg)
                }

                else -> {
                    // On an error, the button shows a resend label instead of a countdown and
                    // stays tappable.
                    binding.tvGetCode.text = "重新发送"
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                }
            }
        }
        // A captcha string from the ViewModel opens the picture-code dialog, whose callback
        // repeats the code request.
        viewModel.getCaptchaData().observe(this, ::showConfirmDialog)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onGetCodeClicked(view: View) {
        requestPhoneCode()
    }

    private fun requestPhoneCode() {
        val phone = binding.etPhone.text.toString().trim()
        // A phone number that fails the length check ends the request before the begin event is
        // tracked.
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }
        viewModel.trackEvent("xh_change_password_begin")
        viewModel.sendVerifyCode(phone, "UPDATE_PASSWORD")
    }

    private fun startCountDown() {
        // Resetting any previous helper first means a repeated successful send restarts the count
        // on the button rather than stacking two timers.
        stopCountDown()
        countDownTimer = CountDownButtonHelper(binding.tvGetCode, getString(R.string.get_again), 60, 1).apply {
            start()
        }
    }

    private fun stopCountDown() {
        countDownTimer?.reset()
        countDownTimer = null
    }

    private fun onSubmitClicked(view: View) {
        submitReset()
    }

    private fun submitReset() {
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        val password = binding.etPassword.text.toString().trim()
        // Checks run in the order phone, code, password, and the first failure shows its toast and
        // returns, so only one message appears per tap.
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, "请输入验证码")
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(this, "请输入新密码")
            return
        }

        // The call receives the password before the code, which is a different order from the
        // reads above.
        viewModel.changePassword(phone, password, code)
    }

    private fun showConfirmDialog(vcode: String) {
        val phone = binding.etPhone.text.toString()
        PictureCodeDialog.show(this, phone, "UPDATE_PASSWORD", vcode) {
            // The callback reads the phone field again, untrimmed, at the moment it fires, so
            // edits made while the dialog is open are used.
            viewModel.sendVerifyCode(binding.etPhone.text.toString(), "UPDATE_PASSWORD")
        }
    }

    companion object {
        private const val unionIdKey = "unionId"

        @JvmStatic
        fun start(context: Context) {
            // Opens the screen without extras, because the phone, code and password are all
            // entered on the form.
            context.startActivity(Intent(context, ModifyPasswordActivity::class.java))
        }
    }
}
