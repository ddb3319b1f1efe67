package com.tellenix.util;

import android.content.Context;

import com.tellenix.contract.util.DensityUtils;

/**
 * Where the app keeps its caches (HTTP cache, WebView cache).
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The app's cache dir: external when available, else internal.
     */
    public String getCacheDirPath(Context context) {
        return DensityUtils.getCacheDirPath(context);
    }
}
