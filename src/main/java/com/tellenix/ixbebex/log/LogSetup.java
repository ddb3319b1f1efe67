/*
 * Meant to run just before trees are planted, each time logging is set up.
 */
package com.tellenix.ixbebex.log;

import timber.log.Timber;

/**
 * 日志初始化前的准备
 */
public final class LogSetup {

    private LogSetup() {
    }

    /**
     * 移除已经种下的日志树，再次初始化时日志不会重复输出。
     */
    public static void prepare() {
        Timber.uprootAll();
    }
}
