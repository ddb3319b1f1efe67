/*
 * Resolves a picked Uri to a local file path, trying in order. A file or scheme-less Uri gives its
 * own path. A content Uri first tries the media store's data column, keeping it only if that file
 * exists, and otherwise has its content streamed into cache/picked under its display name. Any
 * other scheme, a failed query or a failed copy gives null. clearDirectory stands apart and
 * recursively empties a directory.
 */
package com.tellenix.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind a picked document's Uri. Written for this build from its callers (the skill exam
 * uploads the picked video from a path): a file Uri gives its path; a content Uri gives the media store's
 * data column, and when the provider has none (documents from other providers) a copy of the document in
 * the cache directory. Null when the Uri cannot be read. clearDirectory came from the news part.
 */
public final class ApkFileUtil {
    private ApkFileUtil() {
    }

    /** For the picker of older systems (ACTION_GET_CONTENT). */
    public static String getDataPath(Context context, Uri uri) {
        return getRealPathFromUri(context, uri);
    }

    /** For the document picker (ACTION_OPEN_DOCUMENT). */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain path, for example "/sdcard/a.mp4".
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        // The data column can name a file that is gone or out of reach, so the path is kept only
        // if it exists; otherwise a copy is made.
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * Returns the column from the first row. It gives null when the cursor is null or empty, when
     * the provider lacks the column, or when the query throws, for example with a
     * SecurityException. try-with-resources closes the cursor and also accepts a null one.
     */
    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            // Without a display name, the copy is named picked_ followed by the current
            // milliseconds.
            name = "picked_" + System.currentTimeMillis();
        }
        // Only the last part of the name is kept, so a display name such as "../x.mp4" still lands
        // in cache/picked as x.mp4. A later pick with the same name overwrites the earlier copy.
        File target = new File(new File(context.getCacheDir(), "picked"), new File(name).getName());
        // The mkdirs result is ignored; if the directory is missing, FileOutputStream throws and
        // the catch returns null.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            // Copies in 16 KB chunks, so a large video is never held in memory whole.
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (Exception e) {
            // The partial copy is deleted so no truncated file is returned later.
            target.delete();
            return null;
        }
    }

    /**
     * 删除目录下的全部文件和子目录；deleteSelf 为 true 时目录本身也删除。目录不存在时不做事。
     */
    public static void clearDirectory(File directory, boolean deleteSelf) {
        // listFiles gives null when the path is missing or is not a directory, so nothing below is
        // touched. With deleteSelf true, a plain file passed in is still deleted.
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Subdirectories are emptied first because File.delete removes only empty
                    // directories; failed deletes are not reported.
                    clearDirectory(child, true);
                } else {
                    child.delete();
                }
            }
        }
        if (deleteSelf) {
            directory.delete();
        }
    }
}
