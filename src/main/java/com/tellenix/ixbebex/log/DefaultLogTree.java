/*
 * Sends logs to logcat through Timber's DebugTree, which takes each tag from the calling class.
 */
package com.tellenix.ixbebex.log;

import android.util.Log;

import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * 输出到 logcat 的日志树。
 */
public class DefaultLogTree extends Timber.DebugTree {
    /**
     * true 时输出全部级别，false 时只输出 INFO 及以上。
     */
    private final boolean verbose;

    public DefaultLogTree(boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * With verbose false, DEBUG (3) is dropped while INFO (4) and above pass.
     */
    @Override
    protected boolean isLoggable(@Nullable String tag, int priority) {
        return verbose || priority >= Log.INFO;
    }
}
