/*
 * Stand-in for the Umeng crash SDK (com.umeng.umcrash.UMCrash). The real SDK is native and uploads crash
 * logs to Umeng; this one keeps the custom logs it is given in memory and writes them to logcat.
 */
package com.umeng.umcrash;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMCrash {
    private static final String TAG = "UMCrash";

    private static final List<String> customLogs = Collections.synchronizedList(new ArrayList<>());

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        customLogs.add(type + ": " + Log.getStackTraceString(e));
        Log.e(TAG, type, e);
    }

    /** The custom logs recorded so far, oldest first (a copy). */
    public static List<String> getCustomLogs() {
        synchronized (customLogs) {
            return new ArrayList<>(customLogs);
        }
    }
}
