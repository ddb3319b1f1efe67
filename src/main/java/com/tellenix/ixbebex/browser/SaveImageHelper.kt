/*
 * Lets a long press on a WebView image save that image to the device. onLongClick checks the
 * hit-test result, showSaveDialog offers a single save item, and saveImage then runs a coroutine
 * on the activity's lifecycle scope. That coroutine loads the image through webImgToBitmap, asks
 * StoragePermissionRequester for storage access only below Android Q, and writes the image through
 * saveBitmap. saveBitmap uses MediaStore on Q and above, or a folder under the external storage
 * root otherwise, and does the work on the IO dispatcher. A loading dialog covers the whole save
 * and is dismissed in the finally block.
 */
package com.tellenix.ixbebex.browser

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

/**
 *  用途：保存WebView图片/base64图片
 */
internal class SaveImageHelper(private val activity: FragmentActivity) : View.OnLongClickListener {
    private val permissionRequester: StoragePermissionRequester

    init {
        // The requester registers an activity-result launcher when it is constructed, so this
        // helper must be created before the activity reaches STARTED.
        permissionRequester = StoragePermissionRequester(activity)
    }

    private fun saveImage(url: String) {
        activity.lifecycleScope.launch {
            val loadingDialog = LoadingDialog.show(activity, "加载中...")
            try {
                val bitmap = webImgToBitmap(url) ?: throw RuntimeException("Bitmap 为空")
                // Because of the short-circuit, permission is only requested below Q. On Q and
                // above, inserting into MediaStore needs no storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permissionRequester.requestPermissions()) {
                    // Only the name of this File is used, since saveBitmap reads file.name. The
                    // random UUID therefore becomes the saved image's name, for example
                    // "<uuid>.png".
                    val file = File(UUID.randomUUID().toString() + ".png")
                    saveBitmap(bitmap, file)
                    ToastUtil.showToast(activity, "图片保存成功")
                    Timber.tag(TAG).d("保存图片成功:$file")
                } else {
                    ToastUtil.showToast(activity, "请允许访问SD卡")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "保存图片失败")
                ToastUtil.showToast(activity, "图片保存失败")
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun saveToExternalStorage(
        bitmap: Bitmap,
        context: Context,
        fileName: String
    ) {
        // Writes into a fixed folder under the external storage root. The result of mkdirs is
        // ignored, so a folder that cannot be created shows up as FileOutputStream throwing.
        val storePath = Environment.getExternalStorageDirectory()
            .absolutePath + File.separator + "星题库"
        val appDir = File(storePath, fileName)
        appDir.parentFile?.mkdirs()
        FileOutputStream(appDir).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        val uri = Uri.fromFile(appDir)
        // Asks the media scanner to index the new file so that gallery apps can list it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }


    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(
        bitmap: Bitmap,
        context: Context,
        fileName: String
    ) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // Files the image under DCIM in the shared images collection.
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        }
        val resolver: ContentResolver = context.contentResolver
        var uri: Uri? = null
        var stream: OutputStream? = null
        try {
            // insert returns null when the provider cannot create the row. In that case nothing is
            // written and no error is raised.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                stream = resolver.openOutputStream(uri)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream!!)
            }
            stream?.flush()
            stream?.close()
        } catch (failure: Exception) {
            // If there was an exception, delete the entry rather than leaving a partial entry
            if (uri != null) {
                try {
                    resolver.delete(uri, null, null)
                } catch (ignored: Exception) {
                    // the original failure is rethrown below
                }
            }
            throw failure
        } finally {
            // Recycles the bitmap it receives on every path, which is why saveBitmap hands it a
            // copy.
            bitmap.recycle()
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun saveBitmap(bitmap: Bitmap, file: File) {
        withContext(Dispatchers.IO) {
            val filename = file.name
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // saveToMediaStore recycles what it is given, so it gets its own copy of the loaded bitmap.
                saveToMediaStore(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false), activity, filename)
            } else {
                saveToExternalStorage(bitmap, activity, filename)
            }
        }
    }

    private fun showSaveDialog(context: Context, url: String?) {
        // The hit-test extra can be null or empty when the WebView has no source for the image.
        if (url.isNullOrEmpty()) {
            ToastUtil.showToast(context, "图片为空")
            return
        }
        AlertDialog.Builder(context).setItems(arrayOf("保存图片")) { _: DialogInterface?, _: Int ->
            saveImage(
                url
            )
        }.show()
    }

    private suspend fun webImgToBitmap(data: String): Bitmap? {
        return withContext(Dispatchers.IO){
            // Anything that starts with "http", including "https", is fetched through Glide, and
            // submit().get() blocks this IO thread until the load finishes. All other input is
            // treated as a data URI.
            if (data.startsWith("http")) {
                Glide.with(activity).asBitmap().load(data).submit().get()
            } else {
                // Uses the last non-empty comma-separated piece, so
                // "data:image/png;base64,<payload>" yields "<payload>". A flag of 0 is
                // Base64.DEFAULT. decodeByteArray returns null for undecodable bytes, and
                // saveImage turns that null into an exception.
                val byte = Base64.decode(data.split(",".toRegex()).last { it.isNotEmpty() }, 0)
                BitmapFactory.decodeByteArray(byte, 0, byte.size)
            }
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Only WebViews are handled here. Returning false leaves the long press to other handling.
        val webView = v as? WebView ?: return false
        val result = webView.hitTestResult
        // IMAGE_TYPE is a plain image and SRC_IMAGE_ANCHOR_TYPE is an image inside a link. For
        // both types, extra carries the image's URL.
        if (result.type == WebView.HitTestResult.IMAGE_TYPE
            || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            val context = webView.context
            showSaveDialog(context, result.extra)
            return true
        }
        return false
    }

    companion object {
        private const val TAG = "浏览器保存图片"
    }
}
