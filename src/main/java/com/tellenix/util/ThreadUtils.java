/*
 * Starts a task on a new, unmanaged thread, or runs an action inline and logs any Exception under
 * the given tag instead of rethrowing it.
 */
package com.tellenix.util;

public class ThreadUtils {

    public static void runOnNewThread(Runnable task) {
        new Thread(task).start();
    }

    public static void runSafely(String logTag, Runnable action) {
        try {
            action.run();
        } catch (Exception e) {
            // Only Exception is caught, so Errors still propagate to the caller.
            LogUtil.logExceptionWithTag(logTag, e);
        }
    }

}
