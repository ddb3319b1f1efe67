/*
 * Downloads a URL synchronously with OkHttp and streams the body into the given file, passing
 * progress to the callback after each chunk. download sends the request and rejects a
 * non-successful status, and writeResponseBody then replaces any existing file and copies the
 * stream. The call blocks the calling thread, so it has to run off the main thread.
 */
package com.tellenix.ixbebex.app.update.download

import android.accounts.NetworkErrorException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The callback receives its arguments in this order: progress, then total bytes, then current
 * bytes.
 */
class ApkDownloader(private val file: File, private val mOnDownloadListener: (progress: Float, totalBytes: Long, currentBytes: Long) -> Unit) {
    companion object {
        private const val TAG = "ApkDownloader"
    }

    private val client = OkHttpClient()

    private fun writeResponseBody(response: Response) {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = response.body!!.byteStream()
            file.parentFile?.mkdirs()
            // Any earlier file at this path is deleted before writing starts.
            if (file.exists()) {
                file.delete()
            }

            var current: Long = 0
            // A length of zero turns off progress reports in the loop below.
            val total = response.body!!.contentLength()

            val bytes = ByteArray(8192)
            var len: Int = 0
            outputStream = FileOutputStream(file)

            // apply stores each read count in len while the comparison sees it; -1 marks the end
            // of the stream.
            while (inputStream.read(bytes).apply { len = this } != -1) {
                current += len
                outputStream.write(bytes, 0, len)

                if (total != 0L) {
                    // Percent as a float; for example, 4,096 of 16,384 bytes gives 25.0.
                    val progress = current * 100.0f / total
                    mOnDownloadListener(progress, total, current)
                }

            }

            outputStream.flush()
        } finally {
            // close quietly, errors while closing are ignored
            try {
                // Each close is wrapped so that a failure in one still lets the output stream
                // close below.
                response.body!!.close()
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    fun download(url: String) {
        val request = Request.Builder().url(url).get().build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // The response is closed before throwing so its connection is released.
            throw NetworkErrorException("net error code = ${response.code}")
        }
        writeResponseBody(response)

    }
}
