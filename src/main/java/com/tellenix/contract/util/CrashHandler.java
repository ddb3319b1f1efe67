/*
 * Installs a process-wide uncaught-exception handler. On a crash it writes a report (version info,
 * device and Build fields, stack trace and extra text from the Config) to the Config's log
 * directory, may schedule a restart of the launcher activity, and then ends the process. One
 * instance is created on the main thread through getInstance. Its constructor registers an
 * activity tracker and deletes old logs in the background. Nothing takes effect until register()
 * is called. An optional second handler runs after the log is written.
 */
package com.tellenix.contract.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import util.Preconditions;

import timber.log.Timber;

/**
 * this handle install UncaughtExceptionHandler to catch exception
 * the crash message will be saved to a internal file
 * and this module also do some cleaning job and fallback strategy
 */
public class CrashHandler {
    /**
     * Lives for the whole process. It holds only the application context, which the constructor
     * sets.
     */
    @SuppressLint("StaticFieldLeak")
    private static CrashHandler INSTANCE;
    private Context context;
    private final Config config;
    /**
     * Optional handler that runs after the crash log is saved. An Exception it throws is caught,
     * so shutdown still proceeds.
     */
    private Thread.UncaughtExceptionHandler uncaughtHandler;
    private static final String TAG = "crash_handler";

    private final ActivityTracker activityTracker = new ActivityTracker();

    /**
     * Records each activity created after registration as a weak reference, so the list does not
     * keep destroyed activities alive. Entries are never removed; the garbage collector clears
     * them instead. Activities created before registration are not tracked.
     */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private final List<WeakReference<Activity>> activities = Collections.synchronizedList(new ArrayList<WeakReference<Activity>>());

