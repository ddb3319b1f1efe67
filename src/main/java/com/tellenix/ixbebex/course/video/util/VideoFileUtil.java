/*
 * Every method builds the same path: the app-specific external directory plus the bare video id,
 * with no extension. The existence check, the local path and the deletion therefore always refer
 * to one file.
 */
package com.tellenix.ixbebex.course.video.util;

import android.content.Context;

import com.tellenix.contract.AppComponent;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 下载的视频文件：以视频id命名，存放于应用外部存储目录 ixbebex-video 中
 */
public final class VideoFileUtil {
    private static final String VIDEO_DIR = "ixbebex-video";

    private VideoFileUtil() {
    }

    public static boolean isVideoFileExists(String videoId) {
        Context context = AppComponent.getInstance().getContext();
        // Uses the application context from AppComponent instead of a caller's context, but
        // resolves the same directory as getVideoFile.
        return new File(context.getExternalFilesDir(VIDEO_DIR), videoId).exists();
    }

    /**
     * Where a video is (or will be) downloaded.
     */
    public static File getVideoFile(Context context, String videoId) {
        return new File(context.getExternalFilesDir(VIDEO_DIR), videoId);
    }

    /**
     * The path of the downloaded file, or null when the video is not downloaded.
     */
    @Nullable
    public static String getLocalPath(Context context, String videoId) {
        File file = getVideoFile(context, videoId);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static boolean deleteVideoFile(String videoId) {
        Context context = AppComponent.getInstance().getContext();
        File file = getVideoFile(context, videoId);
        // Returns true when no file is left afterwards, whether it was never there or was deleted.
        // It returns false only when a delete fails.
        return !file.exists() || file.delete();
    }
}
