/*
 * Lets the user change the phone number bound to the account by requesting an SMS code and then
 * submitting it with the new number. Button clicks check the input here and pass the work to
 * ModifyAndBindViewModel. Results come back through three LiveData streams observed in
 * bindObservers: page state for the change request, SMS state for sending the code, and captcha
 * data that opens a picture-code dialog. A successful send starts a countdown on the get-code
 * button, and a successful change logs an event and closes the screen.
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
import com.tellenix.ixbebex.user.databinding.UserActivityModifyPhoneBinding
import com.tellenix.ixbebex.user.dialog.PictureCodeDialog

class ModifyBindPhoneActivity : BaseActivity2() {

    private lateinit var binding: UserActivityModifyPhoneBinding
    /**
     * The ViewModel is scoped to this activity and built on first access in bindObservers, so it
     * survives configuration changes and keeps the same LiveData instances.
     */
    private val viewModel: ModifyAndBindViewModel by lazy {
        ViewModelProvider(this)[ModifyAndBindViewModel::class.java]
    }
    /**
     * Holds the countdown that is driving tvGetCode, or null when none is running. Only
     * startCountDown sets it and only stopCountDown clears it.
     */
    private var countDownTimer: CountDownButtonHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityModifyPhoneBinding.inflate(layoutInflater)
        // The binding must be inflated before initView and bindObservers run, because both read
        // its views.
        setContentView(binding.root)

        initView()
        bindObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so that no helper stays attached to this activity's button
        // after it is destroyed.
        stopCountDown()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.tvGetCode.setOnClickListener(::onGetCodeClicked)
        binding.btnModify.setOnClickListener(::onBindClicked)
    }

    private fun bindObservers() {
        // Both state observers share this one dialog reference. Whichever stream last reported
        // LOADING stored the dialog that the next CONTENT or error from either stream dismisses.
        var loadingDialog: LoadingDialog? = null
        viewModel.pageStateLiveData.observe(this) { (state, msg) ->
            when (state) {
                StateFrameLayout.ViewState.LOADING -> loadingDialog = LoadingDialog.show(this, msg)
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                    // Success is recorded with trackEventAgain, while the start of the flow in
                    // requestPhoneCode uses trackEvent.
                    viewModel.trackEventAgain("xh_change_phone_success")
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
                    // The countdown starts only after the send is confirmed, not when the button
                    // is tapped, so a failed request leaves the button free.
                    startCountDown()
                    ToastUtil.showToast(this, msg)
                }

                else -> {
                    // After a failed send, the button gets a resend label and no countdown starts,
                    // so the user can tap it again at once.
                    binding.tvGetCode.text = "重新发送"
                    loadingDialog?.dismiss()
                    ToastUtil.showToast(this, msg)
                }
            }
        }
        // Each captcha value opens a picture-code dialog, and the dialog's callback requests the
        // SMS code again.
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
        // An invalid number stops here, before any event is tracked or any request is sent.
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }
        viewModel.trackEvent("xh_change_phone_begin")
        viewModel.sendVerifyCode(phone, "CHANGE_PHONE")
    }

    private fun startCountDown() {
        // Clearing the old helper first means a second successful send restarts the countdown
        // instead of leaving two helpers on one button.
        stopCountDown()
        countDownTimer = CountDownButtonHelper(binding.tvGetCode, getString(R.string.get_again), 60, 1).apply {
            start()
        }
    }

    private fun stopCountDown() {
        countDownTimer?.reset()
        countDownTimer = null
    }

    private fun onBindClicked(view: View) {
        submitBind()
    }

    private fun submitBind() {
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }

        // Only emptiness is checked for the code, and any further checking is left to
        // changePhoneNumber.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(this, "请输入验证码")
            return
        }

        viewModel.changePhoneNumber(phone, code)
    }

    private fun showConfirmDialog(vcode: String) {
        val phone = binding.etPhone.text.toString()
        PictureCodeDialog.show(this, phone, "CHANGE_PHONE", vcode) {
            // Reads etPhone again, without trimming, when the callback runs, so it uses whatever
            // the field holds at that moment rather than the phone captured above.
            viewModel.sendVerifyCode(binding.etPhone.text.toString(), "CHANGE_PHONE")
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches the screen with no extras, because all of its input comes from the user.
            context.startActivity(Intent(context, ModifyBindPhoneActivity::class.java))
        }
    }
}
