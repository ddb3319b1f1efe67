/*
 * Resolves courseware paths inside a fixed folder on external storage, creating the folder on
 * first use, and opens or shares files as PDFs through other apps. getTempFile() gives a name with
 * a ".temp" suffix, which finishTempFile() strips by renaming the file in place. Content URIs come
 * from the FileProvider on API 24 and above, and plain file URIs are used below it.
 */
package com.tellenix.ixbebex.live.courseware

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.tellenix.contract.util.ToastUtil
import java.io.File

object CoursewareFiles {

    private fun getCoursewareDir(): File {
        // Every lookup goes through here, so the folder is recreated if it was removed.
        val dir = File(Environment.getExternalStorageDirectory(), "星题库/课件")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun existsForDocument(documentId: String, fileName: String): Boolean {
        // The id is prepended with no separator, e.g. id "12" and "a.pdf" check for "12a.pdf".
        return File(getCoursewareDir(), (documentId + fileName)).exists()
    }

    /**
     * Returns the result of renameTo; every ".temp" in the absolute path is removed, so
     * "a.pdf.temp" becomes "a.pdf".
     */
    fun finishTempFile(file: File) =
        file.renameTo(File(file.absolutePath.replace(".temp", "")))

    fun exists(name: String): Boolean {
        return File(getCoursewareDir(), name).exists()
    }

    fun getTempFile(name: String): File = File(getCoursewareDir(), name + ".temp")
    fun getFile(name: String): File {
        return File(getCoursewareDir(), name)
    }

    private const val PDF_MIME_TYPE = "application/pdf"

    private fun File.toShareUri(context: Context): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                this
            )
        } else {
            Uri.fromFile(this)
        }
    }

    fun openFile(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(file.toShareUri(context), PDF_MIME_TYPE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showToast(context, "打开失败~")
        }
    }

    fun shareFile(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = PDF_MIME_TYPE
                putExtra(Intent.EXTRA_STREAM, file.toShareUri(context))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
            ToastUtil.showToast(context, "分享失败~")
        }
    }
}
