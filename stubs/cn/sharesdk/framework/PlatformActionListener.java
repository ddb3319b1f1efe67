/*
 * Stand-in for MobTech ShareSDK's result callback (cn.sharesdk.framework.PlatformActionListener).
 * See Platform: on this host every sign-in or share ends in onError.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
