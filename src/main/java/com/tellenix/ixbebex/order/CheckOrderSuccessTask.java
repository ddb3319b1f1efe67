/*
 * Polls the server until an order reports success, showing a loading dialog meanwhile.
 * onPreExecute opens the dialog. doInBackground then fetches the prepared-order URL up to 12
 * times, pausing 8 seconds after each try that does not succeed. onPostExecute closes the dialog
 * and passes a plain boolean to the subclass's onResult. The dialog field is set only in
 * onPreExecute, so the task has to be started through execute for onPostExecute to find it.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.text.TextUtils;

import api.ApiUrls;

import com.oblelio.views.LoadingDialog;
import com.tellenix.net.async.InfiniteAsyncTask;
import com.tellenix.util.LogUtil;
import com.tellenix.util.NetUtil;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import util.Preconditions;

/**
 * 检查订单状态是否更新成功的任务
 */

public abstract class CheckOrderSuccessTask extends InfiniteAsyncTask<String, Integer, Boolean> {
    private static final String TAG = "CheckOrderSuccessTask";

    private final Context context;
    private final String orderNo;
    private LoadingDialog progressDialog;

    public CheckOrderSuccessTask(Context context, String orderNo) {
        this.context = context;
        this.orderNo = orderNo;
        // These checks run after the fields are set, but a null argument still stops construction
        // before any request is made.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(orderNo);
    }

    @Override
    protected Boolean doInBackground(String[] strings) {
        // 最多查询12次，每次间隔8秒
        for (int i = 0; i < 12; i++) {
            try {
                String responce = NetUtil.getInstance(context)
                        .fetch(NetUtil.CacheType.NetOnly, ApiUrls.getPreparedOrderUrl(orderNo));
                LogUtil.logDebug(TAG, "检查订单是否成功----->" + responce);

                // An empty response, or any network or parse exception, just falls through to the
                // pause, so a bad reply uses up one of the 12 tries instead of ending the loop.
                if (!TextUtils.isEmpty(responce)) {
                    final JSONObject object = new JSONObject(responce);
                    final JSONObject data = object.optJSONObject("data");
                    // Success needs a data object whose status is exactly 1. A missing data object
                    // counts as not yet done, while a missing status key throws and is logged.
                    if (null != data && data.getInt("status") == 1) {
                        return Boolean.TRUE;
                    }
                }
            } catch (Exception e) {
                LogUtil.logException(getClass(), e);
            }
            // The sleep also runs after the last try, so a full failure waits about 12 × 8 = 96
            // seconds plus request time. An interrupt is only logged, and the loop goes on.
            try {
                TimeUnit.SECONDS.sleep(8L);
            } catch (InterruptedException e) {
                LogUtil.logException(getClass(), e);
            }
        }
        return Boolean.FALSE;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        progressDialog.dismiss();
        // The reference comparison holds because doInBackground only returns the Boolean
        // constants; a null result maps to false.
        onResult(Boolean.TRUE == aBoolean);
    }

    protected abstract void onResult(boolean success);

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = LoadingDialog.show(context, "订单确认中");
    }
}
