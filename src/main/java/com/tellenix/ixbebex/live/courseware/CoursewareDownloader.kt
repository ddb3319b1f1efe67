/*
 * Downloads one courseware URL into a given file on a background thread and reports progress,
 * success, error and cancellation through DownloadCallback. start() spawns a thread running
 * download(), which executes the OkHttp call synchronously and streams the body to disk in
 * writeResponseBody(). Each callback is posted to the main handler, so listeners run on the UI
 * thread. cancel() clears the shared active flag, which ends the copy loop after the current chunk
 * and suppresses onSuccess.
 */
package com.tellenix.ixbebex.live.courseware

import com.tellenix.contract.util.AppExecutors
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * <p>
 * 课件的下载器,在线程中下载文件
 */
class CoursewareDownloader constructor(
    private val okHttpClient: OkHttpClient,
    private val file: File,
    private val downloadUrl: String,
    private val downloadListener: DownloadCallback
) {

    /**
     * Written by cancel() on the caller's thread and read by the download thread, hence volatile.
     */
    @Volatile
    private var active = true

    private fun download() {
        try {
            active = true
            runOnMain { downloadListener.onFinished() }
            val response = buildCall(downloadUrl).execute()
            // Non-2xx responses are turned into an IOException so they reach onError through the
            // catch below.
            if (!response.isSuccessful) {
                throw IOException("http fail,code is ${response.code}")
            }
            file.parentFile?.mkdirs()
            file.delete()
            writeResponseBody(response)
            // A cancelled copy ends without an exception, so without this check onSuccess would
            // still fire after a cancel.
            if (active) {
                Timber.tag(TAG).d("下载完成:${file.absolutePath}")
                runOnMain { downloadListener.onSuccess() }
            }
        } catch (k: Exception) {
            Timber.tag(TAG).e(k)
            runOnMain { downloadListener.onError(k) }
        }
    }

    private fun runOnMain(block: () -> Unit) {
        AppExecutors.getMainHandler().post {
            block()
        }
    }

    @Throws(IOException::class)
    private fun writeResponseBody(response: Response) {
        val total = response.body?.contentLength() ?: 0L
        Timber.tag(TAG).v("当前的下载的文件总长度----->$total")
        val fileReader = ByteArray(8192)
        var currentFileSize = 0L
        FileOutputStream(file).use { fos ->
            response.body!!.byteStream().use { inputStream ->
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1 || !active) {
                        break
                    }
                    currentFileSize += read.toLong()
                    fos.write(fileReader, 0, read)
                    // Percent of bytes written so far, e.g. 4096 of 8192 bytes gives 50.
                    val progress = (currentFileSize * 100f / total).toInt()
                    runOnMain { downloadListener.onProgress(progress, currentFileSize, total) }
                }
                fos.flush()
            }
        }
    }

    private fun buildCall(url: String): Call {
        val request = Request.Builder()
            .url(url)
            .build()

        return okHttpClient.newCall(request)
    }

    fun start() {
        Thread({ this.download() }, "课件下载").start()
    }

    fun cancel() {
        active = false
        if (file.exists()) {
            file.delete()
        }
        runOnMain { downloadListener.onCancel() }
    }

    companion object {
        private const val TAG = "课件下载器"
    }

}
