/*
 * Shows a bottom dialog that downloads one courseware file from downloadUrl into a temp file and
 * tracks its progress. onCreate sets the content and initView starts the download right away, so
 * the download begins on the first show. The anonymous DownloadCallback updates the progress bar
 * and size text. On success it renames the file, posts a CoursewareDownloadSuccess event and
 * dismisses; cancel and error show a toast and dismiss. Back presses and outside touches do not
 * close the dialog, so the cancel button is the user's way out.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveFrgmentDownloadProgressBinding
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.io.File

class CoursewareDownloadDialog2(
        private val mContext: Context,
        private val title: String,
        private val downloadUrl: String)
    : AppCompatDialog(mContext, R.style.CourseWARE_DIALOG_STYLE) {
    companion object {
        private const val LOG_PREFIX = "课件下载-->"
    }

    /**
     * Fetched from AppComponent on first use, which happens in startDownload.
     */
    private val okHttpClient: OkHttpClient by lazy {
        AppComponent.obtain(mContext).okHttpClient
    }
    private val binding by lazy {
        LiveFrgmentDownloadProgressBinding.inflate(layoutInflater)
    }
    /**
     * Resolved from the title by CoursewareFiles the first time initView starts the download.
     */
    private val cacheFile: File by lazy {
        CoursewareFiles.getTempFile(title)
    }

    /**
     * Stays null until startDownload runs, so cancelAndDismiss uses a safe call and only dismisses
     * if the task was never created.
     */
    private var downloadTask: CoursewareDownloader? = null

    /**
     * Calls show() first so onCreate has run and the window holds its content before the
     * transparent background, bottom gravity and full-width, wrap-content size are applied;
     * returns this for chaining.
     */
    fun showFullWidth(): CoursewareDownloadDialog2 {
        show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.title.text = title
        startDownload(cacheFile)
        binding.btnCancel.setOnClickListener { cancelAndDismiss() }
    }

    private fun cancelAndDismiss() {
        downloadTask?.cancel()
        dismiss()
    }

    private fun startDownload(targetFile: File) {
        downloadTask = CoursewareDownloader(okHttpClient, targetFile, downloadUrl, object : DownloadCallback {
            override fun onSuccess() {
                //下载完成给文件重命名
                val completeFile = File(targetFile.absolutePath.replace(".temp", ""))
                targetFile.renameTo(completeFile)

                timber.log.Timber.tag(LOG_PREFIX).d("下载完成,文件名字:${completeFile.name}")
                ToastUtil.showToast(mContext, "下载完成~")
                // The event carries only the file name, not the full path.
                EventBus.getDefault().post(CoursewareDownloadSuccess(completeFile.name))
                dismiss()
            }

            @SuppressLint("SetTextI18n")
            override fun onProgress(progress: Int, downloadedBytes: Long, totalBytes: Long) {
                binding.progressBar.progress = progress
                // Both byte counts are formatted into readable sizes, downloaded first, then
                // total.
                binding.tvFileSize.text = Formatter.formatFileSize(context, downloadedBytes) + File.separator +
                        Formatter.formatFileSize(context, totalBytes)
            }

            // Nothing happens here; the success, cancel and error callbacks each dismiss on their
            // own.
            override fun onFinished() {
            }

            override fun onCancel() {
                ToastUtil.showToast(mContext, "取消下载~")
                dismiss()
            }

            override fun onError(error: Exception) {
                ToastUtil.showToast(mContext, "下载失败请重试~")
                dismiss()
            }
        })
        downloadTask?.start()
    }
}
