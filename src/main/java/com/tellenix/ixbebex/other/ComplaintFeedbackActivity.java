/*
 * Screen where a user enters a contact method and feedback text and sends them to the server. The
 * submit button runs onBtnSubmitClick, which rejects empty fields with a toast, hides the keyboard
 * and calls submitFeedback. submitFeedback posts the username and product type from the app info
 * bridge with the two inputs, runs the request on an IO thread and handles the reply on the main
 * thread. A loading dialog covers the request and is dismissed on both success and error, and the
 * subscription is handed to the activity's destroy tasks. onCreate binds the views and sets
 * appInfoBridge, and both are needed before any click.
 */
package com.tellenix.ixbebex.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.CompaintCode;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.net.NetRequestManager;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.contract.util.DensityUtils;
import com.tellenix.ixbebex.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 投诉反馈
 */

public class ComplaintFeedbackActivity extends BaseActivity2 {

    /**
     * Starts the screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ComplaintFeedbackActivity.class));
    }

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.et_contact_way)
    EditText etContactWay;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Supplies the current user's name and product type for each submission; it is set in
     * onCreate.
     */
    private IAppInfoBridge appInfoBridge;

    private void submitFeedback(String constactWay, String content) {
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在提交...");
        // Username and product type are read when the request is built, so they reflect the
        // account that is current when the button is pressed.
        Subscription subscription = NetRequestManager.submitFeedback(appInfoBridge.getUserInfo().getUsername(),
                appInfoBridge.getProductInfo().getProductType(),
                constactWay, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CompaintCode>() {
                    @Override
                    public void call(CompaintCode code) {
                        // The dialog is dismissed before the result is read, so it closes whatever
                        // ret holds.
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        // Only ret == 1 counts as success, and then both fields are cleared. Any
                        // other value, such as 0, shows the failure toast and keeps the input so
                        // the user can try again.
                        if (code.ret == 1) {
                            ToastUtil.showToast(ComplaintFeedbackActivity.this, "提交成功");
                            etContactWay.setText("");
                            etContent.setText("");
                        } else {
                            ToastUtil.showToast(ComplaintFeedbackActivity.this, "提交失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Covers network or parsing errors with the same dismissal and failure
                        // toast, and the input is kept.
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        ToastUtil.showToast(ComplaintFeedbackActivity.this, "提交失败");
                    }
                });
        // Ties the request's subscription to the activity's destroy tasks instead of leaving it
        // untracked.
        getDestroyTasks().addSubscription(subscription);
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onBtnSubmitClick() {
        String constactWay = etContactWay.getText().toString();
        String content = etContent.getText().toString();
        // TextUtils.isEmpty treats only null or zero length as empty, so whitespace-only input
        // passes. Contact way is checked before content, so only one toast shows at a time.
        if (TextUtils.isEmpty(constactWay)) {
            ToastUtil.showToast(ComplaintFeedbackActivity.this, "请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(ComplaintFeedbackActivity.this, "请输入内容");
            return;
        }
        DensityUtils.hideSoftInput(this);
        submitFeedback(constactWay, content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_feedback);
        // Keeps the soft keyboard closed when the screen opens, even though the screen holds
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Binding must come before initView, which uses toolbar.
        ButterKnife.bind(this);
        appInfoBridge = AppComponent.obtain(this).getAppInfoBridge();
        initView();
    }

}
