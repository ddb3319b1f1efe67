/*
 * Runs the phone login screen, which offers SMS code login, voice codes, one-key login and WeChat
 * login. Each successful login posts a LoginBroadcast and a PrintOrderRefreshEvent, then calls
 * finishDelay(). Listeners set up in initView drive the login button's alpha and the sliding field
 * hints. Code requests go through SmsCodePresenter and start a CodeCountDown on getCodeView.
 * WeChat results arrive as an EventBus message and are exchanged through ApiClient. An unbound
 * account is handed to WeChatBindActivity, and a successful result from that screen closes this
 * one too. onCreate must build the presenter, phone cache and one-key helper before initView, and
 * onDestroy releases each of them.
 */
package com.tellenix.ixbebex.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.model.Progress;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.oblelio.views.LoadingDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.contract.wechat.WeChatLoginMsgBean;
import com.tellenix.net.OneKeyLoginTask;
import com.tellenix.net.SMSLoginTask;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PhoneValidator;
import com.tellenix.util.timer.CodeCountDown;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "短信登录页面", path = "/user_/smslogin")
public class LoginActivity extends BaseActivity {
    /**
     * Request code that WeChatBindActivity.start uses to launch the bind screen for a result;
     * onActivityResult checks for the same value, 888.
     */
    public static final int REQUEST_LOGIN = 888;
    /**
     * At most one countdown exists at a time: startCountDown cancels the previous one, and
     * cancelCountDown sets this field back to null.
     */
    private CodeCountDown countDownTimer;

    EditText codeEdit;

    TextView getCodeView;

    TextView golgeLoginView;

    /**
     * Label above the code field that updateCodeHint slides in and out.
     */
    View hintCode;

    View hintPhone;
    private InputMethodManager inputMethodManager;
    QMUIRoundButton loginButton;
    /**
     * Holds the pending WeChat login request so that a new request or onDestroy can dispose it.
     */
    Disposable loginDisposable;

    TextView oneKeyLoginTV;
    OneKeyLoginHelper oneKeyloginHelper;

    TextView passwordLoginView;

    EditText phoneEdit;
    private PhoneCache phoneNumberCache;

    TextView serviceView;
    /**
     * Sends SMS and voice codes; it is released in onDestroy.
     */
    SmsCodePresenter smsCodePresenter;

    TextView strategyView;

    LinearLayout thirdLoginContainer;

    Toolbar toolbar;

    TextView voiceView;
    /**
     * Phone number passed in through start(); when it is non-empty it replaces the cached number
     * in the phone field.
     */
    String username = null;
    private final String PLATFORM_WECHAT = "WECHAT";
    /**
     * The one-key result handler and the WeChat button act only while this is 0; nothing in this
     * class changes it.
     */
    private int unusedCounter = 0;

    /**
     * Returns early when there is no request or it has already been disposed, so this can be
     * called repeatedly or before any request exists.
     */
    private void disposeLoginRequest() {
        Disposable disposable = this.loginDisposable;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        this.loginDisposable.dispose();
    }

