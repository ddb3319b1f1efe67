/*
 * Turns an AlipayOrder into a signed alipay.trade.app.pay request and hands it to the Alipay SDK.
 * startPay starts the task. doInBackground builds and signs the order string and runs
 * PayTask.payV2 off the main thread, and onPostExecute maps the returned resultStatus onto the
 * AlipayCallback. Signing uses the app id, notify URL, RSA2 flag and Base64 PKCS#8 private key
 * from AlipayConfig.
 */
package com.tellenix.ixbebex.alipay;

import android.app.Activity;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.tellenix.net.async.InfiniteAsyncTask;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * 支付宝支付：在后台构建并签名订单信息（alipay.trade.app.pay），交给支付宝SDK的PayTask，
 * 再按SDK返回的resultStatus回调：9000成功，6002网络连接出错，其它（如6001用户中途取消）为失败。
 */
public class AlipayPayTask extends InfiniteAsyncTask<Void, Void, Map<String, String>> {
    private static final String TAG = "支付宝支付";

    private final Activity activity;
    private final AlipayConfig config;
    private final AlipayOrder order;
    private final String subject;
    private final AlipayCallback callback;

    public AlipayPayTask(Activity activity, AlipayConfig config, AlipayOrder order, String subject, AlipayCallback callback) {
        this.activity = activity;
        this.config = config;
        this.order = order;
        this.subject = subject;
        this.callback = callback;
    }

    public void startPay() {
        startWork();
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        String orderInfo;
        try {
            orderInfo = buildOrderInfo();
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "订单签名失败");
            // Null tells onPostExecute that building or signing the order failed.
            return null;
        }
        // payV2 blocks until the payment flow ends, so it runs here rather than on the main
        // thread.
        return new PayTask(activity).payV2(orderInfo, true);
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (result == null) {
            // 4000 is the code this task reports for a signing failure.
            callback.onFailure("4000", "订单签名失败");
            return;
        }
        String status = result.get("resultStatus");
        Timber.tag(TAG).i("支付结果--->%s", result);
        if ("9000".equals(status)) {
            callback.onSuccess();
        } else if ("6002".equals(status)) {
            callback.onCancel();
        } else {
            // memo is null when the result map has no such key.
            callback.onFailure(status, result.get("memo"));
        }
    }

    /**
     * The order string of the app payment: the parameters sorted by name, values URL-encoded,
     * and the signature over the unencoded "key=value&..." text appended as sign.
     */
    private String buildOrderInfo() throws Exception {
        // total_amount always has two decimals with a dot, whatever the device locale, e.g. 12.5f
        // becomes 12.50. passback_params is URL-encoded here, and again when all of biz_content is
        // encoded below.
        JSONObject biz = new JSONObject()
                .put("out_trade_no", order.orderNo)
                .put("total_amount", String.format(Locale.US, "%.2f", order.amount))
                .put("subject", subject)
                .put("product_code", "QUICK_MSECURITY_PAY")
                .put("passback_params", URLEncoder.encode(order.passbackJson, "UTF-8"));
        // TreeMap keeps the keys in ascending order, app_id first and version last, which is the
        // order the signed text needs.
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", config.appId);
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", config.notifyUrl);
        params.put("sign_type", config.rsa2 ? "RSA2" : "RSA");
        // Formatted in the device's default time zone.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");

        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        // Both strings are built side by side: content holds raw values for signing, and encoded
        // holds URL-encoded values to send. Keys are left as they are.
        for (Map.Entry<String, String> e : params.entrySet()) {
            String sep = content.length() == 0 ? "" : "&";
            content.append(sep).append(e.getKey()).append('=').append(e.getValue());
            encoded.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The digest follows sign_type: RSA2 signs with SHA-256 and RSA with SHA-1.
        Signature signature = Signature.getInstance(config.rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
        // A malformed key throws here, and doInBackground catches it.
        signature.initSign(KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(config.privateKey, Base64.DEFAULT))));
        signature.update(content.toString().getBytes("UTF-8"));
        // NO_WRAP keeps line breaks out of the signature, which is then URL-encoded because Base64
        // can contain +, / and =.
        String sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        return encoded.append("&sign=").append(URLEncoder.encode(sign, "UTF-8")).toString();
    }

    public interface AlipayCallback {
        void onSuccess();

        void onFailure(String errorCode, String errorMessage);

        void onCancel();
    }
}
