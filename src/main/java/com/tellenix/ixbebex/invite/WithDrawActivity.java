/*
 * Withdrawal screen that loads the user's available, pending and already-withdrawn amounts into
 * three text views. It checks a real name and a whole-number amount against the displayed
 * available amount, submits the request, and reloads the amounts on success. The amounts are
 * fetched on each resume, after a successful submit and on a reload tap. The submit check reads
 * the available amount back from its text view, so that view's text is the state shared between
 * loading and validation.
 */
package com.tellenix.ixbebex.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblelio.views.LoadingDialog;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.WithDrawPageInfoBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.R;

import api.RetrofitFactory;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WithDrawActivity extends BaseActivity2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.state_framelayout)
    StateFrameLayout stateFramelayout;
    @BindView(R.id.et_withdraw)
    EditText etWithDraw;
    @BindView(R.id.btn_withdraw)
    Button btnWithDraw;
    @BindView(R.id.tv_can_withdraw)
    TextView tvCanWithDraw;
    @BindView(R.id.tv_withdrawing)
    TextView tvWithDrawing;
    @BindView(R.id.tv_withdraw_num)
    TextView tvWIthdrawNum;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Filled in onCreate from the signed-in user's username and sent as the user parameter of both
     * requests.
     */
    private String userId;

    /**
     * The available amount written here is later parsed back by onBtnWithDrawClick and
     * onTvAllClick.
     */
    private void bindPageInfo(WithDrawPageInfoBean bean) {
        tvCanWithDraw.setText(String.valueOf(bean.pageInfo.money));
        tvWithDrawing.setText(String.valueOf(bean.pageInfo.apply_money));
        tvWIthdrawNum.setText(String.valueOf(bean.pageInfo.ready_money));


    }

    private void loadPageInfo() {
        // The state layout shows loading until the reply arrives. It then shows content for code
        // "200", an error state for a null or any other reply, and a network error state on
        // failure.
        stateFramelayout.showViewState(StateFrameLayout.ViewState.LOADING);
        final Subscription subscription = RetrofitFactory.createDoubtApi()
                .getApplyCommission(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WithDrawPageInfoBean>() {
                    @Override
                    public void call(WithDrawPageInfoBean bean) {
                        if (bean != null && bean.code.equals("200")) {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.CONTENT);
                            bindPageInfo(bean);
                        } else {
                            stateFramelayout.showViewState(StateFrameLayout.ViewState.OTHER_ERROR);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stateFramelayout.showViewState(StateFrameLayout.ViewState.NET_ERROR);
                    }
                });

        // Handed to the base activity's destroy tasks, as both requests in this class are.
        getDestroyTasks().addSubscription(subscription);

    }


    public static void start(Context context) {
        final Intent intent = new Intent(context, WithDrawActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_withdraw)
    public void onBtnWithDrawClick() {
        // Checks run in order: empty name, empty amount, amount above the available whole units,
        // amount below 5; the first failure shows a toast and stops.
        final String realName = etRealName.getText().toString().trim();
        final String strWithDraw = etWithDraw.getText().toString().trim();

        final String strCanWithDraw = tvCanWithDraw.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(strWithDraw)) {
            ToastUtil.showToast(this, "请输入提现金额");
            return;
        }

        // Only the part of the available text before the first "." is compared, so "12.50" allows
        // at most 12; the text needs a "." and the amount must parse as an integer, or this line
        // throws.
        if (Integer.parseInt(strWithDraw) > Integer.parseInt(strCanWithDraw.substring(0, strCanWithDraw.indexOf(".")))) {
            ToastUtil.showToast(this, "提现金额不可超过可提现金额");
            return;
        }
        if (Integer.parseInt(strWithDraw) < 5) {
            ToastUtil.showToast(this, "最低提现金额为5元");
            return;
        }
        // The dialog is dismissed in both onError and onNext; onCompleted does nothing.
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "正在提交...");
        final Subscription subscription = RetrofitFactory.createDoubtApi()
                .applyCommission(userId, realName, Integer.parseInt(strWithDraw))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithDrawPageInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(WithDrawActivity.this, "提交失败");
                    }

                    @Override
                    public void onNext(WithDrawPageInfoBean bean) {
                        loadingDialog.dismiss();
                        if (bean.code.equals("200")) {
                            // Reloading refreshes the three amounts after a successful submit.
                            loadPageInfo();
                            ToastUtil.showToast(WithDrawActivity.this, "提交成功");
                        } else {
                            ToastUtil.showToast(WithDrawActivity.this, "提交失败");
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        userId = AppComponent.obtain(this).getAppInfoBridge().getUserInfo().getUsername();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        stateFramelayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadPageInfo();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so onCreate does no
        // loading of its own.
        loadPageInfo();
    }

    @OnClick(R.id.tv_all)
    public void onTvAllClick() {
        final String s = tvCanWithDraw.getText().toString();
        // Fills the amount field with the whole-unit part of the available text, so "12.50"
        // becomes "12"; like the submit check, this needs a "." in that text.
        etWithDraw.setText(s.substring(0, s.indexOf(".")));
    }


}
