/*
 * Lets the user request a verification code and confirm account cancellation. Clicks go to
 * UserCancelViewModel, and this screen observes its LiveData results: loading toggles a dialog and
 * countDownTime drives the code button. Each request returns a pair whose first value is success
 * and whose second is a message shown as a toast. A successful cancellation closes this screen and
 * opens CancelFinishActivity.
 */
package com.tellenix.ixbebex.user.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.user.databinding.UserPerformCancelActivityBinding

class PerformCancelActivity : AppCompatActivity() {
    private val bindingLazy = lazy { UserPerformCancelActivityBinding.inflate(layoutInflater) }
    private val viewModelLazy =
        lazy { ViewModelProviders.of(this).get(UserCancelViewModel::class.java) }
    /**
     * Holds the dialog currently shown, so the loading observer can dismiss it before showing
     * another.
     */
    private var loadingDialog: LoadingDialog? = null

    @SuppressLint("SetTextI18n")
    private fun initView(binding: UserPerformCancelActivityBinding) {
        binding.backButton.setOnClickListener { finish() }
        //手机号
        val context = binding.phone.context
        val username = CancelPhoneMasker.maskPhone(context)
        val builder = StringBuilder()
        builder.append("将")
        builder.append(username)
        builder.append("所绑定的账号注销")
        binding.phone.text = builder.toString()
        //提交
        binding.submitButton.setOnClickListener {
            val verifyCode = binding.verifyCode.text?.toString()
            // A missing or empty code asks the user to fetch one. A code shorter than 4
            // characters, e.g. 123, is rejected before any request is sent.
            if (verifyCode.isNullOrEmpty()) {
                ToastUtil.showToast(it.context, "请获取验证码")
                return@setOnClickListener
            }
            if (verifyCode.length < 4) {
                ToastUtil.showToast(it.context, "请添加正确的验证码")
                return@setOnClickListener
            }
            performCancel(verifyCode)
        }
        viewModelLazy.value.loading.observe(this) { loading ->
            loadingDialog?.dismiss()
            // Any earlier dialog was already dismissed above, so true shows exactly one dialog and
            // false leaves none.
            if (loading) {
                loadingDialog = LoadingDialog.show(this)
            }

        }

        //获取验证码
        binding.getVerify.setOnClickListener {
            sendVerifyCode()
        }

        //修改倒计时
        viewModelLazy.value.countDownTime.observe(this) { seconds ->
            if (seconds > 0) {
                binding.getVerify.text = "${seconds}s"
                // While seconds is above zero the button shows a label such as 45s and ignores
                // clicks. At zero or below, its label and clickability are restored.
                binding.getVerify.isClickable = false
            } else {
                binding.getVerify.text = "获取验证码"
                binding.getVerify.isClickable = true
            }
        }

    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        // Each click observes a new LiveData returned by the view model. Only the message is
        // shown, whatever the outcome.
        viewModelLazy.value.getVerifyCode().observe(this) { result ->
            ToastUtil.showToast(this, result.second)
        }
    }

    private fun performCancel(verifyCode: String) {
        viewModelLazy.value.performCancel(verifyCode).observe(this) { result ->
            val isSuccess = result.first
            ToastUtil.showToast(this, result.second)
            if (isSuccess) {
                finish()
                CancelFinishActivity.start(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding by bindingLazy
        setContentView(binding.root)
        initView(binding)
    }




    companion object {

        /**
         * 启动账号注销
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, PerformCancelActivity::class.java)
            )
        }
    }
}
