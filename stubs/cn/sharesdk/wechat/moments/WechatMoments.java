/*
 * Stand-in for MobTech ShareSDK's 微信朋友圈 platform (cn.sharesdk.wechat.moments.WechatMoments). See cn.sharesdk.framework.Platform:
 * it cannot sign in or share on this host.
 */
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }
}