    /**
     * Nulling the field after cancelling lets startCountDown and onDestroy call this again without
     * touching an old timer.
     */
    private void cancelCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    // The hint stays visible while the field is focused or has text; it slides in or out when that changes.
    final void updateCodeHint() {
        boolean showHint = true;
        if (!this.codeEdit.isFocused() && TextUtils.isEmpty(this.codeEdit.getText())) {
            showHint = false;
        }
        // 0 and 8 are View.VISIBLE and View.GONE; nothing animates when the hint already has the
        // wanted visibility.
        int visibility = showHint ? 0 : 8;
        if (this.hintCode.getVisibility() != visibility) {
            // Measures with an at-most spec (Integer.MIN_VALUE is MeasureSpec.AT_MOST) because a
            // hint that is GONE may report no height; the measured height becomes the slide
            // distance.
            this.hintCode.measure(View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE));
            final int height = this.hintCode.getMeasuredHeight();
            if (visibility == 0) {
                this.hintCode.setVisibility(visibility);
                // The hint becomes visible first, then its top padding slides from minus its
                // height to 0; a 40 px hint starts shifted up 40 px and settles in place after 300
                // ms.
                ValueAnimator animator = ValueAnimator.ofInt(-height, 0).setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = ((Integer) animation.getAnimatedValue()).intValue();
                        LoginActivity.this.hintCode.setPadding(0, value, 0, 0);
                        // One layout request once the padding reaches 0, so the final position is
                        // laid out.
                        if (value == 0) {
                            LoginActivity.this.hintCode.requestLayout();
                        }
                    }
                });
                animator.start();
                return;
            }
            // Hiding reverses the slide, from 0 to minus the height, and sets GONE only in
            // onAnimationEnd so the hint stays visible while it moves out.
            ValueAnimator animator2 = ValueAnimator.ofInt(0, -height).setDuration(300L);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = ((Integer) animation.getAnimatedValue()).intValue();
                    LoginActivity.this.hintCode.setPadding(0, value, 0, 0);
                    if (value == (-height)) {
                        LoginActivity.this.hintCode.requestLayout();
                    }
                }
            });
            animator2.addListener(new AnimatorListenerAdapter() {

                public void onAnimationEnd(Animator animation) {
                    LoginActivity.this.hintCode.setVisibility(visibility);
                }
            });
            animator2.start();
        }
    }

    /**
     * Only dims the button to half alpha while the phone fails PhoneValidator or the code is
     * empty; the button stays clickable, and its click handler repeats the checks with messages.
     */
    final void updateLoginButton() {
        this.loginButton.setAlpha((!PhoneValidator.isPhoneNumber(this.phoneEdit.getText().toString()) || TextUtils.isEmpty(this.codeEdit.getText())) ? 0.5f : 1.0f);
    }

    /**
     * Same slide rules as updateCodeHint, applied to the phone hint and the phone field.
     */
    final void updatePhoneHint() {
        boolean showHint = true;
        if (!this.phoneEdit.isFocused() && TextUtils.isEmpty(this.phoneEdit.getText())) {
            showHint = false;
        }
        int visibility = showHint ? 0 : 8;
        if (this.hintPhone.getVisibility() != visibility) {
            this.hintPhone.measure(View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE));
            final int height = this.hintPhone.getMeasuredHeight();
            if (visibility == 0) {
                this.hintPhone.setVisibility(visibility);
                ValueAnimator animator = ValueAnimator.ofInt(-height, 0).setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = ((Integer) animation.getAnimatedValue()).intValue();
                        LoginActivity.this.hintPhone.setPadding(0, value, 0, 0);
                        if (value == 0) {
                            LoginActivity.this.hintPhone.requestLayout();
                        }
                    }
                });
                animator.start();
                return;
            }
            ValueAnimator animator2 = ValueAnimator.ofInt(0, -height).setDuration(300L);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = ((Integer) animation.getAnimatedValue()).intValue();
                    LoginActivity.this.hintPhone.setPadding(0, value, 0, 0);
                    if (value == (-height)) {
                        LoginActivity.this.hintPhone.requestLayout();
                    }
                }
            });
            animator2.addListener(new AnimatorListenerAdapter() {

                public void onAnimationEnd(Animator animation) {
                    LoginActivity.this.hintPhone.setVisibility(visibility);
                }
            });
            animator2.start();
        }
    }

    /**
     * Trimmed, so surrounding spaces never reach validation or the request; getCodeText trims the
     * same way.
     */
    final String getPhoneText() {
        return this.phoneEdit.getText().toString().trim();
    }

    final String getCodeText() {
        return this.codeEdit.getText().toString().trim();
    }

    /**
     * Builds the one-key helper with a fixed UI config and attaches two listeners. The pre-login
     * result decides whether the one-key entry is shown. The login result either continues to
     * loginByOneKey or opens an error dialog.
     */
    private void initOneKeyLogin() {
        IAppStaticConfig staticConfig = AppComponent.obtain(this).getAppStaticConfig();
        // The agreement page is a remote page when isNotTellenixProduct() is true and the bundled
        // service.html asset otherwise.
        String protocolUrl = staticConfig.isNotTellenixProduct() ? "http://www.agreement.example/app.html" : "file:///android_asset/service.html";
        this.oneKeyloginHelper = new OneKeyLoginHelper(this, staticConfig.getAliAuthAppSecret(), new AuthUIConfig.Builder().setNavText("一键登录/注册").setNavColor(Color.parseColor("#297be8")).setAppPrivacyOne("用户协议", protocolUrl).setStatusBarColor(Color.parseColor("#297be8")).setLogBtnText("一键登录/注册").setLogoHidden(true).setWebViewStatusBarColor(Color.parseColor("#297be8")).setWebNavColor(Color.parseColor("#297be8")).setLightColor(false).setPrivacyState(true).setSwitchAccHidden(true).setCheckboxHidden(true).create());
        this.oneKeyloginHelper.setPreLoginListener(new OnePreLoginTokenListener() {

            @Override
            public void onPreLoginTokenSucceed(String s) {
                LoginActivity.this.oneKeyLoginTV.setVisibility(0);
            }

            @Override
            public void onPreLoginTokenFailed(String error, String message) {
                String str = LoginActivity.this.TAG;
                Log.e(str, "预清理失败，返回原因:" + error);
                // On failure the entry stays visible (0) only if the helper still reports support;
                // otherwise it is set to GONE (8).
                LoginActivity.this.oneKeyLoginTV.setVisibility(LoginActivity.this.oneKeyloginHelper.isSupported() ? 0 : 8);
            }
        });
        this.oneKeyloginHelper.setLoginResultListener(new OneKeyLoginHelper.OneKeyLoginResultListener() {

            @Override
            public void onResult(OneKeyLoginHelper.LoginResult result) {
                String str = LoginActivity.this.TAG;
                Log.e(str, "阿里一键登录返回:" + result.getCode());
                // Dismisses the progress dialog shown by the one-key click handler, whatever the
                // outcome.
                LoginActivity.this.dismissProgressDialog();
                if (LoginActivity.this.unusedCounter == 0) {
                    // Code 0 carries a token that is passed to loginByOneKey. Codes 1, 2 and 4
                    // open an error dialog with the code appended. Code 3 and any other code
                    // return without a message.
                    switch (result.getCode()) {
                        case 0:
                            String token = result.getToken();
                            LoginActivity.this.loginByOneKey(token);
                            return;
                        case 1:
                            LoginActivity loginActivity = LoginActivity.this;
                            loginActivity.showLoginError("取号失败，请切换为短信登陆，错误码:" + result.getCode());
                            return;
                        case 2:
                            LoginActivity loginActivity2 = LoginActivity.this;
                            loginActivity2.showLoginError("拉起授权页失败:" + result.getCode());
                            return;
                        case 3:
                            return;
                        case 4:
                            LoginActivity loginActivity3 = LoginActivity.this;
                            loginActivity3.showLoginError("运营商不支持:" + result.getCode());
                            return;
                        default:
                            return;
                    }
                }
            }
        });
    }

    /**
     * The code and voice callbacks both land here; cancelling first keeps two timers from writing
     * to getCodeView at once.
     */
    final void startCountDown() {
        cancelCountDown();
        this.countDownTimer = new CodeCountDown(this.getCodeView, getString(com.sytatia.escode.R.string.get_again), 35, 1);
        this.countDownTimer.setListener(new CodeCountDown.Listener() {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When the countdown ends, getCodeView is enabled again and shows the get_again
                // text, so a new code can be requested.
                LoginActivity.this.getCodeView.setEnabled(true);
                LoginActivity.this.getCodeView.setText(LoginActivity.this.getString(com.sytatia.escode.R.string.get_again));
            }
        });
        this.countDownTimer.start();
    }

    /**
     * username2 may be null; onCreate reads it back under the same "username" key.
     */
    public static void start(Context context, @Nullable String username2) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("username", username2);
        context.startActivity(intent);
    }

    // True when the touch lies outside the focused EditText.
    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        int[] l = {0, 0};
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        return event.getX() < ((float) left) || event.getX() > ((float) (v.getWidth() + left)) || event.getY() < ((float) top) || event.getY() > ((float) (v.getHeight() + top));
    }

    final void loginBySms(String phoneNumber, String code) {
        // Saves the number before sending, so it is prefilled next time even if this login fails.
        this.phoneNumberCache.savePhone(phoneNumber);
        SMSLoginTask.LoginParams request = new SMSLoginTask.LoginParams(phoneNumber);
        request.setSmsLogin(true);
        request.setCode(code);
        // onPreWork shows the progress dialog and onPostWork always dismisses it. An error takes
        // precedence, and result is read only when error is null.
        InfiniteAsyncTask<Void, Integer, SMSLoginTask.LoginResult> task = new SMSLoginTask(this, request, new SMSLoginTask.Callback() {

            @Override
            public void onPreWork() {
                LoginActivity.this.showProgressDialog(LoginActivity.this.getString(R.string.login_begin));
            }

            @Override
            public void onPostWork(SMSLoginTask.LoginResult result, Throwable error) {
                LoginActivity.this.dismissProgressDialog();
                if (error != null) {
                    ToastUtil.show(LoginActivity.this, error.getMessage());
                } else if (result.isSuccess()) {
                    // On success, subscribers are notified through two EventBus events before
                    // finishDelay() closes the screen.
                    EventBus.getDefault().post(new LoginBroadcast(true));
                    EventBus.getDefault().post(new PrintOrderRefreshEvent());
                    LoginActivity.this.finishDelay();
                } else {
                    ToastUtil.show(LoginActivity.this, result.getMessage());
                }
            }
        }).startWork(new Void[0]);
        getOnDestoryCencelHelper().add(task);
    }

    private void loginByWeChat(String wx_code) {
        // Disposes any earlier request first, so only one WeChat exchange is pending and
        // loginDisposable always holds the latest.
        disposeLoginRequest();
        this.loginDisposable = ApiClient.getInstance().loginByThirdParty(wx_code, "WECHAT").b(io.reactivex.i.b_2.b()).a(AndroidSchedulers.mainThread()).a(new Consumer<MasterVerifyInfo>() {

            @Override
            public void accept(MasterVerifyInfo t) throws Exception {
                LoginActivity.this.dismissProgressDialog();
                // The outcome depends on both the error code and the message text. Code 0 with the
                // success phrase logs in. Code 0 with the not-bound phrase opens
                // WeChatBindActivity with the same wx_code. Any other message at code 0 only shows
                // the code.
                int code = t.getError().getCode();
                if (code == 0) {
                    String message = t.getMessage();
                    if (message.contains("微信登录成功")) {
                        ToastUtil.show(LoginActivity.this, "微信登录成功");
                        EventBus.getDefault().post(new LoginBroadcast(true));
                        EventBus.getDefault().post(new PrintOrderRefreshEvent());
                        LoginActivity.this.finishDelay();
                    } else if (message.contains("该微信号尚未绑定账号")) {
                        // Started for a result with REQUEST_LOGIN; this screen stays open, and
                        // onActivityResult closes it once binding succeeds.
                        WeChatBindActivity.start(LoginActivity.this, wx_code);
                    } else {
                        ToastUtil.show(LoginActivity.this, "发现新状态:" + code);
                    }
                } else {
                    // A non-zero code, like a thrown error below, only shows a toast; the user can
                    // try again from the WeChat button.
                    ToastUtil.show(LoginActivity.this, "微信登录失败，请重试:" + code);
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable throwable) throws Exception {
                LoginActivity.this.dismissProgressDialog();
                ToastUtil.show(LoginActivity.this, "微信登录失败，请重试:" + throwable.getMessage());
            }
        });
    }

    /**
     * Same task pattern as loginBySms, except that the token from the one-key result is the only
     * parameter and nothing is cached.
     */
    final void loginByOneKey(String token) {
        InfiniteAsyncTask<Void, Integer, OneKeyLoginTask.LoginResult> task = new OneKeyLoginTask(this, new OneKeyLoginTask.LoginParams(token), new OneKeyLoginTask.Callback() {

            @Override
            public void onPreWork() {
                LoginActivity.this.showProgressDialog(LoginActivity.this.getString(R.string.login_begin));
            }

            @Override
            public void onPostWork(OneKeyLoginTask.LoginResult result, Throwable error) {
                LoginActivity.this.dismissProgressDialog();
                if (error != null) {
                    ToastUtil.show(LoginActivity.this, error.getMessage());
                } else if (result.isSuccess()) {
                    EventBus.getDefault().post(new LoginBroadcast(true));
                    EventBus.getDefault().post(new PrintOrderRefreshEvent());
                    LoginActivity.this.finishDelay();
                } else {
                    ToastUtil.show(LoginActivity.this, "登录失败:" + result.getMessage());
                }
            }
        }).startWork(new Void[0]);
        getOnDestoryCencelHelper().add(task);
    }

    /**
     * The loading dialog is dismissed on both outcomes; the countdown starts only when the
     * presenter reports no error.
     */
    final void sendCode(String phoneNumber) {
        LoadingDialog loadingDialog = LoadingDialog.show(this);
        this.smsCodePresenter.sendCode(phoneNumber, new SmsCodePresenter.Callback() {

            @Override
            public void onResult(Throwable e) {
                loadingDialog.dismiss();
                if (e != null) {
                    ToastUtil.show(LoginActivity.this, e.getMessage());
                    return;
                }
                ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(R.string.user_greetings_send_code));
                LoginActivity.this.startCountDown();
            }
        });
    }

    /**
     * Same as sendCode, but asks the presenter for a voice code and toasts the voice-specific
     * message.
     */
    final void sendVoiceCode(String phoneNumber) {
        LoadingDialog loadingDialog = LoadingDialog.show(this);
        this.smsCodePresenter.sendVoiceCode(phoneNumber, new SmsCodePresenter.Callback() {

            @Override
            public void onResult(Throwable e) {
                loadingDialog.dismiss();
                if (e != null) {
                    ToastUtil.show(LoginActivity.this, e.getMessage());
                    return;
                }
                ToastUtil.show(LoginActivity.this, LoginActivity.this.getString(R.string.user_greetings_send_code_by_voice));
                LoginActivity.this.startCountDown();
            }
        });
    }

    final void showLoginError(String loginError) {
        // Error dialog whose confirm button only dismisses it.
        new androidx.appcompat.app.n.a_2(this).b("登录失败").a(loginError).b(android.R.string.cancel, null).c("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).c();
    }

    /**
     * Delivered on the main thread, so loginByWeChat and the toasts run on the UI thread;
     * registered in onCreate and unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatLoginMessage(WeChatLoginMsgBean loginMessage) {
        switch (loginMessage.state) {
            case SUCCESS:
                // On SUCCESS, the message id is the code handed to loginByWeChat; every other
                // state only toasts a non-empty message.
                loginByWeChat(loginMessage.id);
                break;
            default:
                if (!TextUtils.isEmpty(loginMessage.message)) {
                    ToastUtil.show(this, loginMessage.message);
                }
                break;
        }
    }

    // Hides the soft keyboard when a touch starts outside the focused input field.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 0 is MotionEvent.ACTION_DOWN. Only a down event outside the focused field hides the
        // keyboard, and down events still go through the normal super dispatch.
        if (ev.getAction() == 0) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        } else {
            return onTouchEvent(ev);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A bind screen started with REQUEST_LOGIN that returns 200
        // (WeChatBindActivity.RESULT_BIND_OK) has already logged in, so this screen finishes too.
        if (requestCode == 888 && (resultCode == 200 || requestCode == 200)) {
            finish();
        }
    }

    /**
     * Left empty without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.o.c(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.user_activity_smslogin);
        // Registration lets onWeChatLoginMessage receive WeChat results; onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.smsCodePresenter = new SmsCodePresenter(this);
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // The cache and username are set before initView, which reads both. initOneKeyLogin runs
        // first so the one-key click handler finds its helper.
        this.phoneNumberCache = new PhoneCache(this);
        this.username = getIntent().getStringExtra("username");
        initOneKeyLogin();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cleanup covers each long-lived piece in turn: the one-key helper, the EventBus
        // registration, the presenter, the countdown and the WeChat request.
        this.oneKeyloginHelper.release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.smsCodePresenter.release();
        cancelCountDown();
        disposeLoginRequest();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event (action 0) that reaches the activity while a view has focus hides the
        // keyboard with flag 2, InputMethodManager.HIDE_NOT_ALWAYS.
        if (event.getAction() == 0 && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            this.inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Looks up every view, prefills the phone field, then attaches the click, text and focus
     * listeners; the views must be assigned before any listener that reads them can fire.
     */
    private void initView() {
        this.thirdLoginContainer = (LinearLayout) findViewById(R.id.ll_third_login);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.phoneEdit = (EditText) findViewById(R.id.et_phonenum);
        this.codeEdit = (EditText) findViewById(R.id.et_code);
        this.getCodeView = (TextView) findViewById(R.id.tv_code);
        this.serviceView = (TextView) findViewById(R.id.user_service);
        this.strategyView = (TextView) findViewById(R.id.user_strategy);
        this.loginButton = (QMUIRoundButton) findViewById(R.id.btn_login);
        this.passwordLoginView = (TextView) findViewById(R.id.tv_pwd_login);
        this.voiceView = (TextView) findViewById(R.id.tv_voice);
        this.hintPhone = findViewById(R.id.tv_phone_number_hint);
        this.hintCode = findViewById(R.id.tv_code_hint);
        this.oneKeyLoginTV = (TextView) findViewById(R.id.tv_one_key_login);
        this.golgeLoginView = (TextView) findViewById(R.id.tv_wechat_login);
        // Tapping anywhere in a field's container moves focus to its EditText, which also updates
        // the hint through the focus listeners below.
        findViewById(R.id.phonenumber_container).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                LoginActivity.this.phoneEdit.requestFocus();
            }
        });
        findViewById(R.id.code_container).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                LoginActivity.this.codeEdit.requestFocus();
            }
        });
        // The cached number is applied first and the username after it, so an explicit username
        // wins.
        String lastLoginPhone = this.phoneNumberCache.getPhone();
        if (!TextUtils.isEmpty(lastLoginPhone)) {
            this.phoneEdit.setText(lastLoginPhone);
        }
        if (!TextUtils.isEmpty(this.username)) {
            this.phoneEdit.setText(this.username.trim());
        }
        this.getCodeView.setOnClickListener(new View.OnClickListener() {

            // Empty and invalid phones get separate toasts; only a valid number requests a code.
            public void onClick(View v) {
                String phone = LoginActivity.this.getPhoneText();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber);
                } else if (!PhoneValidator.isPhoneNumber(phone)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber_illegal);
                } else {
                    LoginActivity.this.sendCode(phone);
                }
            }
        });
        this.serviceView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ImageTextContentActivity.class);
                // The page address comes from a string resource and is passed under the
                // Progress.FILE_PATH key.
                intent.putExtra(Progress.FILE_PATH, LoginActivity.this.getString(R.string.url_service_provide));
                LoginActivity.this.startActivity(intent);
            }
        });
        // The privacy policy link is hidden (8, GONE) when isNotTellenixProduct() is true.
        this.strategyView.setVisibility(AppComponent.obtain(this).getAppStaticConfig().isNotTellenixProduct() ? 8 : 0);
        this.strategyView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ImageTextContentActivity.class);
                intent.putExtra(Progress.FILE_PATH, LoginActivity.this.getString(R.string.url_privice_strategy));
                LoginActivity.this.startActivity(intent);
            }
        });
        this.loginButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Checks run in this order: empty phone, empty code, then invalid phone, so an
                // empty code is reported before a malformed number.
                String phoneNumber = LoginActivity.this.getPhoneText();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber);
                    return;
                }
                String code = LoginActivity.this.getCodeText();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_code);
                } else if (!PhoneValidator.isPhoneNumber(phoneNumber)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber_illegal);
                } else {
                    LoginActivity.this.loginBySms(phoneNumber, code);
                }
            }
        });
        // Voice codes use the same phone checks as text codes and start the same countdown on
        // success.
        this.voiceView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String phoneNumber2 = LoginActivity.this.getPhoneText();
                if (TextUtils.isEmpty(phoneNumber2)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber);
                } else if (!PhoneValidator.isPhoneNumber(phoneNumber2)) {
                    ToastUtil.show(LoginActivity.this, R.string.user_greetings_input_phonenumber_illegal);
                } else {
                    LoginActivity.this.sendVoiceCode(phoneNumber2);
                }
            }
        });
        this.passwordLoginView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Carries the current phone to the password screen and finishes this one, so
                // switching does not stack screens.
                PasswordLoginActivity.start(LoginActivity.this, LoginActivity.this.getPhoneText());
                LoginActivity.this.finish();
            }
        });
        this.phoneEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                // Button alpha follows every text change in either field, while hints change only
                // on focus changes.
                LoginActivity.this.updateLoginButton();
            }
        });
        this.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                LoginActivity.this.updatePhoneHint();
            }
        });
        this.codeEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                LoginActivity.this.updateLoginButton();
            }
        });
        this.codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                LoginActivity.this.updateCodeHint();
            }
        });
        this.oneKeyLoginTV.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // This progress dialog is dismissed in the one-key result listener.
                LoginActivity.this.showProgressDialog("加载中...");
                LoginActivity.this.oneKeyloginHelper.login();
            }
        });
        this.golgeLoginView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // When login is not supported, the message distinguishes a missing install from a
                // version that is too old. When it is supported and unusedCounter is 0,
                // WeChatUtils.login is started.
                if (!WeChatUtils.isLoginSupported(LoginActivity.this)) {
                    if (WeChatUtils.isNotInstalled(LoginActivity.this)) {
                        ToastUtil.show(LoginActivity.this, "尚未安装微信，暂不能使用此功能.");
                    } else {
                        ToastUtil.show(LoginActivity.this, "微信版本过低，不支持登录和分享功能.");
                    }
                } else if (LoginActivity.this.unusedCounter == 0) {
                    WeChatUtils.login(LoginActivity.this);
                } else {
                    ToastUtil.show(LoginActivity.this, "等待授权中...");
                }
            }
        });
    }
}
