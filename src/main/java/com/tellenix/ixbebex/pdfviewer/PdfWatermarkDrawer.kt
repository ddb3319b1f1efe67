/*
 * Copies a PDF page by page into a new one with a watermark. Each input page is rasterized onto a
 * white bitmap and drawn on a same-size PdfDocument page, and the caller's block then draws on it
 * through Page. Output page content is a bitmap, so the original text can no longer be selected.
 * The order of calls is setPassword when needed, then drawEachPage once, then close, which frees
 * the renderer and descriptor kept in the fields.
 */
package com.tellenix.ixbebex.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.LoadParams
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import java.io.Closeable
import java.io.File

/**
 * 给 PDF 的每一页加水印：逐页读出 [input]，在页面上画水印文字，写入 [output]
 */
class PdfWatermarkDrawer(private val input: File, private val output: File) : Closeable {
    private var password: String? = null
    private var renderer: PdfRenderer? = null
    private var descriptor: ParcelFileDescriptor? = null

    /**
     * 文字的位置（页面上的像素）、旋转角度和不透明度
     */
    data class WatermarkParams(val x: Int, val y: Int, val rotation: Int, val alpha: Float)

    /**
     * 一页：页面大小和在页面上画水印
     */
    class Page internal constructor(val pageWidth: Int, val pageHeight: Int, private val canvas: Canvas) {
        /**
         * 以 [params] 的位置为中心画一行文字，textSize 单位为 sp
         */
        fun drawText(context: Context, text: String, textSize: Int, color: Int, params: WatermarkParams) {
            // Color is set before alpha so the alpha replaces the color's own: alpha 0.5 gives
            // 127. Where 1 sp is 2 px, a textSize of 14 gives 28 page units.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                alpha = (params.alpha * 255).toInt()
                this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat(), context.resources.displayMetrics)
                textAlign = Paint.Align.CENTER
            }
            // Rotates around (x, y) inside save/restore, so later drawing is not rotated. With
            // center alignment, x is the middle of the text and y its baseline.
            canvas.save()
            canvas.rotate(params.rotation.toFloat(), params.x.toFloat(), params.y.toFloat())
            canvas.drawText(text, params.x.toFloat(), params.y.toFloat(), paint)
            canvas.restore()
        }
    }

    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * 对每一页调用 [draw]，全部画完后写出文件
     */
    fun drawEachPage(draw: Page.() -> Unit) {
        val fd = ParcelFileDescriptor.open(input, ParcelFileDescriptor.MODE_READ_ONLY).also { descriptor = it }
        // The password reaches the renderer only when it is set and on API 35 or later; otherwise
        // the file is opened without it.
        val pdf = password.let {
            if (it != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                PdfRenderer(fd, LoadParams.Builder().setPassword(it).build())
            } else {
                PdfRenderer(fd)
            }
        }.also { renderer = it }
        val document = PdfDocument()
        try {
            for (i in 0 until pdf.pageCount) {
                // Page width and height are in points, so the bitmap has one pixel per point and
                // matches the output page size.
                pdf.openPage(i).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    // Areas the page leaves transparent come out white.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                    // Output page numbers start at 1, so source page 0 becomes page 1.
                    val outPage = document.startPage(PdfDocument.PageInfo.Builder(page.width, page.height, i + 1).create())
                    outPage.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    Page(page.width, page.height, outPage.canvas).draw()
                    document.finishPage(outPage)
                    bitmap.recycle()
                }
            }
            // Written only after every page succeeds; an exception in the loop leaves the output
            // file untouched.
            output.outputStream().use { document.writeTo(it) }
        } finally {
            document.close()
        }
    }

    override fun close() {
        renderer?.close()
        descriptor?.close()
    }
}
