/*
 * Password login screen, started for a result with LoginCodes.REQUEST_CODE_LOGIN and an optional
 * preset account name. The login button is enabled only while both the account and password fields
 * hold text, and it is re-checked after every edit. A click validates the fields again and then
 * calls LoginViewModel.loginByPassword. loginStateLiveData drives the rest of the screen. LOADING
 * shows a dialog. CONTENT dismisses it, shows the message, returns RESULT_SUCCESS and closes the
 * screen. Any other state shows the message and leaves the screen open for another try. The dialog
 * lives in a local holder that the observer captures, so a later state can dismiss it.
 */
package com.tellenix.ixbebex.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.user.databinding.UserActivityLoginBinding
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity
import kotlin.jvm.internal.Ref

/**
 * 密码登录页面
 */
class PasswordLoginActivity : BaseActivity2() {
    /**
     * Assigned in onCreate before initView runs, so every view access happens after inflation.
     */
    private lateinit var binding: UserActivityLoginBinding
    /**
     * Created on first access and scoped to this activity through ViewModelProviders.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    companion object {
        private const val EXTRA_USER_NAME = "user_name"

        @JvmStatic
        fun start(context: Activity) {
            // Passes an empty preset, so the account field starts blank and the login button
            // starts disabled.
            startWithUserName(context, "")
        }

        /**
         * 预设用户名
         */
        @JvmStatic
        fun startWithUserName(context: Activity, userName: String/*预设用户名*/) {
            // Uses startActivityForResult so the caller gets RESULT_SUCCESS back under
            // REQUEST_CODE_LOGIN.
            context.startActivityForResult(
                Intent(
                    context, PasswordLoginActivity::class.java
                ).putExtra(EXTRA_USER_NAME, userName), LoginCodes.REQUEST_CODE_LOGIN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Observation is bound to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        observeLoginState()
    }

    private fun initView() {
        binding.etAccount.setText(intent.getStringExtra(EXTRA_USER_NAME))
        // The preset text is set before the watchers exist, so the button state for it must be
        // computed once here.
        updateLoginButtonState()
        addInputWatchers()
        setupPasswordToggle()

        binding.ivBack.setOnClickListener { finish() }
        binding.tvForgetPwd.setOnClickListener {
            ModifyPasswordActivity.start(this)
        }
        binding.btnLogin.setOnClickListener { attemptLogin() }
        binding.netDetection.setOnClickListener {
            AppComponent.obtain(it.context).pageNavigator.openHome(it.context)
        }
    }

    private fun addInputWatchers() {
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluates the button after each account edit.
            override fun afterTextChanged(s: Editable?) {
                updateLoginButtonState()
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluates the button after each password edit.
                updateLoginButtonState()
            }
        })
    }

    /**
     * 更新登录按钮状态
     */
    private fun updateLoginButtonState() {
        // For example, account "abc" with an empty password gives false, so the button is disabled
        // and drawn at half opacity.
        val shouldEnable = !TextUtils.isEmpty(binding.etAccount.text.toString())
                && !TextUtils.isEmpty(binding.etPassword.text.toString())
        if (shouldEnable) {
            binding.btnLogin.isEnabled = true
            binding.btnLogin.alpha = 1f
        } else {
            binding.btnLogin.isEnabled = false
            binding.btnLogin.alpha = 0.5f
        }
    }

    /**
     * 设置密码显示开关
     */
    private fun setupPasswordToggle() {
        binding.cbPwd.setOnClickListener {
            // The checkbox's selected flag is the visibility state; selected means the password is
            // shown as plain text.
            binding.cbPwd.isSelected = !binding.cbPwd.isSelected
            binding.etPassword.transformationMethod = if (binding.cbPwd.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Puts the cursor at the end of the password after the display mode switches.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
    }

    /**
     * 尝试登录
     */
    private fun attemptLogin() {
        val phone = binding.etAccount.text.toString()
        val pwd = binding.etPassword.text.toString()
        // Checks the account before the password, so only one message shows when both are empty.
        when {
            TextUtils.isEmpty(phone) -> ToastUtil.showToast(this, "请输入账号")
            TextUtils.isEmpty(pwd) -> ToastUtil.showToast(this, "请输入密码")
            else -> viewModel.loginByPassword(phone, pwd)
        }
    }

    /**
     * 监听登录状态
     */
    private fun observeLoginState() {
        // Holds the latest loading dialog so that a later CONTENT or error emission can dismiss
        // it.
        val loadingDialog: Ref.ObjectRef<LoadingDialog> = Ref.ObjectRef()
        // Each emission destructures into a view state and the message to display.
        viewModel.loginStateLiveData.observe(this) { (viewState, msg) ->
            when (viewState) {
                StateFrameLayout.ViewState.LOADING -> {
                    loadingDialog.element = LoadingDialog.show(this, msg)
                }
                StateFrameLayout.ViewState.CONTENT -> {
                    loadingDialog.element?.dismiss()
                    ToastUtil.showToast(this, msg)
                    // The result is set before finish so that the caller receives RESULT_SUCCESS.
                    setResult(LoginCodes.RESULT_SUCCESS)
                    finish()
                }
                else -> {
                    ToastUtil.showToast(this, msg)
                    loadingDialog.element?.dismiss()
                }
            }
        }
    }
}
