/*
 * Shows a PDF in the viewer screen, and first stamps a local file with a watermark of the current
 * user's phone number and a fixed notice. openPdfPreview sends non-file URIs straight to
 * PdfViewerActivity. For file URIs it shows a loading dialog and runs addWaterMark on the IO
 * dispatcher inside a main-thread coroutine, then opens whichever file is ready. The stamped copy
 * is written beside the source and reused on later calls, so a source is watermarked again only
 * while no usable copy exists.
 */
package com.hyphenate.easeui.utils

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.Uri
import appholder.AppHolder
import com.oblelio.views.LoadingDialog
import com.tellenix.global.UserInfoManager
import com.tellenix.util.ContextUtil
import com.tellenix.ixbebex.pdfviewer.PdfViewerActivity
import com.tellenix.ixbebex.pdfviewer.PdfWatermarkDrawer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.math.MathUtils
import timber.log.Timber
import java.io.File

object PdfPreviewHelper {

    private const val LOG_TAG = "PDF水印"


    /**
     * Writes a stamped copy of input to output off the main thread. use closes the drawer even
     * when drawing throws, and any exception still reaches the caller.
     */
    private suspend fun addWaterMark(input: File, output: File, context: Application) {
        withContext(Dispatchers.IO) {
            PdfWatermarkDrawer(input, output).use { pdfWatermarkDrawer ->
                pdfWatermarkDrawer.setPassword("PDF_PASSWORD_PLACEHOLDER")
                // Built once before drawing, so every page carries the same text.
                val userPhoneNumber = "示例学员 " + UserInfoManager.getInstance().currentUser.bindPhoneNumber

                // One text per page quadrant, the two texts placed crosswise
                pdfWatermarkDrawer.drawEachPage {
                    // Scales the text with page width using integer division. A width of 612 gives
                    // 10, raised to 14; 1200 gives 20; 3000 gives 50, capped at 40.
                    val textSize = MathUtils.clamp(pageWidth / 60, 14, 40)
                    val color = Color.LTGRAY
                    // The four calls put the user text at the 25%/25% and 75%/75% points and the
                    // notice at the other two, all with the same size, colour, -45 and 0.4f. On a
                    // 600×800 page the points are (150,200), (150,600), (450,200) and (450,600).
                    drawText(
                        context,
                        userPhoneNumber,
                        textSize,
                        color,
                        PdfWatermarkDrawer.WatermarkParams(
                            (pageWidth * 0.25f).toInt(),
                            (pageHeight * 0.25f).toInt(),
                            -45,
                            0.4f
                        )
                    )

                    drawText(
                        context,
                        "内部资料，禁止传播",
                        textSize,
                        color,
                        PdfWatermarkDrawer.WatermarkParams(
                            (pageWidth * 0.25f).toInt(),
                            (pageHeight * 0.75f).toInt(),
                            -45,
                            0.4f
                        )
                    )

                    drawText(
                        context,
                        "内部资料，禁止传播",
                        textSize,
                        color,
                        PdfWatermarkDrawer.WatermarkParams(
                            (pageWidth * 0.75f).toInt(),
                            (pageHeight * 0.25f).toInt(),
                            -45,
                            0.4f
                        )
                    )
                    drawText(
                        context,
                        userPhoneNumber,
                        textSize,
                        color,
                        PdfWatermarkDrawer.WatermarkParams(
                            (pageWidth * 0.75f).toInt(),
                            (pageHeight * 0.75f).toInt(),
                            -45,
                            0.4f
                        )
                    )
                }

            }
        }
    }


    @JvmStatic
    fun openPdfPreview(
        context: Context,
        pdfFile: Uri
    ) {
        // Any other scheme, such as content or http, opens the viewer directly with the URI
        // string, with no watermark and no loading dialog.
        if (pdfFile.scheme != "file") {
            PdfViewerActivity.start(
                context, null, pdfFile.toString()
            )
            return
        }
        val activity = ContextUtil.findActivity(context)
        // Null when the context resolves to no activity, and the flow then goes on without a
        // dialog.
        val loadingDialog = activity?.let { LoadingDialog.show(it) }
        // Runs on the main dispatcher, and only the watermarking step switches to IO, so starting
        // the viewer and dismissing the dialog happen on the main thread.
        MainScope().launch {
            val pdf = File(pdfFile.path!!)
            Timber.tag(LOG_TAG).d("源文件:" + pdf.absolutePath)
            // The suffix match is case-sensitive: "/x/doc.pdf" becomes "/x/doc_marked.pdf", while
            // "/x/doc.PDF" becomes "/x/doc.PDF_marked.pdf".
            val destFile = File(pdf.absolutePath.removeSuffix(".pdf") + "_marked.pdf")
            Timber.tag(LOG_TAG).d("加水印的文件:" + destFile.absolutePath)

            // An already marked file is reused; on failure the original file is shown
            val fileForDisplay: File =
                if (destFile.exists() && destFile.length() >= 100) {
                    destFile
                } else {
                    try {
                        addWaterMark(pdf, destFile, AppHolder.getApp())
                        destFile
                    } catch (e: Exception) {
                        // Any exception from watermarking is logged, and the unmarked source is
                        // shown instead.
                        Timber.tag(LOG_TAG).e(e, "添加水印失败")
                        pdf
                    }

                }

            PdfViewerActivity.start(
                context, null, Uri.fromFile(fileForDisplay).toString()
            )
            // The dialog closes only after the viewer start call has returned.
            loadingDialog?.dismiss()
        }
    }
}
