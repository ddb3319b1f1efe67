/*
 * Reports and clears the app's internal and external cache directories through one shared
 * instance. Both size and clearing walk each tree recursively, while getCacheDirPath only
 * delegates to DensityUtils.
 */
package com.tellenix.util;

import android.content.Context;
import android.text.format.Formatter;

import com.tellenix.contract.util.DensityUtils;

import java.io.File;

/**
 * Where the app keeps its caches (HTTP cache, WebView cache).
 */
public final class CacheManager {

    /**
     * Created eagerly and holds no state, so every caller shares the same object.
     */
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * The app's cache dir: external when available, else internal.
     */
    public String getCacheDirPath(Context context) {
        return DensityUtils.getCacheDirPath(context);
    }

    /**
     * Size of the internal and external cache dirs, for display (e.g. "1.23 MB").
     */
    public String getCacheSize(Context context) {
        // getExternalCacheDir is null without external storage, and sizeOf counts that as 0.
        return Formatter.formatFileSize(context, sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir()));
    }

    /**
     * Deletes what the internal and external cache dirs hold; false if something could not be deleted.
     */
    public boolean clearCache(Context context) {
        // The non-short-circuit & clears the external directory even when the internal one fails.
        return deleteContents(context.getCacheDir()) & deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        // Null or missing files count 0; a directory is the sum of everything below it.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles is null for an unreadable directory, which adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under dir but never dir itself, so the cache directories stay in place.
     */
    private static boolean deleteContents(File dir) {
        boolean deleted = true;
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before its delete, since File.delete removes only empty
                // directories; for a plain file, deleteContents finds no children and returns
                // true. Because & does not short-circuit, every sibling is still tried after one
                // fails, and the result ends false.
                deleted &= deleteContents(child) & child.delete();
            }
        }
        return deleted;
    }
}
