/*
 * Stand-in for MobTech ShareSDK's QQ空间 platform (cn.sharesdk.tencent.qzone.QZone). See cn.sharesdk.framework.Platform:
 * it cannot sign in or share on this host.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
