/*
 * Looks up the IESUriHandler service through ARouter on each call. The result may be null.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ESUriHandlerLocator {
    @Nullable
    public static IESUriHandler getESUriHandler() {
        return ARouter.getInstance().navigation(IESUriHandler.class);
    }
}
