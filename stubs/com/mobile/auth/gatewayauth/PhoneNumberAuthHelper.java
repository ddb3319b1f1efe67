// Stand-in for the carrier one-key login SDK (Aliyun number auth, com.mobile.auth.gatewayauth), which the
// registry does not serve. Only the members that com.tellenix.ixbebex.user.OneKeyLoginHelper calls.
package com.mobile.auth.gatewayauth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-key login: checks that the device can be identified by its carrier (SIM, carrier, mobile data
 * on), then asks the carrier gateway for a login token. The real SDK gets the token over the mobile
 * network from the carrier; this stand-in has no carrier gateway, so the token request always ends in
 * {@link ResultCode#CODE_GET_TOKEN_FAIL}. Results go to the listener as JSON strings
 * ({"code", "msg"}), posted to the main looper.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    @SuppressLint("StaticFieldLeak")
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * One helper per process; each call replaces the listener.
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * Reports {@link ResultCode#CODE_ERROR_ENV_CHECK_SUCCESS} through onTokenSuccess when one-key
     * login can run here, else a failure code through onTokenFailed.
     */
    public void checkEnvAvailable(int serviceType) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            deliver(false, ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡");
        } else if (TextUtils.isEmpty(telephony.getSimOperator())) {
            deliver(false, ResultCode.CODE_ERROR_UNKNOWN_OPERATOR, "无法判断运营商");
        } else if (!isMobileNetworkOn()) {
            deliver(false, ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "移动网络未开启");
        } else {
            deliver(true, ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证");
        }
    }

    /**
     * Asks the carrier gateway for a token. No carrier gateway is reachable from this stand-in, so
     * the answer is always {@link ResultCode#CODE_GET_TOKEN_FAIL}.
     */
    public void getLoginToken(Context context, int timeout) {
        // The context and timeout arguments are ignored in this stub, and the failure is posted at
        // once; the real SDK waits up to timeout milliseconds for the carrier gateway.
        deliver(false, ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败");
    }

    /**
     * Closes the authorization page; the stand-in shows none, so there is nothing to close.
     */
    public void quitLoginPage() {
    }

    private boolean isMobileNetworkOn() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private void deliver(final boolean success, String code, String msg) {
        final String json;
        try {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("msg", msg);
            json = object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener current = listener;
                if (current == null) {
                    return;
                }
                if (success) {
                    current.onTokenSuccess(json);
                } else {
                    current.onTokenFailed(json);
                }
            }
        });
    }
}
