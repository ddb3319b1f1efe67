package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat (OpenSDK) helpers.
 */
public final class WeChatShare {
    private WeChatShare() {
    }

    /** Whether the WeChat app is installed, as the OpenSDK finds it. */
    public static boolean isWeChatInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
