/*
 * Holds the app-wide executors in static, replaceable fields. These are a single-thread disk
 * executor, a four-thread network pool, an unbounded cached pool, and a main-thread executor that
 * posts to a Handler on the main looper. Getters read the current field each time, so a setter
 * affects only later lookups, and callers holding an earlier executor keep using it. The cached
 * pool has no setter.
 */
package com.tellenix.contract.util;

import android.os.Handler;
import android.os.Looper;

import annotation.Setter;
import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    /**
     * Fixed thread count for networkIO. A fifth concurrent task waits in the pool's queue until a
     * thread frees up.
     */
    private final static int POOL_SIZE = 4;
    private static Executor diskIO = new SerialExecutor();
    private static Executor networkIO = Executors.newFixedThreadPool(POOL_SIZE);
    private static Executor cachedExecutor = Executors.newCachedThreadPool();
    private static Executor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Bound to the main looper explicitly, so it can be created from whichever thread first loads
     * this class.
     */
    private final static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class MainThreadExecutor implements Executor {

        @Override
        public void execute(@NonNull Runnable command) {
            // Always posts, even when already on the main thread, so the command runs on a later
            // turn of the loop rather than inline.
            mainHandler.post(command);
        }
    }

    public static Executor getCachedExecutor() {
        return cachedExecutor;
    }

    public static void assertOnMainThread()throws MainThreadException {
        // Throws MainThreadException when the caller is not on the main thread. A thread with no
        // looper counts as off the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()){
            throw new MainThreadException();
        }
    }

    public static Executor getDiskIO() {
        return diskIO;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static Executor getNetworkIO() {
        return networkIO;
    }

    @Setter
    public static void setDiskIO(Executor diskIO) {
        AppExecutors.diskIO = diskIO;
    }

    @Setter
    public static void setMainThreadExecutor(Executor mainThread) {
        mainThreadExecutor = mainThread;
    }

    public static class MainThreadException extends RuntimeException {

    }


    @Setter
    public static void setNetworkIO(Executor networkIO) {
        AppExecutors.networkIO = networkIO;
    }
}
