/*
 * Timber tree that appends one timestamped line per log call, such as "<time> I/Tag: message", to
 * files/log/app.log, opening and closing the file each time. The size limit is applied only when a
 * tree is built, so within one run the file keeps growing.
 */
package com.tellenix.ixbebex.log;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * 把日志追加写入应用私有目录下的日志文件（files/log/app.log）。
 */
public class AppLogTree extends Timber.Tree {
    static final String LOG_DIR = "log";
    static final String LOG_FILE = "app.log";

    /**
     * 超过这个大小时，启动时清空重写。
     */
    private static final long MAX_SIZE = 1024 * 1024;

    /**
     * Indexed by priority: Log.VERBOSE (2) gives 'V', Log.INFO (4) gives 'I', Log.ASSERT (7) gives
     * 'A'; indexes 0 and 1 are filler.
     */
    private static final String LEVELS = "??VDIWEA";

    private final File logFile;
    /**
     * true 时记录全部级别，false 时只记录 INFO 及以上。
     */
    private final boolean verbose;
    private final SimpleDateFormat timeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

    public AppLogTree(@NonNull Context context, boolean verbose) {
        this.verbose = verbose;
        File dir = new File(context.getFilesDir(), LOG_DIR);
        dir.mkdirs();
        logFile = new File(dir, LOG_FILE);
        // With MAX_SIZE at 1024 * 1024, a file over 1048576 bytes is deleted here and the next log
        // call starts a new one.
        if (logFile.length() > MAX_SIZE) {
            logFile.delete();
        }
    }

    @Override
    protected boolean isLoggable(@Nullable String tag, int priority) {
        return verbose || priority >= Log.INFO;
    }

    /**
     * Synchronized so the shared SimpleDateFormat is used by one thread at a time and lines from
     * several threads do not mix in the file.
     */
    @Override
    protected synchronized void log(int priority, @Nullable String tag, @NonNull String message,
                                    @Nullable Throwable t) {
        // message 已带上异常堆栈
        String line = timeFormat.format(new Date()) + " " + LEVELS.charAt(priority) + "/"
                + (tag == null ? "" : tag) + ": " + message + "\n";
        // Opened in append mode and closed after every line; an IOException is reported to logcat
        // and not rethrown, so logging never fails the caller.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true),
                StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException e) {
            Log.w("AppLogTree", "写日志文件失败", e);
        }
    }
}
