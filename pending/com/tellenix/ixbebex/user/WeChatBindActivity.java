/*
 * Binds a WeChat account, identified by the union id passed in the intent, to a phone number
 * verified by SMS code, then logs that phone in. The user requests a code through
 * SmsCodePresenter, which starts a CodeCountDown on getCodeView. The bind button validates the
 * fields and calls bindWeChat, whose JSON reply is parsed into CommonResult. A zero error code
 * leads to loginBySms. A successful login posts the login events, calls WeChatUtils.unregister()
 * and returns result 200 to the caller; every failure shows a dialog or toast and leaves the
 * screen open.
 */
package com.tellenix.ixbebex.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblelio.views.LoadingDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.SMSLoginTask;
import com.tellenix.net.api.ApiClient;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.util.PhoneValidator;
import com.tellenix.util.timer.CodeCountDown;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class WeChatBindActivity extends BaseActivity {

    /**
     * Dimmed by updateBindButton but always clickable; its click handler does the real validation.
     */
    private QMUIRoundButton bindButton;

    EditText codeEdit;
    View codeHint;
    private TextView getCodeView;
    private final String PLATFORM_WECHAT = "WECHAT";
    /**
     * Intent key shared by start() and onCreate.
     */
    private static final String UNION_ID_EXTRA = "union_id";
    private CodeCountDown countDownTimer;

    EditText phoneEdit;

    View phoneHint;
    SmsCodePresenter smsCodePresenter;
    /**
     * Read once in onCreate and sent with every bind request; it is null if the extra is missing.
     */
    private String unionId;
    /**
     * Holds the pending bind request so that a new bind or onDestroy can dispose it.
     */
    Disposable bindDisposable;

    private InputMethodManager inputMethodManager = null;

    /**
     * Equals the literal 200 that finishWithResult sets and that LoginActivity.onActivityResult
     * checks.
     */
    public static final int RESULT_BIND_OK = 200;


    /**
     * Does nothing when there is no request or it is already disposed.
     */
    private void disposeBindRequest() {
        Disposable disposable = this.bindDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.bindDisposable.dispose();
        }
    }

    /**
     * Reads the field into a local, cancels it and nulls the field, so later calls do nothing.
     */
    private void cancelCountDown() {
        CodeCountDown codeCountDown = this.countDownTimer;
        if (codeCountDown != null) {
            codeCountDown.cancel();
            this.countDownTimer = null;
        }
    }

    // The hint stays visible while the field is focused or has text; it slides in or out when that changes.
    final void updateCodeHint() {
        boolean showHint = true;
        if (!this.codeEdit.isFocused() && TextUtils.isEmpty(this.codeEdit.getText())) {
            showHint = false;
        }
        // 0 is View.VISIBLE and 8 is View.GONE; no animation runs when the visibility already
        // matches.
        int visibility = showHint ? 0 : 8;
        if (this.codeHint.getVisibility() != visibility) {
            // The at-most measure gives the hint's height even while it is GONE; that height is
            // the slide distance.
            this.codeHint.measure(View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE));
            final int height = this.codeHint.getMeasuredHeight();
            if (visibility == 0) {
                this.codeHint.setVisibility(visibility);
                ValueAnimator animator = ValueAnimator.ofInt(-height, 0).setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = ((Integer) animation.getAnimatedValue()).intValue();
                        WeChatBindActivity.this.codeHint.setPadding(0, value, 0, 0);
                        if (value == 0) {
                            WeChatBindActivity.this.codeHint.requestLayout();
                        }
                    }
                });
                animator.start();
                return;
            }
            // Hiding slides the padding from 0 to minus the height over 300 ms and sets GONE only
            // once the slide ends.
            ValueAnimator animator2 = ValueAnimator.ofInt(0, -height).setDuration(300L);
            animator2.setInterpolator(new AccelerateDecelerateInterpolator());
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = ((Integer) animation.getAnimatedValue()).intValue();
                    WeChatBindActivity.this.codeHint.setPadding(0, value, 0, 0);
                    if (value == (-height)) {
                        WeChatBindActivity.this.codeHint.requestLayout();
                    }
                }
            });
            animator2.addListener(new AnimatorListenerAdapter() {

                public void onAnimationEnd(Animator animation) {
                    WeChatBindActivity.this.codeHint.setVisibility(visibility);
                }
            });
            animator2.start();
        }
    }

    /**
     * Alpha stays at 0.5 until the phone passes PhoneValidator and the code is non-empty, then
     * becomes 1.0.
     */
    final void updateBindButton() {
        this.bindButton.setAlpha((!PhoneValidator.isPhoneNumber(this.phoneEdit.getText().toString()) || TextUtils.isEmpty(this.codeEdit.getText())) ? 0.5f : 1.0f);
    }

    final void updatePhoneHint() {
        boolean showHint = true;
        if (!this.phoneEdit.isFocused() && TextUtils.isEmpty(this.phoneEdit.getText())) {
            showHint = false;
        }
        int visibility = showHint ? 0 : 8;
        if (this.phoneHint.getVisibility() != visibility) {
            this.phoneHint.measure(View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(10000, Integer.MIN_VALUE));
            final int height = this.phoneHint.getMeasuredHeight();
            // Showing makes the hint visible first, then slides it down; with a 48 px hint the top
            // padding goes from -48 to 0.
            if (visibility == 0) {
                this.phoneHint.setVisibility(visibility);
                ValueAnimator animator = ValueAnimator.ofInt(-height, 0).setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = ((Integer) animation.getAnimatedValue()).intValue();
                        WeChatBindActivity.this.phoneHint.setPadding(0, value, 0, 0);
                        if (value == 0) {
                            WeChatBindActivity.this.phoneHint.requestLayout();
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
                    WeChatBindActivity.this.phoneHint.setPadding(0, value, 0, 0);
                    if (value == (-height)) {
                        WeChatBindActivity.this.phoneHint.requestLayout();
                    }
                }
            });
            animator2.addListener(new AnimatorListenerAdapter() {

                public void onAnimationEnd(Animator animation) {
                    WeChatBindActivity.this.phoneHint.setVisibility(visibility);
                }
            });
            animator2.start();
        }
    }

    /**
     * Result 200 with an empty intent tells LoginActivity, which started this screen with
     * REQUEST_LOGIN, to finish as well.
     */
    final void finishWithResult() {
        setResult(200, new Intent());
        finish();
    }

    /**
     * Returns the code as typed, without trimming, unlike getPhoneText.
     */
    final String getCodeText() {
        return this.codeEdit.getText().toString();
    }

    final String getPhoneText() {
        return this.phoneEdit.getText().toString().trim();
    }

    /**
     * Cancels any running countdown before creating a new one; onFinish enables getCodeView again
     * with the get_again text.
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
                WeChatBindActivity.this.getCodeView.setEnabled(true);
                WeChatBindActivity.this.getCodeView.setText(WeChatBindActivity.this.getString(com.sytatia.escode.R.string.get_again));
            }
        });
        this.countDownTimer.start();
    }

    /**
     * Started for a result, so the caller learns of a successful bind through onActivityResult.
     */
    public static void start(Activity activity, String unionId2) {
        Intent intent = new Intent(activity, WeChatBindActivity.class);
        intent.putExtra(UNION_ID_EXTRA, unionId2);
        activity.startActivityForResult(intent, LoginActivity.REQUEST_LOGIN);
    }

    final void bindWeChat(String phoneNumber, String code) {
        // Only one bind request is kept; an earlier one is disposed before the new one replaces
        // bindDisposable.
        disposeBindRequest();
        final LoadingDialog loadingDialog = LoadingDialog.show(this.mActivity, "正在绑定...");
        // A reply string goes to handleBindResult and a thrown error to handleBindError; both
        // receive the loading dialog so they can dismiss it.
        this.bindDisposable = ApiClient.getInstance().bindThirdParty(this.unionId, "WECHAT", phoneNumber, code).b(io.reactivex.i.b_2.b()).a(AndroidSchedulers.mainThread())
                .a(resultJson -> handleBindResult(phoneNumber, loadingDialog, resultJson),
                        throwable -> handleBindError(loadingDialog, throwable));
    }

    private void handleBindResult(String phoneNumber, LoadingDialog loadingDialog, String resultJson) throws Exception {
        // A null parse result is reported as a parse error rather than dereferenced; otherwise the
        // error code decides the outcome.
        CommonResult bindResult = new Gson().fromJson(resultJson, CommonResult.class);
        if (bindResult == null) {
            onBindError(loadingDialog, "返回结果解析异常");
        } else if (bindResult.getError().getCode() == 0) {
            loadingDialog.dismiss();
            loginBySms(phoneNumber);
        } else {
            // Any other code shows the server's error message in the error dialog.
            onBindError(loadingDialog, bindResult.getError().getMessage());
        }
    }

    private void handleBindError(LoadingDialog loadingDialog, Throwable throwable) throws Exception {
        // Prefixes the throwable's message and shows it in the same error dialog.
        onBindError(loadingDialog, "绑定错误:" + throwable.getMessage());
    }

    /**
     * Logs in the newly bound phone as an SMS login; a progress dialog shows while the task runs
     * and is dismissed whatever the outcome.
     */
    final void loginBySms(String phoneNumber) {
        SMSLoginTask.LoginParams request = new SMSLoginTask.LoginParams(phoneNumber);
        request.setSmsLogin(true);
        InfiniteAsyncTask<Void, Integer, SMSLoginTask.LoginResult> task = new SMSLoginTask(this, request, new SMSLoginTask.Callback() {

            @Override
            public void onPreWork() {
                WeChatBindActivity.this.showProgressDialog("正在获取账号信息...");
            }

            @Override
            public void onPostWork(SMSLoginTask.LoginResult result, Throwable error) {
                WeChatBindActivity.this.dismissProgressDialog();
                if (error != null) {
                    ToastUtil.show(WeChatBindActivity.this, error.getMessage());
                } else if (result.isSuccess()) {
                    EventBus.getDefault().post(new LoginBroadcast(true));
                    EventBus.getDefault().post(new PrintOrderRefreshEvent());
                    // WeChatUtils.unregister() is called only on this success path, right before
                    // finishWithResult returns 200.
                    WeChatUtils.unregister();
                    WeChatBindActivity.this.finishWithResult();
                } else {
                    ToastUtil.show(WeChatBindActivity.this, result.getMessage());
                }
            }
        }).startWork(new Void[0]);
        getOnDestoryCencelHelper().add(task);
    }

    /**
     * Assigns every view before attaching listeners, since the listeners read these fields.
     */
    private void initView() {
        this.phoneEdit = (EditText) findViewById(R.id.et_phonenum);
        this.codeEdit = (EditText) findViewById(R.id.et_code);
        this.getCodeView = (TextView) findViewById(R.id.tv_code);
        this.phoneHint = findViewById(R.id.tv_phone_number_hint);
        this.codeHint = findViewById(R.id.tv_code_hint);
        this.bindButton = (QMUIRoundButton) findViewById(R.id.btn_bind);
        this.bindButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Same order as the login screen: empty phone, empty code, then invalid phone;
                // only valid input reaches bindWeChat.
                String phoneNumber = WeChatBindActivity.this.getPhoneText();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(WeChatBindActivity.this, R.string.user_greetings_input_phonenumber);
                    return;
                }
                String code = WeChatBindActivity.this.getCodeText();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(WeChatBindActivity.this, R.string.user_greetings_input_code);
                } else if (!PhoneValidator.isPhoneNumber(phoneNumber)) {
                    ToastUtil.show(WeChatBindActivity.this, R.string.user_greetings_input_phonenumber_illegal);
                } else {
                    WeChatBindActivity.this.bindWeChat(phoneNumber, code);
                }
            }
        });
        // Tapping a container focuses its field, which in turn updates the hint through the focus
        // listeners below.
        findViewById(R.id.phonenumber_container).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                WeChatBindActivity.this.phoneEdit.requestFocus();
            }
        });
        findViewById(R.id.code_container).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                WeChatBindActivity.this.codeEdit.requestFocus();
            }
        });
        // Requests a code only for a non-empty, valid phone number.
        this.getCodeView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String phoneNumber = WeChatBindActivity.this.getPhoneText();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show(WeChatBindActivity.this, R.string.user_greetings_input_phonenumber);
                } else if (!PhoneValidator.isPhoneNumber(phoneNumber)) {
                    ToastUtil.show(WeChatBindActivity.this, R.string.user_greetings_input_phonenumber_illegal);
                } else {
                    WeChatBindActivity.this.sendCode(phoneNumber);
                }
            }
        });
        this.phoneEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                // Text changes in either field refresh the button alpha, while focus changes
                // refresh the hints.
                WeChatBindActivity.this.updateBindButton();
            }
        });
        this.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                WeChatBindActivity.this.updatePhoneHint();
            }
        });
        this.codeEdit.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
                WeChatBindActivity.this.updateBindButton();
            }
        });
        this.codeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                WeChatBindActivity.this.updateCodeHint();
            }
        });
    }

    /**
     * Closes the loading dialog, then shows an error dialog whose confirm button only dismisses
     * it; parse, server and network errors all end here.
     */
    private void onBindError(LoadingDialog dialog, String message) {
        dialog.dismiss();
        new androidx.appcompat.app.n.a_2(this).b("绑定错误").a(message).b(android.R.string.cancel, null).c("确定", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).c();
    }

    final void sendCode(String phoneNumber) {
        LoadingDialog loadingDialog = LoadingDialog.show(this);
        // The presenter's callback goes to handleSendCodeResult together with the loading dialog
        // shown here.
        this.smsCodePresenter.sendCode(phoneNumber, th -> handleSendCodeResult(loadingDialog, th));
    }

    /**
     * The dialog closes on both outcomes; only success toasts the sent message and starts the
     * countdown.
     */
    private void handleSendCodeResult(LoadingDialog loadingDialog, Throwable e) {
        loadingDialog.dismiss();
        if (e != null) {
            ToastUtil.show(this, e.getMessage());
            return;
        }
        ToastUtil.show(this, getString(R.string.user_greetings_send_code));
        startCountDown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.o.c(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.user_activity_wechat_bind);
        // The presenter and input method manager must exist before initView's listeners or
        // onTouchEvent use them.
        this.smsCodePresenter = new SmsCodePresenter(this);
        this.inputMethodManager = (InputMethodManager) getSystemService("input_method");
        // The union id comes from start() and is what bindWeChat sends along with the phone and
        // code.
        this.unionId = getIntent().getStringExtra(UNION_ID_EXTRA);
        // The union id works as a login credential, so only its presence is logged.
        Log.e("获取到的unionId---->", TextUtils.isEmpty(this.unionId) ? "empty" : "***");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cleanup releases the presenter, stops the countdown and disposes any pending bind
        // request.
        super.onDestroy();
        this.smsCodePresenter.release();
        cancelCountDown();
        disposeBindRequest();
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
}
