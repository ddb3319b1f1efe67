/*
 * Displays a PDF whose uri and title arrive as intent extras, with a share button that hands the
 * same uri to another app. start builds the launching intent. onCreate inflates the binding, sets
 * the title, wires the button and then loads the document, and page errors are only logged. A
 * missing uri extra leaves uriString empty, so both loading and sharing get an empty parsed uri.
 */
package com.tellenix.ixbebex.pdfviewer

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toFile
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.pdfviewer.databinding.PdfViewerActivityBinding
import androidx.core.content.FileProvider
import kotlin.jvm.JvmStatic
import timber.log.Timber

class PdfViewerActivity : BaseActivity2() {
    private val binding by lazy { PdfViewerActivityBinding.inflate(layoutInflater) }
    private val fileName by lazy { intent.getStringExtra(EXTRA_FILE_NAME) }
    /**
     * Lazy so the intent is read only on first use, after the activity has been created.
     */
    private val uriString by lazy { intent.getStringExtra(EXTRA_URI) ?: "" }



    private fun initPdfView() {
        binding.pdfView
            .fromUri(Uri.parse(uriString))
            .defaultPage(0)
            .enableSwipe(true)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError { page, t -> onPdfLoadError(page, t) }
            .load()
    }

    private fun onShareClick(view: View) {
        val uri = Uri.parse(uriString)
        viewExternally(this, uri)
    }

    companion object {
        private const val LOG_TAG = "pdf预览"
        private const val EXTRA_FILE_NAME = "file_name"
        private const val EXTRA_URI = "uri"

        /**
         * Only logs, tagging the message with the failing page number.
         */
        private fun onPdfLoadError(page: Int, t: Throwable) {
            Timber.tag(LOG_TAG).e(t, "加载失败,page:$page")
        }

        // Opens the pdf in another app; file:// uris are converted before being handed over
        private fun viewExternally(context: Context, uri: Uri) {
            try {
                val actualUri = if (uri.scheme == ContentResolver.SCHEME_FILE) {
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", uri.toFile())
                } else {
                    uri
                }
                // The read grant lets the receiving app open the content uri, and NEW_TASK allows
                // starting from any Context, not only an Activity.
                val intent = Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setDataAndType(actualUri, "application/pdf")
                context.startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
                ToastUtil.show(context, "找不到合适的应用来打开")
            }
        }

        @JvmStatic
        fun start(context: Context, fileName: String?, uri: String) {
            context.startActivity(
                Intent(context, PdfViewerActivity::class.java)
                    .putExtra(EXTRA_FILE_NAME, fileName)
                    .putExtra(EXTRA_URI, uri)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setTitle(fileName)
        // The method reference fits View.OnClickListener because onShareClick takes a single View.
        binding.shareButton.setOnClickListener(::onShareClick)
        initPdfView()
    }
}
