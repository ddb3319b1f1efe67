/*
 * Builds a black floating box with a content slot and a close label at its top end, then attaches
 * it to a page. show adds it once and unhides it, addContent swaps the view inside, and
 * onOrientationChanged resizes it. close only hides it and notifies onClose, and release detaches
 * everything.
 */
package com.tellenix.ixbebex.live.replay

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tellenix.ui.DpConverter

/**
 * 回放的小窗：浮在页面右上角，放视频或文档中的一个，可以关闭
 */
class PlayerHelper(private val activity: Activity) {
    private val content = FrameLayout(activity)
    private val window = FrameLayout(activity).apply {
        setBackgroundColor(Color.BLACK)
        addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(TextView(activity).apply {
            text = "关闭"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#80000000"))
            setOnClickListener { close() }
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }
    private var onClose: (() -> Unit)? = null

    /**
     * 把小窗加到 root 上（root 是页面的内容区）
     */
    fun show(root: View) {
        // Adding a second time would throw because the box already has a parent; root must be a
        // ViewGroup or the cast fails.
        if (window.parent == null) {
            (root as ViewGroup).addView(window, windowParams(activity.resources.configuration.orientation))
        }
        window.visibility = View.VISIBLE
    }

    /**
     * 小窗里的内容换成 view
     */
    fun addContent(view: View?) {
        content.removeAllViews()
        // A null view just leaves the slot empty. Otherwise the view is first detached from any
        // old parent, because a view can have only one parent and addView would throw.
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun onOrientationChanged(orientation: Int) {
        if (window.parent != null) {
            window.layoutParams = windowParams(orientation)
        }
    }

    private fun close() {
        // Hidden rather than removed, so a later show only has to make it visible again.
        window.visibility = View.GONE
        onClose?.invoke()
    }

    fun release() {
        content.removeAllViews()
        (window.parent as? ViewGroup)?.removeView(window)
    }

    private fun windowParams(orientation: Int): FrameLayout.LayoutParams {
        // 横屏时小窗小一些，宽高比 16:9
        val width = DpConverter(if (orientation == Configuration.ORIENTATION_LANDSCAPE) 160f else 128f).toPx().toInt()
        // Height is 9/16 of width using integer division. For example, 128 dp at 3x density is 384
        // px wide and 216 px tall, and landscape uses 160 dp.
        return FrameLayout.LayoutParams(width, width * 9 / 16, Gravity.TOP or Gravity.END).apply {
            topMargin = DpConverter(240f).toPx().toInt()
            rightMargin = DpConverter(10f).toPx().toInt()
        }
    }
}
