/*
 * Fetches the IWebViewProvider service from ARouter on every call, with no caching.
 */
package com.tellenix.contract;

import com.alibaba.android.arouter.launcher.ARouter;

public final class WebViewProviderLocator {
    public static IWebViewProvider getWebViewProvider() {
        return ARouter.getInstance().navigation(IWebViewProvider.class);
    }
}
