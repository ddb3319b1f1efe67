/*
 * Stand-in for Tencent Bugly's crash reporting entry (com.tencent.bugly.crashreport.CrashReport). The real
 * SDK is native and uploads crashes to Bugly's servers; this one only keeps the init state it is given.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    private static volatile boolean initialized;
    private static volatile String appId;
    private static volatile boolean debug;

    private CrashReport() {
    }

    /**
     * No crash handler is installed here, so crashes go unrecorded; Bugly's init installs one.
     */
    public static void initCrashReport(Context context, String crashAppId, boolean isDebug) {
        appId = crashAppId;
        debug = isDebug;
        initialized = true;
        Log.i(TAG, "initCrashReport appId=" + crashAppId + " debug=" + isDebug);
    }
}
