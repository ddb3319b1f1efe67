/*
 * Tells whether code runs in the app's main process by comparing the current process name with the
 * package name.
 */
package com.tellenix.ixbebex;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 进程相关的工具方法
 */
public final class ProcessUtil {

    private ProcessUtil() {
    }

    /**
     * 进程名与包名相同的是主进程。
     */
    public static boolean isMainProcess(Context context) {
        // A null name, when the process can't be found, compares as unequal, so the answer is
        // false.
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * 当前进程的名字，找不到时为 null。
     */
    @Nullable
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the name comes directly, without asking the ActivityManager.
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            // Below API 28, this process's pid is matched against the running processes, and
            // getRunningAppProcesses may return null.
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