        public void finishActivities() {
            for (WeakReference<Activity> ref : activities) {
                // Skips cleared references and activities already finishing. finishAffinity closes
                // the activity together with the activities below it in its task that share its
                // affinity.
                if (ref.get() != null && !ref.get().isFinishing()) {
                    androidx.core.app.ActivityCompat.finishAffinity(ref.get());
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(new WeakReference<Activity>(activity));
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


    }

    /**
     * Only the application context is stored, but the passed context itself is cast to
     * Application. The caller must therefore pass the Application object, or the cast throws
     * ClassCastException.
     */
    private CrashHandler(final Context context, final CrashHandler.Config config) {
        this.context = context.getApplicationContext();
        this.config = config;
        Preconditions.checkNotNull(config);
        // Must run on the main thread, otherwise a RuntimeException is thrown. By this point
        // config has already been checked as non-null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("must be main thread");
        }
        ((Application) context).registerActivityLifecycleCallbacks(activityTracker);
        cleanOldLogs();
    }

    private void cleanOldLogs() {
        // Runs on a new plain thread, so listing and deleting files stays off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File crashDir = config.getLogDir();
                    File[] files = crashDir.listFiles();
                    // A missing or unreadable directory gives null. A directory holding one file
                    // or none is left alone, so a lone log survives however old it is.
                    if (files == null || files.length <= 1) {
                        return;
                    }

                    for (File file : files) {
                        // Example: a file last modified 73 hours ago is past the 72-hour limit and
                        // is deleted; one modified 71 hours ago stays.
                        if (System.currentTimeMillis() - file.lastModified() > TimeUnit.DAYS.toMillis(3)) {
                            file.delete();
                            Log.i(TAG, "日志文件超过三天被删除:" + file.getName());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Report order is the version block, the model, SDK and release line, a newline, a label
     * followed by every Build field one per line, a newline, and finally the stack trace.
     */
    private String buildCrashReport(final Throwable ex) {
        final String versionInfo = getAppVersionInfo();
        final String buildInfo = buildBuildInfo();
        final String stackTrace = getStackTraceString(ex);
        String deviceInfo = buildDeviceInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(versionInfo)
                .append(deviceInfo)
                .append("\n")
                .append("手机型号" + buildInfo)
                .append("\n")
                .append(stackTrace);
        return sb.toString();
    }

    private String getStackTraceString(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    private String buildDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        final String model = "手机型号:" + Build.MODEL + ","
                + "SDK版本:" + Build.VERSION.SDK_INT + ","
                + "系统版本:" + Build.VERSION.RELEASE + ",";
        sb.append(model);
        return sb.toString();
    }

    public static CrashHandler getInstance(Context context, CrashHandler.Config config) {
        if (INSTANCE == null) {
            synchronized (CrashHandler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashHandler(context, config);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Reads every field declared on Build by reflection and writes name=value lines. A field
     * holding null throws from toString, and the catch then ends the loop, keeping the lines
     * gathered so far.
     */
    private String buildBuildInfo() {
        StringBuffer sb = new StringBuffer();
        try {
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                sb.append(field.getName() + "=" + field.get(null).toString());
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Gives the package name, versionName (the text "null" when absent) and versionCode on
     * separate lines. If the lookup throws or returns no info, a fixed unknown-version message is
     * returned instead.
     */
    private String getAppVersionInfo() {
        try {
            StringBuffer sb = new StringBuffer();
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                String pkgName = context.getPackageName();
                sb.append("软件包名: " + pkgName).append("\n").append("\n").append(
                        "versionName: " + versionName).append("\n").append(
                        "versionCode: " + versionCode).append("\n");
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "版本号未知";
    }

    /**
     * The log directory's modification time is read before the new log is written, because writing
     * a file into it updates that time, and restartApp needs the previous value. If the directory
     * does not exist yet, lastModified is 0 and the restart check passes.
     */
    private void handleCrash(final Thread thread, final Throwable ex) {
        ex.printStackTrace();
        Log.e("crash", Log.getStackTraceString(ex));

        final File crashDir = config.getLogDir();
        final long lastCrashTimestamp = crashDir.lastModified();
        String crashReport = buildCrashReport(ex);
        StringBuilder sb = new StringBuilder(crashReport);
        // Whatever the Config appends to the built report goes into the saved log.
        config.appendExtraInfo(sb);

        saveCrashLog(sb.toString(), config.getLogDir());
        restartApp(lastCrashTimestamp);
    }

    private void restartApp(long lastCrashTimestamp) {
        long now = System.currentTimeMillis();
        // Any change in the directory moves this timestamp, including deletions by the startup
        // cleanup. Example: if the directory was last written at t=0 and a crash comes at t=12 s,
        // then 12000 ms is not over 20000, so no alarm is set. A crash at t=25 s does schedule
        // one.
        if (now - lastCrashTimestamp > 20 * 1000) {
            // 崩溃间隔低于20s，不重启

            final Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName())
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The pending intent is one-shot, so the alarm launches the app once.
            final PendingIntent restartIntent = PendingIntent
                    .getActivity(context, 0, intent,
                            PendingIntent.FLAG_ONE_SHOT);
            // RTC uses wall-clock time and does not wake the device, so a sleeping device launches
            // the app only when it next wakes.
            final AlarmManager mgr = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            // 5秒钟后重启应用
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 5 * 1000,
                    restartIntent);
        }
    }

    /**
     * Writes the report to a new file named crash_<date>_<time>_<millis>.log, creating the
     * directory if needed. Returns the file name, or null on any failure. The stream is closed in
     * finally either way.
     */
    private String saveCrashLog(String crashLog, File crashDir) {
        String fileName = null;
        FileOutputStream fos = null;
        try {
            long time = System.currentTimeMillis();

            fileName = "crash_" + dateFormat.format(new Date()) + "_" + time + ".log";
            File file = new File(crashDir, fileName);

            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            fos = new FileOutputStream(file);
            fos.write(crashLog.getBytes());

            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * The pattern resolves only to the minute; the millisecond suffix added in saveCrashLog keeps
     * names distinct within one minute.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyMMdd_HH:mm", Locale.getDefault());


    /**
     * Returns this so it can be chained before register(). It may also be set later, because the
     * installed handler reads this field at crash time.
     */
    public CrashHandler setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        uncaughtHandler = handler;
        return this;
    }

    public void register() {
        // Replaces the process default handler without keeping the previous one. Only the handler
        // set through setUncaughtExceptionHandler is chained.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                Timber.tag("ExceptionLogger").e(ex, thread.getName() + " crash");

                // Runs first, so the log is on disk before the extra handler runs and before
                // shutdown.
                handleCrash(thread, ex);

                try {
                    if (uncaughtHandler != null) {
                        uncaughtHandler.uncaughtException(thread, ex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activityTracker.finishActivities();

                // The one-second pause comes after the activities are asked to finish and before
                // System.exit(1) ends the process with a non-zero status.
                SystemClock.sleep(1000);
                System.exit(1);
            }
        });
    }


    /**
     * Supplies the crash log directory, which is read at startup cleanup and at each crash. Also
     * supplies a hook that appends text to each report before it is saved.
     */
    public interface Config {
        File getLogDir();

        void appendExtraInfo(StringBuilder sb);
    }
}
