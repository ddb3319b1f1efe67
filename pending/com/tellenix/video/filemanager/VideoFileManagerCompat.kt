/*
 * Resolves a video id by preferring the app-specific external file and falling back to the sdcard
 * layout when that file is absent.
 */
package com.tellenix.video.filemanager

import android.content.Context
import java.io.File

/**
 * [视频文件管理器的兼容类][VideoFileManager]，优先使用外部存储目录中的文件，
 * 不存在时使用旧的存储位置。
 */
class VideoFileManagerCompat(context: Context): VideoFileManager {
    private val sdcardManager = SdcardVideoFileManager(context)
    private val externalManager = ExternalVideoFileManager(context)
    override fun getVideoFile(videoId: String): File {
        val videoFile = externalManager.getVideoFile(videoId)
        // The fallback path is returned without checking that it exists.
        if (!videoFile.exists()) {
            return sdcardManager.getVideoFile(videoId)
        }
        return videoFile
    }
}
