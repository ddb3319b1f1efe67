package com.tellenix.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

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
     * The external cache dir when external storage is mounted, else the internal one.
     */
    public String getCacheDirPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}
