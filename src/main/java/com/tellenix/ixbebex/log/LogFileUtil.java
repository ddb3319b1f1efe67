/*
 * Finds the file AppLogTree writes by building the same path from its constants.
 */
package com.tellenix.ixbebex.log;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 日志文件：AppLogTree 写入的 files/log/app.log。
 */
public final class LogFileUtil {

    private LogFileUtil() {
    }

    /**
     * 日志文件，还没有写过日志时为 null。
     */
    @Nullable
    public static File getLogFile(Context context) {
        File file = new File(new File(context.getFilesDir(), AppLogTree.LOG_DIR), AppLogTree.LOG_FILE);
        // A missing file, a directory or a zero-length file all give null.
        return file.isFile() && file.length() > 0 ? file : null;
    }
}
