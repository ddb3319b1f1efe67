/*
 * Runs a checkout screen. onCreate reads OrderParams from the intent, builds an OrderSession that
 * holds the order id, prices, deduction and mail info, binds it to an OrderViewController, and
 * starts fetching encrypted payment parameters. Pressing pay checks the account and the address,
 * submits the order to the server, then starts an Alipay or WeChat payment according to the
 * controller's pay type. A successful payment runs a server-side confirmation task. Only a
 * confirmed order triggers statistics, a success dialog and an OrderMessage broadcast. Network
 * subscriptions and tasks are registered with getDestroyTasks().
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.oblelio.views.LoadingDialog;
import com.tellenix.bean.Code;
import com.tellenix.bean.PayParameters;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.statistic.StatisticsHelper;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.util.AesUtil;
import com.tellenix.util.LogUtil;
import com.tellenix.util.StringUtil;
import com.tellenix.ixbebex.alipay.AlipayConfig;
import com.tellenix.ixbebex.alipay.AlipayOrder;
import com.tellenix.ixbebex.alipay.AlipayPayTask;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import api.RetrofitFactory;
import subscriber.BaseSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import wechat.WeChatShare;
import wxpay.WechatConfig;

/**
 * Implements both listener interfaces so views can call back into the deduction toggle and click
 * dispatch handlers below.
 */
