/*
 * Draws a centred label flanked by two short horizontal lines in an extra gap below the message
 * whose id equals lastReadMsgId, marking where newer messages begin. getItemOffsets reserves that
 * gap and keeps a weak reference to the matching item view. onDraw reads that view back, checks it
 * still matches, and paints just below its bottom edge and margin.
 */
package com.hyphenate.easeui.modules.chat

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.easeui.adapter.EaseMessageAdapter
import com.tellenix.ui.DpConverter

import java.lang.ref.WeakReference

/**
 * 新消息提示条
 *
 */
class NewMessageDivider(private val adapter: EaseMessageAdapter) :
    RecyclerView.ItemDecoration() {
    private val linePaint: Paint
    private val textPaint: TextPaint
    private val dividerHeight: Int
    private val lineLength: Float
    private val linePadding: Int
    private var lastReadMsgId: String? = null
    private var anchorView: WeakReference<View>? = null

    companion object {
        private const val MESSAGE = "以下为新消息"
    }

    init {
        linePaint = Paint().apply {
            color = Color.parseColor("#D5D5D5")
            strokeWidth = 2f
            isAntiAlias = true
            isDither = true
            strokeCap = Paint.Cap.ROUND
        }
        textPaint = TextPaint().apply {
            color = Color.parseColor("#B0B0B0")
            isAntiAlias = true
            isDither = true
            textSize = DpConverter(12f).toPxFloat()
        }
        dividerHeight = DpConverter(36f).toPxInt()
        lineLength = DpConverter(70f).toPxFloat()
        linePadding = DpConverter(8f).toPxInt()
    }

    /**
     * True only for an item that is not the last in the adapter and whose message id equals a
     * non-empty lastReadMsgId. A view with no adapter position gives -1, which getOrNull turns
     * into null and so false.
     */
    private fun isMatch(view: View, parent: RecyclerView): Boolean {
        if (lastReadMsgId.isNullOrEmpty()) {
            return false
        }
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == adapter.itemCount - 1) {
            return false
        }
        val data = adapter.cloneData
        return data.getOrNull(itemPosition)?.msgId == lastReadMsgId
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        if (isMatch(view, parent)) {
            // Only the latest matching view is kept, and only weakly, so a recycled or detached
            // view is not held alive.
            anchorView = WeakReference(view)
            outRect.set(0, 0, 0, dividerHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val anchorView = anchorView?.get() ?: return
        // The held view may have been rebound to another message since layout, so the match is
        // checked again before drawing.
        if (!isMatch(anchorView, parent)) {
            return
        }
        var bottom = anchorView.y + anchorView.height
        (anchorView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            bottom += it.bottomMargin
        }
        val dividerYCenter = bottom + dividerHeight * 0.5f
        val textWidth = textPaint.measureText(MESSAGE)
        val bound = Rect()
        textPaint.getTextBounds(MESSAGE, 0, 5, bound)
        val textHeight = bound.height().toFloat()
        // Example: with a 1080 px parent, no padding, textWidth 216, linePadding 24 and lineLength
        // 210, textX = 432. The left line runs from 198 to 408 and the right line from 672 to 882.
        val textX = (parent.width - parent.paddingStart - parent.paddingEnd - textWidth) * 0.5f
        // The baseline sits half the text height below the gap's centre, so the glyphs appear
        // roughly centred on the lines.
        val textY = bottom + dividerHeight * 0.5f + textHeight * 0.5f
        val lineStartX = textX + textWidth
        val lS = textX - linePadding - lineLength
        val lE = textX - linePadding
        val rS = lineStartX + linePadding
        val rE = lineStartX + linePadding + lineLength
        c.drawLine(lS, dividerYCenter, lE, dividerYCenter, linePaint)
        c.drawText(MESSAGE, textX, textY, textPaint)
        c.drawLine(rS, dividerYCenter, rE, dividerYCenter, linePaint)
    }

    fun setLastReadMsgId(lastReadMsgId: String?) {
        this.lastReadMsgId = lastReadMsgId
    }
}
