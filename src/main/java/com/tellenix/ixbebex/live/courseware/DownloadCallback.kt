package com.tellenix.ixbebex.live.courseware

import androidx.annotation.UiThread

/**
 * 下载进度反馈接口
 */
interface DownloadCallback {
    /**
     * 下载中，进度信息回调
     *
     * @param progress：  下载进度
     * @param downloadedBytes：已经下载的字节数量
     * @param totalBytes：文件的总字节数
     */
    @UiThread
    fun onProgress(progress: Int, downloadedBytes: Long, totalBytes: Long)

    /**
     * 下载成功
     * 要给重命名下载的文件,去掉.temp的扩展名~
     */
    @UiThread
    fun onSuccess()

    /**
     * 下载失败
     *
     * @param error 失败异常
     */
    @UiThread
    fun onError(error: Exception)

    /**
     * 下载被取消
     */
    @UiThread
    fun onCancel()

    /**
     * 下载结束回调
     */
    @UiThread
    fun onFinished()
}
