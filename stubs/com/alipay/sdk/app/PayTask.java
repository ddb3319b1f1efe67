// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, not served). There is no Alipay app
// or cashier page on the host, so no payment is ever completed: payV2 answers as the SDK does for
// a payment the user left unfinished (resultStatus 6001), or 4000 for an order string without its
// fields or signature. Only a test may have the next payments complete (completePaymentsForTest);
// nothing in the app or the start command calls it.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayTask {
    private static volatile boolean completeForTest;

    /**
     * The activity is ignored here; the Alipay SDK uses it to open the Alipay app or its web
     * cashier.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether the payments that follow complete (9000) instead of being left (6001). */
    public static void completePaymentsForTest(boolean complete) {
        completeForTest = complete;
    }

    /**
     * isShowPayLoading is ignored, so no loading view is shown, unlike in the SDK.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        Uri order = Uri.parse("alipay://pay?" + orderInfo);
        String bizContent = order.getQueryParameter("biz_content");
        if (order.getQueryParameter("app_id") == null || order.getQueryParameter("sign") == null || bizContent == null) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
            result.put("result", "");
            return result;
        }
        if (!completeForTest) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        try {
            JSONObject biz = new JSONObject(bizContent);
            JSONObject response = new JSONObject()
                    .put("code", "10000")
                    .put("msg", "Success")
                    .put("app_id", order.getQueryParameter("app_id"))
                    .put("out_trade_no", biz.optString("out_trade_no"))
                    .put("total_amount", biz.optString("total_amount"));
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
        } catch (Exception e) {
            result.put("resultStatus", "4000");
            result.put("memo", "订单参数错误");
            result.put("result", "");
        }
        return result;
    }
}