public class OrderActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Set in onCreate from the EXTRA_DATA extra written by launch. It supplies the product id,
     * type, name, price and whether a mail address is required, for every pay path.
     */
    private OrderParams orderParams;
    /**
     * Shared order state (order id, total and pay price, deduction, mail info), read by
     * submitOrder, both pay methods and confirmPayment.
     */
    private OrderSession presenter;

    private OrderViewController orderViewController;

    private static final String TAG = "OrderActivity";
    /**
     * Both configs stay null until loadPayParameters delivers a response. submitOrder refuses to
     * start a payment while either is null or lacks its id.
     */
    private AlipayConfig alipayParams;
    private WechatConfig wechatParams;
    /**
     * Kept in a field so onDestroy can cancel it; the WeChat task is registered with
     * getDestroyTasks() instead.
     */
    private AlipayPayTask payTask;
    private OrderViewModel viewModel;

    private static final String EXTRA_DATA = "data";



    /**
     * Reached from both payment success callbacks; confirms whatever order id the session holds at
     * that moment.
     */
    private void confirmPayment() {
        confirmOrder(presenter.getOrderId());

    }

    /**
     * Written at the start of each pay method and read later by onPaySuccess, so statistics report
     * the most recently started payment channel.
     */
    private String payType;

    private void payWithAlipay() {
        payType = "alipay";

        reportPayBegin(payType, getOrderTypeKey(orderParams.getOrderType()));
        UserInfoManager manager = UserInfoManager.getInstance(getApplicationContext());
        AppProduct product = AppProductManager.getCurrentProduct();

        // The JSON becomes the AlipayOrder payload; a JSONException aborts with a toast before the
        // order id and price are checked.
        final String orderJson;
        try {
            orderJson = buildOrderJson(manager.getCurrentUsername(), orderParams.getId(), product.getProductServerPort(), product.getProductType(), presenter.getMailInfo());
        } catch (JSONException e) {
            ToastUtil.showToast(this, "生成订单错误");
            e.printStackTrace();
            return;
        }

        final String orderId = presenter.getOrderId();
        double payPrice = presenter.getPayPrice();
        // An empty order id or a price of zero or less is reported with the not-logged-in message,
        // and no payment task is created.
        if (TextUtils.isEmpty(orderId) || payPrice <= 0) {
            ToastUtil.showToastWithDuration(getString(R.string.pay_error_usedontlogin), Toast.LENGTH_LONG);
            LogUtil.logDebug(TAG, "user haven't login");
            return;
        }
        // The test-mode override to 0.01 comes after validation, so the check above still uses the
        // real price.
        if (AppComponent.getInstance().getAppStaticConfig().isTestMode()) {
            payPrice = 0.01D;
        }

        Timber.tag("订单支付").i("支付的商户Id---->%s", alipayParams.appId);
        // The price is narrowed to float here; the order id is read again from the session rather
        // than reusing orderId.
        AlipayOrder alipayOrder = new AlipayOrder(orderJson, presenter.getOrderId(), (float) payPrice);

        // On success the order is confirmed. On failure a dialog offers a retry that reruns the
        // whole payWithAlipay, rebuilding the JSON, reporting pay-begin again and replacing
        // payTask. On cancel a dialog with only an OK button is shown.
        payTask = new AlipayPayTask(this, alipayParams, alipayOrder, orderParams.getProductName(), new AlipayPayTask.AlipayCallback() {
            @Override
            public void onSuccess() {
                confirmPayment();
            }
            @Override
            public void onFailure(String errorCode, String errorMessage) {

                // Skips the dialog if the activity is already finishing, since the callback can
                // arrive after the user has left.
                if (!isFinishing()) {
                    new AlertDialog.Builder(OrderActivity.this)
                            .setCancelable(false)
                            .setTitle("支付失败")
                            .setMessage(errorMessage + "，再给一次机会我们一定会成功的！(●′ω`●)")
                            .setPositiveButton("再试一次", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    payWithAlipay();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
            }

            @Override
            public void onCancel() {
                new AlertDialog.Builder(OrderActivity.this)
                        .setCancelable(false)
                        .setTitle("网络错误,请稍后重试")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();

            }
        });

        payTask.startPay();
    }

    /**
     * Shows a blocking loading dialog, then posts createOrder with user, price, pay method and
     * mail fields from the session. retry(2) allows up to three attempts before onError.
     */
    private void submitOrder() {
        final LoadingDialog loadingDialog = LoadingDialog.show(this, "提交订单中...");
        Subscription subscription = RetrofitFactory.createApi()
                .createOrder(UserInfoManager.getInstance(getApplicationContext()).getId2(),
                        presenter.getOrderId(),
                        UserInfoManager.getInstance(getApplicationContext()).getUsername2(),
                        presenter.getTotalPrice(),
                        presenter.getPayPrice(),
                        orderParams.getOrderType().getType(),
                        "android",
                        presenter.getDeductCount(),
                        orderViewController.getPayMethod(),
                        0,
                        presenter.getMailInfo().getAddress(),
                        presenter.getMailInfo().getMailPhoneNum(),
                        presenter.getMailInfo().getMailUserName(),
                        orderParams.getId(),  // goodId
                        presenter.getMailInfo().getMailUserName(),
                        presenter.getMailInfo().getAddress(),
                        "EVER_STAR"
                )
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // doOnTerminate runs on both completion and error, so the loading dialog is
                    // dismissed either way.
                    @Override
                    public void call() {
                        loadingDialog.dismiss();
                    }
                })
                .subscribe(new BaseSubscriber<Code>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base subscriber's handling, the user sees the same failure
                        // toast used for a rejected reply.
                        super.onError(e);
                        showSubmitError();
                    }

                    private void showSubmitError() {
                        OrderActivity.this.showToast("提交订单失败,请检查网络后重试");
                    }

                    @Override
                    public void onNext(Code code) {
                        // The server must return a non-null Code that reports success before any
                        // payment starts.
                        if (code == null || !code.isSuccess()) {
                            showSubmitError();
                            return;
                        }
                        // If parameters are missing, a reload is requested and the submit is
                        // reported as failed, so the user has to press pay again once the
                        // parameters arrive.
                        if (alipayParams == null || wechatParams == null) {
                            loadPayParameters();
                            showSubmitError();
                            return;
                        }
                        if (TextUtils.isEmpty(alipayParams.appId) || TextUtils.isEmpty(wechatParams.mchId)) {
                            loadPayParameters();
                            showSubmitError();
                            return;
                        }

                        // Pay type 1 selects Alipay; any other value goes to WeChat.
                        if (orderViewController.getPayType() == 1) {
                            LogUtil.logDebug("选择的支付方式------》", "使用支付宝支付");
                            payWithAlipay();
                        } else {
                            LogUtil.logDebug("选择的支付方式------》", "使用微信支付");
                            payWithWechat();
                        }
                    }
                });
        // Registered so the request is handled with the activity's destroy tasks.
        getDestroyTasks().addSubscription(subscription);
    }

    private void payWithWechat() {
        payType = "wechat";
        // Follows the same reporting, JSON and validation steps as payWithAlipay, then checks for
        // WeChat before creating its task.
        reportPayBegin(payType, getOrderTypeKey(orderParams.getOrderType()));
        UserInfoManager manager = UserInfoManager.getInstance(getApplicationContext());
        AppProduct product = AppProductManager.getCurrentProduct();

        try {
            // A JSONException here aborts before validation, as in payWithAlipay.
            buildOrderJson(manager.getCurrentUsername(), orderParams.getId(), product.getProductServerPort(), product.getProductType(), presenter.getMailInfo());
        } catch (JSONException e) {
            ToastUtil.showToast(this, "生成订单错误");
            e.printStackTrace();
            return;
        }

        final String orderId = presenter.getOrderId();
        double payPrice = presenter.getPayPrice();
        if (TextUtils.isEmpty(orderId) || payPrice <= 0) {
            ToastUtil.showToastWithDuration(getString(R.string.pay_error_usedontlogin), Toast.LENGTH_LONG);
            LogUtil.logDebug(TAG, "user haven't login");
            return;
        }
        if (AppComponent.getInstance().getAppStaticConfig().isTestMode()) {
            payPrice = 0.01D;
        }

        // The WeChat app id comes from the static app config, not from the fetched wechatParams.
        String wechatAppId = AppComponent.obtain(this).getAppStaticConfig().getWechatAppId();
        if(!isWechatInstalled(wechatAppId)) {
            ToastUtil.showToast(this,"抱歉，您尚未安装微信");
            return;
        }
        // Receives the validated order id and the possibly test-mode price as a double. Both error
        // and cancel show a retry dialog that reruns payWithWechat from the start.
        WechatPayTask wechatPayTask = new WechatPayTask(this, wechatAppId, wechatParams, orderId, payPrice, orderParams.getProductName(), new WechatPayTask.PayCallback() {
            @Override
            public void onSuccess() {
                confirmPayment();
            }

            @Override
            public void onError() {
                if (!OrderActivity.this.isFinishing()) {
                    new AlertDialog.Builder(OrderActivity.this)
                            .setCancelable(false)
                            .setTitle("支付失败")
                            .setMessage("再给一次机会我们一定会成功的！(●′ω`●)")
                            .setPositiveButton("再试一次", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    payWithWechat();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                LogUtil.logDebug(TAG, "onFail-----------OrderActivity----------------");
            }

            @Override
            public void onCancel() {
                new AlertDialog.Builder(OrderActivity.this)
                        .setCancelable(false)
                        .setTitle("支付失败")
                        .setMessage("再给一次机会我们一定会成功的！(●′ω`●)")
                        .setPositiveButton("再试一次", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                payWithWechat();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                LogUtil.logDebug(TAG, "用户取消支付");
            }
        });
        wechatPayTask.startWork();
        // Registered with the destroy tasks, unlike payTask, which onDestroy cancels directly.
        getDestroyTasks().addCancelable(wechatPayTask);
    }

    /**
     * Maps an order type to the statistics key. TopicVIP and TopicProduct both give "topic", and
     * any unlisted type gives "other".
     */
    private String getOrderTypeKey(OrderType orderType) {
        switch (orderType) {
            case Course:
                return "course";
            case TopicVIP:
            case TopicProduct:
                return "topic";
            case Book:
                return "book";
            default:
                return "other";
        }
    }

    /**
     * Package-visible static helper; mailInfo must be non-null. The address is country followed by
     * street with no separator, and only when both are non-null. Otherwise it is null, and
     * org.json's put with a null value leaves the key out.
     */
    static String buildOrderJson(String username, String goodsId, int productId, String productType,
                                 InputMailAddressActivity.OrderMailFgtDoorBell mailInfo) throws JSONException {
        String mailAddress = null;
        if (mailInfo.getMailAddressCountry() != null && mailInfo.getMailAddressStreet() != null) {
            mailAddress = mailInfo.getMailAddressCountry() + mailInfo.getMailAddressStreet();
        }

        return (new JSONObject())
                .put("username", username)
                .put("goodsId", goodsId)
                .put("productType", productType)
                .put("productId", productId)
                .put("mailUsername", mailInfo.getMailUserName())
                .put("mailPhoneNumber", mailInfo.getMailPhoneNum())
                .put("mailAddress", mailAddress)
                .put("source", "ANDROID")
                .toString();
    }

    /**
     * For Alipay the amount is scaled by 100 and truncated, so 12.5 becomes 1250. Any other
     * channel just truncates, so 12.5 becomes 12.
     */
    private int toPayAmount(String payType, double amount) {
        if (Objects.equals(payType, "alipay")) {
            return (int) (amount * 100);
        }
        return (int) amount;
    }

    /**
     * Fetches payment parameters for "android" with the app's channel id and channel, and
     * AES-decrypts each field through AesUtil. Called from onCreate and again from submitOrder
     * when the parameters are missing.
     */
    private void loadPayParameters() {
        Subscription subscription = RetrofitFactory.createDoubtApi()
                .getPayParams("android", AppComponent.obtain(this).getAppInfoBridge().getAppInfo().getChannelId(), AppComponent.obtain(this).getAppStaticConfig().getChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayParameters>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the fields keep their previous values; these
                        // are null if no earlier request succeeded.
                        LogUtil.logDebug(TAG, "动态获取支付参数报错--->" + e.getMessage());
                    }

                    @Override
                    public void onNext(PayParameters payParameters) {
                        // A null response leaves both configs untouched; a non-null one replaces
                        // both at once.
                        if (payParameters != null) {
                            alipayParams = new AlipayConfig(
                                    AesUtil.decrypt(payParameters.ali.appId),
                                    AesUtil.decrypt(payParameters.ali.privateKey),
                                    true,
                                    AesUtil.decrypt(payParameters.ali.name),
                                    AesUtil.decrypt(payParameters.ali.notifyurl));


                            wechatParams = new WechatConfig(
                                    AesUtil.decrypt(payParameters.wechat.mchid),
                                    AesUtil.decrypt(payParameters.wechat.secretkey),
                                    AesUtil.decrypt(payParameters.wechat.notifyurl));
                        }
                    }
                });
        getDestroyTasks().addSubscription(subscription);
    }

    /**
     * The result comes from WeChatShare using this context alone.
     */
    private boolean isWechatInstalled(String wechatAppId) {
        return WeChatShare.isWeChatInstalled(this);
    }

    /**
     * Zeroes the maximum deduction, then recalculates the pay price with deduction on. Used at
     * startup and by the reduce-price and retry buttons.
     */
    private void resetOrderState() {
        presenter.setMaxDeduction(0);
        presenter.recalculatePayPrice(true);
    }

    /**
     * Starts a CheckOrderSuccessTask for the order. A true result leads to onPaySuccess. A false
     * result shows a non-cancelable dialog with a red message and a button that opens the
     * customer-service dialog.
     */
    private void confirmOrder(String orderId) {
        CheckOrderSuccessTask checkOrderSuccessTask = new CheckOrderSuccessTask(activity, orderId) {
            @Override
            protected void onResult(boolean isSuccess) {
                if (isSuccess) {
                    onPaySuccess();
                } else {
                    // The dialog is skipped once the activity is destroyed, because the task can
                    // outlive it.
                    if (!OrderActivity.this.activity.isDestroyed()) {
                        new AlertDialog.Builder(OrderActivity.this.activity)
                                .setCancelable(false)
                                .setTitle("确认订单失败")
                                .setMessage(StringUtil.colorSpan(getString(R.string.sorryPaySuccessButOrderConfirmError), Color.RED))
                                .setPositiveButton("联系客服", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ChatWithServiceDialog.newInstance().showDialog(getSupportFragmentManager());
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                }
            }
        };
        checkOrderSuccessTask.startWork();
        getDestroyTasks().addCancelable(checkOrderSuccessTask);
    }


    private void showToast(String info) {
        ToastUtil.showToast(this, info);
    }


    /**
     * Sends the xh_pay_success event with the channel, goods key and an integer price already
     * scaled by toPayAmount.
     */
    private void reportPaySuccess(String channel, String goodType, int price) {
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(this).getAppInfoBridge().getAppInfo().getChannelId());
        params.put("xh_channel", channel);
        params.put("xh_goodType", goodType);
        params.put("xh_price", price);
        StatisticsHelper.getProvider().trackEvent(this, "xh_pay_success", params);
    }

    /**
     * Sent before each payment attempt, including every retry, so one purchase can log several
     * begin events.
     */
    private void reportPayBegin(String channel, String goodType) {
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(this).getAppInfoBridge().getAppInfo().getChannelId());
        params.put("xh_channel", channel);
        params.put("xh_goodType", goodType);
        StatisticsHelper.getProvider().trackEvent(this, "xh_pay_begin", params);
    }


    /**
     * The checkbox state decides whether the deduction applies. The session is recalculated first
     * so the rebound view shows the updated price.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        presenter.recalculatePayPrice(isChecked);
        orderViewController.bindPriceInfo(isChecked, presenter);
    }

    /**
     * Dispatches by view id. The pay button is blocked for audition accounts, then for orders that
     * need an address the user has not entered; only then is the order submitted.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.rl_mail_info) {
            InputMailAddressActivity.start(this, presenter.getMailInfo());
        } else if (id == R.id.rl_reduce_price || id == R.id.btn_obtain_my_bond_retry) {
            resetOrderState();
        } else if (id == R.id.btn_pay) {
            if (UserInfoManager.getInstance(getApplicationContext()).getCurrentUser().isAuditionAccount()) {
                showToast(getResources().getString(R.string.audition_account_can_buy_nothing));
            } else if (orderParams.isAddress() && !presenter.getMailInfo().userHasInputAddress()) {
                showToast(getResources().getString(R.string.please_input_ur_address));
            } else {
                submitOrder();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 marks an address returned under "DATA1". In that case data is
        // assumed non-null, and a null mail info is ignored.
        if (resultCode == 200) {
            InputMailAddressActivity.OrderMailFgtDoorBell mailInfo = (InputMailAddressActivity.OrderMailFgtDoorBell) data.getSerializableExtra("DATA1");
            if (mailInfo != null) {
                presenter.setMailInfo(mailInfo);
                updateMailAddress(mailInfo);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The order is fixed: orderParams must be read before the session and controller use it.
     * resetOrderState runs before bindPriceInfo so the first display shows the recalculated price.
     * Payment parameters are requested last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        orderParams = (OrderParams) getIntent().getSerializableExtra(EXTRA_DATA);

        viewModel = ViewModelProviders.of(this).get(OrderViewModel.class);

        presenter = new OrderSession(this);
        presenter.init(orderParams);

        orderViewController = new OrderViewController(this,orderParams);
        orderViewController.bindOrder(presenter);

        resetOrderState();
        orderViewController.bindPriceInfo(true, presenter);

        loadPayParameters();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payTask != null) {
            // Only the Alipay task is cancelled here; the other work is registered with
            // getDestroyTasks().
            payTask.cancel(false);
        }
    }



    /**
     * Stores the new mail info in the session and rebinds the address view; onActivityResult calls
     * this after setting the same info.
     */
    public void updateMailAddress(InputMailAddressActivity.OrderMailFgtDoorBell orderMailFgtDoorBell) {
        presenter.setMailInfo(orderMailFgtDoorBell);
        orderViewController.bindMailAddress(presenter);
    }

    /**
     * Runs only after the server confirms the order. It refreshes the user info, reports success,
     * shows the success dialog when the activity is still alive, and broadcasts an OrderMessage.
     */
    private void onPaySuccess() {

        viewModel.refreshUserInfo();

        // 支付成功统计
        reportPaySuccess(payType, getOrderTypeKey(orderParams.getOrderType()), toPayAmount(payType, orderParams.getPrice()));

        if (!isDestroyed()) {
            OrderSuccessDialogFgt.newInstance(orderParams.getProductName(), "\uffe5" + orderParams.getPrice(), orderParams).show(getSupportFragmentManager());
        }

        ToastUtil.showToast("订单完成", true);



        final OrderMessage orderMessage = new OrderMessage(orderParams.getOrderType(), orderParams.getId());
        // The same OrderMessage goes both to the EventBus and to OrderManager, so listeners on
        // either path learn the product was bought.
        EventBus.getDefault().post(orderMessage);
        OrderManager.getInstance(this).postMessage(orderMessage);

    }


    /**
     * Stores the params under EXTRA_DATA, the key onCreate reads back with getSerializableExtra.
     */
    public static void launch(@NonNull Context from, @NonNull OrderParams orderParams) {
        Intent intent = new Intent(from, OrderActivity.class);
        intent.putExtra(EXTRA_DATA, orderParams);
        from.startActivity(intent);
    }
}
