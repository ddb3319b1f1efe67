/*
 * Downloads an image by URL and stores it as a PNG in shared storage. saveImage runs on the
 * fragment's lifecycle scope, shows a loading dialog and fetches the bitmap through Glide on the
 * IO dispatcher. It asks for storage permission only below Android 10. saveBitmapFile then either
 * inserts a MediaStore entry under DCIM or, on older versions, writes a file directly and
 * broadcasts a media scan.
 */
package com.tellenix.func.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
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
 * 保存图片助手类，提供保存网络图片功能
 *
 */
class SaveImageHelper(private val fragment: Fragment) {
    /**
     * Created with the helper, so the helper must also be built while the fragment can still
     * register result callbacks.
     */
    private val permissionRequester = PermissionRequester(fragment)

    companion object {
        private const val LOG_TAG = "保存图片"
    }

    /** 根据URL获取Bitmap对象 */
    private suspend fun fetchBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        // submit().get() blocks until the full image is decoded, which is why it runs on
        // Dispatchers.IO; a load failure comes out as an exception from get.
        Glide.with(fragment)
            .asBitmap()
            .load(url)
            .submit()
            .get()
    }

    /** 保存Bitmap到文件 */
    private suspend fun saveBitmapFile(bitmap: Bitmap, file: File) = withContext(Dispatchers.IO) {
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only file.name is used. The File just carries the name.
            // saveToMediaStore recycles what it is given, so it gets its own copy of the loaded bitmap.
            saveToMediaStore(bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false), context, file.name)
        } else {
            saveToLegacyStorage(bitmap, context, file.name)
        }
    }

    /** 旧版Android保存方式 */
    private fun saveToLegacyStorage(bitmap: Bitmap, context: Context, fileName: String) {
        // The folder sits directly under the external storage root, e.g. abc.png ends up as
        // root/folder/abc.png; writing here needs the permission asked for in saveImage.
        val parentPath = Environment.getExternalStorageDirectory().absolutePath +
                File.separator + "星题库"
        val file = File(parentPath, fileName).also {
            it.parentFile?.mkdirs() // 确保目录存在
        }

        // use closes the stream even if compress throws; PNG is lossless, so the quality of 100
        // has no effect.
        FileOutputStream(file).use { output ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        }

        // 通知系统图库更新
        val uri = Uri.fromFile(file)
        // Without this broadcast the gallery would not list the new file until a later media scan.
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        )
    }

    /** Android 10+分区存储保存方式 */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveToMediaStore(bitmap: Bitmap, context: Context, fileName: String) {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH puts the entry in the shared DCIM folder; this insert needs no storage
            // permission, which is why saveImage skips the request on Android 10 and later.
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        }

        val resolver = context.contentResolver
        var outputStream: OutputStream? = null
        var insertedUri: Uri? = null

        try {
            insertedUri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // If insert yields null this block is skipped and the method returns normally without
            // writing anything.
            insertedUri?.let { uri ->
                outputStream = resolver.openOutputStream(uri)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
            }

            outputStream?.flush()
            outputStream?.close()
        } catch (e: Exception) {
            // 保存失败时删除已插入的记录
            insertedUri?.let {
                // Removes the half-written row so no broken entry stays in the gallery; a failing
                // delete is swallowed so the original exception is the one rethrown.
                try {
                    resolver.delete(it, null, null)
                } catch (ignored: Exception) {
                }
            }
            throw e
        } finally {
            // Runs on success and failure alike, so the bitmap must not be used after this method
            // returns.
            bitmap.recycle()
            try {
                // Covers the case where an exception skipped the close inside the try block.
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /** 主保存图片方法 */
    fun saveImage(url: String) {
        // requireContext throws if the fragment is already detached when the coroutine starts.
        fragment.lifecycleScope.launch {
            val context = fragment.requireContext()
            val loadingDialog = LoadingDialog.show(context)

            try {
                val bitmap = fetchBitmap(url) ?: throw RuntimeException("Bitmap 为空")

                // On Android 10 and later the short-circuit skips the permission dialog; below
                // that, the coroutine suspends until the user answers.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || permissionRequester.requestPermissions()) {
                    // A random name keeps repeated saves of the same URL from replacing each
                    // other, e.g. two saves give two distinct .png entries.
                    val fileName = "${UUID.randomUUID()}.png"
                    saveBitmapFile(bitmap, File(fileName))
                    ToastUtil.showToast(context, "图片保存成功")
                    Timber.tag(LOG_TAG).d("保存图片成功:$fileName")
                } else {
                    ToastUtil.showToast(context, "请允许访问SD卡")
                }
            } catch (e: Exception) {
                // Fetch and write failures, including the exception rethrown from
                // saveToMediaStore, all end in the same failure toast.
                Timber.tag(LOG_TAG).e(e, "保存图片失败")
                ToastUtil.showToast(context, "图片保存失败")
            } finally {
                // Dismissed in finally so the dialog closes after success, denial or failure.
                loadingDialog.dismiss()
            }
        }
    }
}
