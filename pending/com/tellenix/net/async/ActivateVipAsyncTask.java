/*
 * Sends an activation code to the server in the background while a loading dialog shows, then
 * reacts on the main thread to the resulting status. requestActivation posts a form and turns the
 * JSON reply into an int status. handleResult maps that status to a toast. On success it also
 * marks the user as a topic VIP and closes the hosting activity when the context is an Activity.
 */
package com.tellenix.net.async;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.LogUtil;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ToastUtil;

import api.ApiUrls;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * 类描述：注册Vip用户
 */
public class ActivateVipAsyncTask extends DialogAsyncTask<Void, Void, Integer> {
	public final static String TAG = "RegisterVipAsyncTask";

    /**
     * The code the user entered; it is sent to the server as the productId form field.
     */
    private final String chargeCode;

    public ActivateVipAsyncTask(Context context, CharSequence message, String strChargeCode) {
        super(context, message);
        chargeCode=strChargeCode;
    }

    /**
	 * 激活状态
 	 */
	interface ActivationCode {
		int SUCCESS = 1;
		int NETWORK_ERROR = -1;
		int INVALID_CODE = 2;
		int CODE_5 = 5;
		int USED = 6;
	}

	/**
	 * 激活
	 *
	 */
	private int requestActivation() {
		try {
			FormBody.Builder builder = new FormBody.Builder();
			// The form carries the current user name, the charge code, an empty number, idFrom "2"
			// and the current product's type.
			builder.add("userName", UserInfoManager.getInstance().getUsername2())
					.add("productId", chargeCode)
					.add("number", "")
					.add("idFrom", "2")
					.add("productType", AppProductManager.getCurrentProduct().getProductType());
			String response = NetUtil.getDefaultInstance().postForm(ApiUrls.getActiveUrl(), builder);
			// A null or empty reply skips parsing and ends in NETWORK_ERROR.
			if (!TextUtils.isEmpty(response)) {
				JSONObject obj = new JSONObject(response);
				// optInt yields 0 when "success" is missing, so such a reply counts as a failure.
				int success = obj.optInt("success");
				if (success == 1) {// 调用成功
					return ActivationCode.SUCCESS;
				}

                // The server's error value is returned as is. If "error" is missing, getInt throws
                // and the catch turns the result into NETWORK_ERROR.
                return obj.getInt("error");
			}
		} catch (Exception e) {
			LogUtil.logException(TAG, e);
		}
		return ActivationCode.NETWORK_ERROR;
	}


    @Override
    protected Integer runInBackground(Void... params) {
        return requestActivation();
    }

    @Override
	protected void handleResult(Integer errorCode) {
		// Any status without a case, for example 5, falls through to the default "invalid code"
		// toast.
		switch (errorCode) {
			case ActivationCode.NETWORK_ERROR:
				ToastUtil.showToast("网络错误,请重试", Toast.LENGTH_SHORT);
				break;
			case ActivationCode.SUCCESS:
				UserInfoManager.getInstance(context).setTopicVip();
				if (context instanceof Activity) {
					((Activity) context).finish();
				}
				ToastUtil.showToast("激活题目vip成功", false);
				break;
			case ActivationCode.INVALID_CODE:
				ToastUtil.showToast("激活码不正确", Toast.LENGTH_SHORT);
				break;
			case ActivationCode.USED:
				ToastUtil.showToast("激活码已经被使用", Toast.LENGTH_SHORT);
				break;
			default:
				ToastUtil.showToast("激活码无效", Toast.LENGTH_SHORT);
		}
	}
}
