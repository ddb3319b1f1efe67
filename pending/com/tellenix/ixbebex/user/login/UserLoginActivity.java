/*
 * Login screen that enables its login button only when both the account and password fields hold
 * text, and hands the credentials to a LoginViewModel. onCreate inflates the binding, wires the
 * listeners and then subscribes to the view model's login state. That state drives a loading
 * dialog and a toast, and on success the screen finishes with result code 200. The view model is
 * created lazily on first use and shared by attemptLogin and the observer. Other screens open this
 * one through the static helpers, which start it for a result with request code 2.
 */
package com.tellenix.ixbebex.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.ViewModelProviders;

import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ixbebex.user.databinding.UserActivityLoginBinding;
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * 登录界面
 */
public final class UserLoginActivity extends BaseActivity {

    /**
     * Singleton holding the launch helpers; the static methods below forward to it.
     */
    public static final Companion Companion = new Companion();

    private UserActivityLoginBinding binding;

    /**
     * Resolved on the first getValue(); ViewModelProviders scopes it to this activity, so the same
     * instance survives configuration changes.
     */
    private final Lazy loginViewModel = LazyKt.lazy(new Function0<LoginViewModel>() {
        @NotNull
        @Override
        public LoginViewModel invoke() {
            return ViewModelProviders.of(UserLoginActivity.this).get(LoginViewModel.class);
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserActivityLoginBinding.inflate(getLayoutInflater());
        // binding must be assigned before setupListeners, because every listener and
        // updateLoginButtonState read its views.
        setContentView(binding.getRoot());

        setupListeners();
        observeLoginState();
    }

    private void setupListeners() {
        // Runs once up front so the button starts disabled and dimmed while both fields are empty,
        // before any watcher fires.
        updateLoginButtonState();
        bindTextWatchers();
        bindPasswordToggle();
        binding.back.setOnClickListener(v -> finish());
        binding.modifyPassword.setOnClickListener(v -> ModifyPasswordActivity.Companion.start(UserLoginActivity.this));
        binding.btnLogin.setOnClickListener(v -> attemptLogin());
    }

    private void bindTextWatchers() {
        binding.etAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each edit in either field re-evaluates the button; for example, clearing the
            // password after both fields were filled disables it again.
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

    }

    private void bindPasswordToggle() {
        binding.cbPwd.setOnClickListener(v -> {
            // The selected state is the toggle flag: selected shows the password as plain text,
            // unselected masks it.
            binding.cbPwd.setSelected(!binding.cbPwd.isSelected());
            binding.etPassword.setTransformationMethod(binding.cbPwd.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Swapping the transformation method can move the caret, so it is put back after the
            // last character.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
    }

    private void updateLoginButtonState() {
        if (!TextUtils.isEmpty(binding.etAccount.getText().toString()) && !TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            binding.btnLogin.setEnabled(true);
            binding.btnLogin.setAlpha(1f);
        } else {
            binding.btnLogin.setEnabled(false);
            binding.btnLogin.setAlpha(0.5f);
        }
    }

    private void attemptLogin() {
        String userAccount = binding.etAccount.getText().toString();
        String userPassword = binding.etPassword.getText().toString();
        // Repeats the emptiness checks that the button state already enforces and shows a prompt
        // toast when a field is blank, so login is never requested with empty input.
        if (TextUtils.isEmpty(userAccount)) {
            ToastUtil.show(this, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(userPassword)) {
            ToastUtil.show(this, "请输入密码");
            return;
        }

        getLoginViewModel().login(userAccount, userPassword);
    }

    private LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel.getValue();
    }

    private void observeLoginState() {
        // Mutable holder so the observer lambda can store the dialog it shows on LOADING and
        // dismiss it on a later state.
        final Ref.ObjectRef<LoadingDialog> loadingDialogRef = new Ref.ObjectRef<>();
        loadingDialogRef.element = null;

        getLoginViewModel().getLoginState().observe(this, result -> {
            // LOADING shows a dialog, CONTENT means success, and any other state is treated as
            // failure; in all three cases the text from f() is shown to the user.
            StateFrameLayout.ViewState viewState = result.e();
            if (viewState == StateFrameLayout.ViewState.LOADING) {
                loadingDialogRef.element = LoadingDialog.show(UserLoginActivity.this, result.f());
            } else if (viewState == StateFrameLayout.ViewState.CONTENT) {
                LoadingDialog loadingDialog = loadingDialogRef.element;

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                ToastUtil.show(UserLoginActivity.this, result.f());
                // Result code 200 is what the caller's onActivityResult receives for request code
                // 2 on success.
                setResult(200);
                finish();
            } else {
                // On failure the screen stays open so the user can retry.
                ToastUtil.show(UserLoginActivity.this, result.f());

                LoadingDialog loadingDialog = loadingDialogRef.element;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    @JvmStatic
    @JvmOverloads
    public static void startLogin(@NotNull Activity activity) {
        Companion.start(activity);
    }

    @JvmStatic
    @JvmOverloads
    public static void startLoginWithUserName(@NotNull Activity activity, @NotNull String userName) {
        Companion.startWithUserName(activity, userName);
    }

    public static final class Companion {


        private Companion() {
        }

        @JvmStatic
        @JvmOverloads
        public final void start(@NotNull Activity context) {
            // Delegates with an empty user name.
            startWithUserName(context, "");
        }

        @JvmStatic
        @JvmOverloads
        public final void startWithUserName(@NotNull Activity context, @NotNull String userName) {
            context.startActivityForResult(new Intent(context, UserLoginActivity.class), 2);
        }
    }
}
