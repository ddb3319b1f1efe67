/*
 * Lets a user bind a phone number to a third-party account identified by a union id passed in the
 * launch intent. Button clicks check the input and pass the request to ModifyAndBindViewModel. Its
 * LiveData streams report LOADING, CONTENT or another state, each with a message. The activity
 * answers with a loading dialog, toasts, a countdown on the get-code button or a picture-code
 * dialog. After a successful bind it returns result code 200 to the caller that started it with
 * request code 2.
 */
package com.tellenix.ixbebex.user.other

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.util.CommonUtils
import com.tellenix.util.tools.CountDownButtonHelper
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserActivityBindPhoneBinding
import com.tellenix.ixbebex.user.dialog.PictureCodeDialog

class BindPhoneActivity : BaseActivity2() {

    /**
     * Kept so the countdown can be reset when it restarts or when the activity is destroyed; null
     * when no countdown exists.
     */
    private var countDownTimer: CountDownButtonHelper? = null

    private lateinit var binding: UserActivityBindPhoneBinding

    /**
     * Resolved lazily through ViewModelProviders, so the instance is created on first use in
     * observeViewModel and scoped to this activity.
     */
    private val viewModel: ModifyAndBindViewModel by lazy {
        ViewModelProviders.of(this).get(ModifyAndBindViewModel::class.java)
    }

    /**
     * Holds the most recently shown loading dialog, shared by the bind and SMS flows so either
     * state handler can dismiss it.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityBindPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the helper so it stops acting on the button once the activity is gone.
        cancelCountDown()
    }

    private fun cancelCountDown() {
        countDownTimer?.reset()
        countDownTimer = null
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGetCodeClick(view: View) {
        requestSmsCode()
    }

    private fun onSubmitClick(view: View) {
        // 提交绑定
        submitBind()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvGetCode.setOnClickListener(this::onGetCodeClick)
        binding.btnSubmit.setOnClickListener(this::onSubmitClick)
    }

    private fun observeViewModel() {
        viewModel.pageStateLiveData.observe(this) {
            handleBindState(it)
        }
        viewModel.smsStateLiveData.observe(this) {
            handleSendCodeState(it)
        }
        // Each emitted value is passed as the image URL to a new picture-code dialog.
        viewModel.getCaptchaData().observe(this) {
            showConfirmDialog(this, it)
        }
    }

    private fun handleBindState(it: Pair<StateFrameLayout.ViewState, String>) {
        when (it.first) {
            StateFrameLayout.ViewState.LOADING -> {
                loadingDialog = LoadingDialog.show(this, it.second)
            }

            StateFrameLayout.ViewState.CONTENT -> {
                loadingDialog?.dismiss()
                ToastUtil.showToast(this, it.second)

                // Result code 200 marks success for the caller that launched this screen with
                // startActivityForResult.
                setResult(200)
                finish()
            }

            else -> {
                ToastUtil.showToast(this, it.second)
                loadingDialog?.dismiss()
            }
        }
    }

    private fun handleSendCodeState(it: Pair<StateFrameLayout.ViewState, String>) {
        when (it.first) {
            StateFrameLayout.ViewState.LOADING -> {
                loadingDialog = LoadingDialog.show(this, it.second)
            }

            StateFrameLayout.ViewState.CONTENT -> {
                loadingDialog?.dismiss()
                startCountDown()
                ToastUtil.showToast(this, it.second)
            }

            else -> {
                // A failed send only relabels the button as a resend prompt and starts no
                // countdown.
                binding.tvGetCode.text = "重新发送"
                loadingDialog?.dismiss()
                ToastUtil.showToast(this, it.second)
            }
        }
    }

    private fun startCountDown() {
        // Cancelling first ensures that only one helper drives the button when a code is requested
        // again.
        this.cancelCountDown()
        countDownTimer = CountDownButtonHelper(
            binding.tvGetCode, getString(R.string.get_again),
            60, 1
        ).apply { start() }
    }

    private fun submitBind() {
        // A missing extra becomes an empty string instead of null.
        val unionId = intent.getStringExtra(EXTRA_UNION_ID).orEmpty()
        val phone = binding.etPhone.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        // The phone is checked before the code, so an invalid phone is reported even when the code
        // is also blank.
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }

        if (code.isEmpty()) {
            ToastUtil.showToast(this, "请输入验证码")
            return
        }

        viewModel.bindWeChatPhone(unionId, phone, code)
    }

    private fun requestSmsCode() {
        val phone = binding.etPhone.text.toString().trim()
        if (!CommonUtils.isMobileNumberLength(phone)) {
            ToastUtil.showToast(this, "请输入正确的手机号")
            return
        }
        // The scene tag THIRD_BIND_MOBILE is also passed to the picture-code dialog and its
        // refresh call.
        viewModel.sendVerifyCode(phone, "THIRD_BIND_MOBILE")
    }

    private fun showConfirmDialog(activity: Activity, imgUrl: String) {
        val phone = binding.etPhone.text.toString()
        // The refresh callback reads the phone field again when it runs and asks the view model to
        // send a code for that text.
        PictureCodeDialog.show(activity, phone, "THIRD_BIND_MOBILE", imgUrl) {
            // 刷新验证码
            viewModel.sendVerifyCode(binding.etPhone.text.toString(), "THIRD_BIND_MOBILE")
        }
    }

    companion object {
        private const val EXTRA_UNION_ID = "unionId"

        @JvmStatic
        fun launch(context: Activity, unionId: String = "") {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(EXTRA_UNION_ID, unionId)
            // Request code 2 lets the caller pick out this screen's result in onActivityResult.
            context.startActivityForResult(intent, 2)
        }
    }
}
