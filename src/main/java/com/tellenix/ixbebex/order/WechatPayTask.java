/*
 * Runs a WeChat Pay app payment from start to finish. The constructor registers a local broadcast
 * receiver and shows a loading dialog at once. doInBackground then signs and posts a unified-order
 * request, parses the reply and, if it succeeds, sends a signed PayReq to the WeChat app through
 * the SDK. The final payment result does not come back through this task: it arrives later as a
 * local broadcast, which the receiver maps to the callback before unregistering itself. If the
 * order step fails, onPostExecute reports onError and unregisters instead.
 */
package com.tellenix.ixbebex.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblelio.views.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.NetUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.xmlpull.v1.XmlPullParserException;

import wxpay.WechatConfig;
import timber.log.Timber;
import util.Preconditions;

/**
 * <p>
 *  微信支付
 */
public class WechatPayTask extends InfiniteAsyncTask<String, Integer, Boolean> {

    private static final String TAG = "微信支付";
    /*appid*/
    private final String appId;
    /*下单参数*/
    private final WechatConfig payConfig;
    /*订单号*/
    private final String outTradeNo;
    /*总价*/
    private final String totalFee;
    /*支付说明*/
    private final String body;

    private final PayCallback callback;

    @SuppressLint("StaticFieldLeak")
    private final Context appContext;

    private final LoadingDialog loadingDialog;

    private IWXAPI wxApi;

    /**
     * 广播接收器，接收从微信发出的支付结果
     */
    private final BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 1, which matches no case. No callback fires, but the
            // receiver is still unregistered.
            int code = intent.getIntExtra("wechat_paycode", 1);
            switch (code) {
                case 0: //成功
                    callback.onSuccess();
                    break;
                case -1: //错误
                    callback.onError();
                    break;
                case -2: //用户取消
                    callback.onCancel();
                    break;
                default:
                    break;
            }
            // Unregistering after any result means one task handles at most one broadcast.
            unregisterReceiver();
        }
    };

    private LocalBroadcastManager localBroadcastManager;

    public WechatPayTask(Context context, String appId, WechatConfig payConfig, String outTradeNo,
                         double totalFee, String body, PayCallback callback) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(outTradeNo);
        Preconditions.checkNotNull(body);
        Preconditions.checkNotNull(callback);

        appContext = context.getApplicationContext();

        this.appId = appId;
        this.payConfig = payConfig;
        this.outTradeNo = outTradeNo;
        // Amounts are sent as a whole number of the smallest currency unit: 12.5 becomes 1250, and
        // rounding absorbs floating error such as 0.29 × 100 = 28.999… becoming 29.
        this.totalFee = String.valueOf(Math.round(totalFee * 100));
        this.body = body;

        this.callback = callback;
        localBroadcastManager = LocalBroadcastManager.getInstance(context);

        // Registering before execute means the receiver is already listening when the result
        // broadcast for this payment arrives.
        registerReceiver();
        loadingDialog = LoadingDialog.show(context, "加载中");
    }

    /**
     * 构建微信订单
     *
     * @return 订单报文
     * @throws IOException            异常
     * @throws XmlPullParserException 异常
     */
    private WechatOrderInfo buildWechatOrder() throws IOException, XmlPullParserException {

        Timber.tag(TAG).d("当前支付的参数-->%s", payConfig.toString());
        /*随机字符串，不长于 32 位*/
        String nonce_str = SignUtils.randomString(32);
        /*订单生成的终端的ip地址*/
        String spbill_create_ip = SignUtils.getLocalIpAddress(appContext);
        /*1.生成微信签名参数*/
        Map<String, String> params = new TreeMap<>();
        params.put("appid", appId);/*必须按照字段名的 ASCII 码从小到大排序（字典序）*/
        params.put("mch_id", payConfig.mchId);//微信支付分配的商户号
        params.put("nonce_str", nonce_str);//随机字符串
        params.put("body", body);  // 商品描述
        params.put("out_trade_no", outTradeNo); // 订单号
        params.put("total_fee", totalFee);//总金额，单位分
        params.put("spbill_create_ip", spbill_create_ip);//终端的ip地址
        params.put("notify_url", payConfig.notifyUrl);/*通知地址*/
        params.put("trade_type", "APP");//交易类型
        // The TreeMap keeps the keys sorted, which the signing order requires. sign is added only
        // after signing, so it is not part of its own input.
        String sign = SignUtils.signParams(params, payConfig.signKey);
        params.put("sign", sign);/* 统一下单签名 */

        /*2.获取预支付Id*/
        String unifiedOrderUrl = "https://api.mch.weixin.qq.com/pay/unifiedorder";
        String xml = SignUtils.toXml(params);
        final NetUtil netUtil = NetUtil.getInstance(appContext);
        String s = netUtil.postXml(unifiedOrderUrl, xml);
        Timber.tag(TAG).d("请求微信返回的--->%s", s);
        // getBytes uses the platform default charset while the parser is told utf-8; on Android
        // the default is UTF-8, so the two agree.
        InputStream inputStream = new ByteArrayInputStream(s.getBytes());
        return new WechatOrderInfo(inputStream);
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("android.intent.action.WXPAY");
        localBroadcastManager.registerReceiver(payResultReceiver, filter);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            WechatOrderInfo orderInfo = buildWechatOrder();
            // A failed return_code ends the task with false, which onPostExecute turns into
            // onError.
            if (!orderInfo.isSuccess()) {
                return Boolean.FALSE;
            }
            startPay(orderInfo);
            // TRUE means the request was handed to the SDK, not that the payment succeeded; the
            // outcome comes later through payResultReceiver.
            return Boolean.TRUE;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        loadingDialog.dismiss();
        // On TRUE the receiver stays registered, so the later result broadcast can still reach the
        // callback.
        if (!aBoolean) {
            callback.onError();
            unregisterReceiver();
        }
    }

    @SuppressWarnings("all")
    void startPay(WechatOrderInfo orderInfo) {
        // startPay runs on the background thread, called from doInBackground.
        wxApi = WXAPIFactory.createWXAPI(appContext, null);
        wxApi.registerApp(appId);

        // signAllParams receives these six fields under the key names used for the app-side
        // signature, and each value mirrors a field set on req below.
        Map<String, String> map = new HashMap<>();
        map.put("appid", appId);
        map.put("partnerid", payConfig.mchId);/*微信分配的商户号*/
        map.put("prepayid", orderInfo.getPrepay_id());/*预支付交易会话ID*/
        map.put("package", "Sign=WXPay");/*扩展字段*/
        map.put("noncestr", orderInfo.getNonce_str());/*随机字符串*/
        map.put("timestamp", SignUtils.currentTimestamp());/*时间戳*/

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = payConfig.mchId;
        req.prepayId = orderInfo.getPrepay_id();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = orderInfo.getNonce_str();
        req.timeStamp = SignUtils.currentTimestamp();
        req.sign = SignUtils.signAllParams(map, payConfig.signKey);

        wxApi.sendReq(req);
    }

    void unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(payResultReceiver);
    }

    /**
     * Failures from the order step arrive through onPostExecute on the main thread. Broadcast
     * results arrive through LocalBroadcastManager, which also delivers on the main thread.
     */
    public interface PayCallback {
        void onSuccess();

        void onError();

        void onCancel();
    }
}
