/*
 * ARouter-registered IWxLoginComponent that logs in through ShareSDK's WeChat platform and reports
 * each outcome as a WeChatLoginMsgBean posted on the default EventBus. loginWithWechat clears any
 * stored authorization, enables SSO, attaches the shared listener and requests the user's profile.
 * The listener maps an error to ERROR, a completion to SUCCESS or FAILED, and a cancel to CANCEL.
 * Callers get the result only by subscribing to that event.
 */
package com.tellenix.ixbebex.share;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.IWxLoginComponent;
import com.tellenix.contract.wechat.WeChatLoginMsgBean;
import com.tellenix.contract.wechat.WeChatLoginState;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/share/wx_login", name = "打开微信小程序")
public class WxLoginComponentImpl implements IWxLoginComponent {

    private static final String LOG_TAG = "WxLoginComponentImpl-->";
    /**
     * One listener serves every login, and because results go out on EventBus, every subscriber
     * sees every outcome.
     */
    private final PlatformActionListener platformActionListener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            String message = "微信登录失败:--->" + throwable.getLocalizedMessage();
            Log.e(LOG_TAG, message);

            // Subscribers get only a fixed user-facing message; the exception details go to the
            // log.
            EventBus.getDefault().post(new WeChatLoginMsgBean("",
                    "微信登录异常,请稍后再试",
                    WeChatLoginState.ERROR));
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // 8: user info action
            if (i == 8) {
                // The unionid is cast to String from the profile map; if the key is absent, the
                // bean carries null.
                String uniqueId = (String) hashMap.get("unionid");
                EventBus.getDefault().post(new WeChatLoginMsgBean(uniqueId, "", WeChatLoginState.SUCCESS));
            } else {
                EventBus.getDefault().post(new WeChatLoginMsgBean("",
                        "微信登录失败,请尝试其它登录方式",
                        WeChatLoginState.FAILED));
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            EventBus.getDefault().post(new WeChatLoginMsgBean("",
                    "取消微信登录",
                    WeChatLoginState.CANCEL));
        }
    };

    @Override
    public void init(Context context) {

    }

    @Override
    public void loginWithWechat(Context context, String companyId) {
        Platform authPlatform = ShareSDK.getPlatform(Wechat.NAME);
        // Removing the stored account first makes each call authorize again rather than reuse a
        // cached login.
        authPlatform.removeAccount(true);
        authPlatform.SSOSetting(true);
        authPlatform.setPlatformActionListener(platformActionListener);
        // The result of this profile request arrives through the listener above, not as a return
        // value.
        authPlatform.showUser(null);
    }
}
