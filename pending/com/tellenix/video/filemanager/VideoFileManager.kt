/*
 * Maps a video id to the File where that video is stored.
 */
package com.tellenix.video.filemanager

import java.io.File

/**
 * 视频文件管理器，用于获取视频在手机中的保存位置。
 */
interface VideoFileManager {
    fun getVideoFile(videoId: String): File
}
