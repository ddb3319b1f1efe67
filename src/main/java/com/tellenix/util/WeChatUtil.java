/*
 * Opens the WeChat app through its launch intent, or shows a toast asking the user to install it
 * when no launch intent is found.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.Intent;

import com.tellenix.contract.util.ToastUtil;

public final class WeChatUtil {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WeChatUtil() {
    }

    /**
     * Opens the WeChat app, or tells the user to install it.
     */
    public static void startWeChat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        // The package manager returns null when it finds no launchable activity for the package.
        if (intent == null) {
            ToastUtil.showToast(context, "请先安装微信客户端");
            return;
        }
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
