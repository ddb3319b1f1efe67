/*
 * Downloads a URL into a local file on a background thread and reports start, progress, success,
 * error and cancel to a listener on the main thread. performDownload clears old files, makes a
 * blocking OkHttp call, and hands the response to saveToFile. saveToFile streams the body into a
 * ".temp" sibling and then renames it onto the target. The volatile downloading flag is shared
 * between the worker thread and cancel(). Clearing it stops the copy loop and keeps the success
 * callback from firing.
 */
package com.hyphenate.chat.section.group.file

import com.tellenix.contract.util.AppExecutors
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class GroupFileDownloader(
    private val okHttpClient: OkHttpClient,
    private val file: File,
    private val downloadUrl: String,
    private val downloadListener: OnDownloadListener
) {
    companion object {
        private const val LOG_TAG = "群文件下载器"
    }

    /**
     * Volatile so the copy loop on the worker thread sees a false written by cancel() on another
     * thread.
     */
    @Volatile
    private var downloading: Boolean = true
    private val tempFile = File(file.absolutePath + ".temp")
    private fun cleanUp() {
        if (file.exists()) file.delete()
        if (tempFile.exists()) tempFile.delete()
    }

    private fun performDownload() {
        try {
            cleanUp()
            // Reset here so a downloader that was cancelled can be started again.
            downloading = true
            runOnUIThread { downloadListener.downloadStart() }
            val request = Request.Builder().url(downloadUrl).build()
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                file.parentFile?.mkdirs()
                saveToFile(response)
                // A cancel breaks the copy loop without throwing, so this flag decides whether
                // success is reported.
                if (downloading) {
                    Timber.tag(LOG_TAG).i("下载完成:${file.absolutePath}")
                    runOnUIThread { downloadListener.downloadSuccess() }
                }
            } else {
                // Non-success HTTP codes go through the same catch as network failures and reach
                // the listener as downloadError.
                throw IOException("http fail,code is ${response.code}")
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
            runOnUIThread {
                downloadListener.downloadError(e)
            }
        }
    }

    /**
     * Every listener callback is posted to the main-thread executor rather than run on the worker.
     */
    private fun runOnUIThread(action:()->Unit){
        AppExecutors.getMainThreadExecutor().execute { action() }
    }

    private fun saveToFile(response: Response) {

        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            inputStream = response.body?.byteStream()
            // Used only as the progress denominator.
            val total = response.body?.contentLength() ?: 0L
            Timber.tag(LOG_TAG).d("当前的下载的文件总长度----->$total")
            val buf = ByteArray(8192)
            // Data goes to the temp file first and is renamed onto the target once complete
            fos = FileOutputStream(tempFile)
            var fileSizeDownloaded = 0L
            while (true) {
                val length = inputStream!!.read(buf)
                if (length == -1 || downloading == false) {
                    break
                }
                fileSizeDownloaded += length
                fos.write(buf, 0, length)
                // For example, 4096 of 8192 bytes gives 4096 * 100 / 8192 = 50.
                val progress = (fileSizeDownloaded * 100.0f / total).toInt()
                runOnUIThread {
                    downloadListener.downloadProcess(
                        progress,
                        fileSizeDownloaded,
                        total
                    )
                }
            }
            fos.flush()
            // File.renameTo may not replace an existing file, so the target is removed first, and
            // a false result becomes an exception that is reported as an error.
            file.delete()
            if (tempFile.renameTo(file).not()) {
                throw IllegalStateException("重命名失败")
            }
        } finally {
            // Each close has its own try, so a failing close does not skip the ones after it.
            try {
                response.body?.close()
            } catch (e: Exception) {
            }
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
            try {
                fos?.close()
            } catch (e: Exception) {
            }

        }

    }

    /**
     * Deletes both the target and the temp file, then notifies the listener.
     */
    fun cancel() {
        downloading = false
        cleanUp()
        runOnUIThread{downloadListener.downloadCancel()}
    }

    fun startDownload(){
        // performDownload does blocking network and file I/O, so it runs on its own named thread.
        Thread(::performDownload, "课件下载").start()
    }
}
