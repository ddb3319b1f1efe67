/*
 * Declares the callbacks a file download reports to its listener: start, progress, success,
 * cancellation and error, each marked with the CallbackThread annotation.
 */
package com.hyphenate.chat.section.group.file

import annotations.CallbackThread

interface OnDownloadListener {
    /**
     * 下载开始
     */
    @CallbackThread fun downloadStart()
    /**
     * 下载进度
     */
    @CallbackThread fun downloadProcess(max: Int, current: Long, progress: Long)
    /**
     * 下载完成(成功)
     */
    @CallbackThread fun downloadSuccess()
    /**
     * 下载取消(失败)
     */
    @CallbackThread fun downloadCancel()
    /**
     * 下载错误
     */
    @CallbackThread fun downloadError(e: Exception)
}
