/*
 * Gives every log call a tag, taken either as a string or from a class's simple name. The WithTag
 * and WithClass variants and logMessage give the same output as the methods they mirror.
 */
package com.tellenix.util;

import timber.log.Timber;

/**
 * The app's one logger. Everything goes through Timber, so what is printed or kept depends on the
 * trees planted at start.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /**
     * Timber.tag holds only for the next log call on this thread, so tag and log are chained
     * together.
     */
    public static void logException(String tag, Throwable throwable) {
        Timber.tag(tag).e(throwable);
    }

    /**
     * Tags the log with the class's simple name.
     */
    public static void logException(Class<?> clazz, Throwable throwable) {
        logException(clazz.getSimpleName(), throwable);
    }

    /**
     * Same output as logException(tag, throwable).
     */
    public static void logExceptionWithTag(String tag, Throwable throwable) {
        logException(tag, throwable);
    }

    public static void logExceptionWithClass(Class<?> clazz, Throwable throwable) {
        logException(clazz, throwable);
    }

    /**
     * Info level, the same as logInfo.
     */
    public static void logMessage(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void logMessage(Class<?> clazz, String message) {
        logMessage(clazz.getSimpleName(), message);
    }

    public static void logInfo(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void logInfo(Class<?> clazz, String message) {
        logInfo(clazz.getSimpleName(), message);
    }

    public static void logDebug(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    /**
     * Error level with a message only, so no stack trace is logged.
     */
    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
