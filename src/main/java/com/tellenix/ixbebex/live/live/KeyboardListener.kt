/*
 * Measures the soft keyboard on every global layout pass of the activity's decor view and reports
 * only changes. start registers the stored layoutListener, and stop removes that same instance.
 * The callback may be set before or after start.
 */
package com.tellenix.ixbebex.live.live

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * 监听软键盘的高度：窗口可见区域比根视图矮出的部分即键盘高度，键盘收起时为 0。
 * 回调的第二个参数是屏幕方向（Configuration.ORIENTATION_*）。
 */
class KeyboardListener(private val activity: Activity) {
    private var onHeightChanged: ((Int, Int) -> Unit)? = null
    /**
     * Starts at -1, a value dispatchHeight never computes, so the first layout pass always
     * reports, even a height of 0.
     */
    private var lastHeight = -1

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchHeight() }

    fun setOnHeightChangedListener(listener: (height: Int, orientation: Int) -> Unit) {
        onHeightChanged = listener
    }

    fun start() {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun stop() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun dispatchHeight() {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // Example: a root 2340 px tall with its visible bottom at 1500 gives 840; a negative
        // difference is clamped to 0.
        val height = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            onHeightChanged?.invoke(height, activity.resources.configuration.orientation)
        }
    }
}
