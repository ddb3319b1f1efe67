package com.tellenix.ixbebex.app.update.download

import java.io.File

/**
 * 应用升级的下载状态
 */
sealed class DownloadState {
    /**
     * 下载进度
     * @param progress 下载百分比，0~100
     * @param currentBytes 当前已下载字节数
     * @param totalBytes 总字节数
     */
    class Progress(val progress: Float, val currentBytes: Long, val totalBytes: Long) : DownloadState()

    /**
     * 下载失败，但不知道具体是什么问题
     */
    object Failed : DownloadState()

    /**
     * 下载成功
     */
    class Success(val apkFile: File) : DownloadState()
}
