/*
 * Maps a video id to a file in the app's ixbebex-video external files directory.
 */
package com.tellenix.video.filemanager

import android.content.Context
import java.io.File

/**
 * 以视频id命名、存放于应用外部存储目录（ixbebex-video）中的视频文件。
 */
class ExternalVideoFileManager(context: Context) : VideoFileManager {

    private val videoDir: File? = (context.getExternalFilesDir("ixbebex-video"))

    override fun getVideoFile(videoId: String): File {
        // The file name is the bare id, without any extension.
        return File(videoDir, videoId)
    }
}
