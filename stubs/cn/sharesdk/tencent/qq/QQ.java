/*
 * Stand-in for MobTech ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ). See cn.sharesdk.framework.Platform:
 * it cannot sign in or share on this host.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
