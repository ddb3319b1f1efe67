/*
 * Stand-in for MobTech ShareSDK's 微信 platform (cn.sharesdk.wechat.friends.Wechat). See cn.sharesdk.framework.Platform:
 * it cannot sign in or share on this host.
 */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
