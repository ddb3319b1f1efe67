/*
 * Stand-in for the Umeng crash SDK (com.umeng.umcrash.UMCrash). The real SDK is native and uploads crash
 * logs to Umeng; this one writes the custom logs it is given to logcat.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    private static final String TAG = "UMCrash";

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.e(TAG, type, e);
    }
}
