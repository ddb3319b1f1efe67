/*
 * Toggles a live-stream control overlay on touch and hides it again after five seconds. Child
 * views get each touch first; on every ACTION_DOWN the view flips isControlsVisible through
 * hideControls or showControls. Those methods call the subclass hooks onControlsHidden and
 * onControlsShown either at once or after the next layout pass. A main-thread Handler carries the
 * delayed auto-hide, and every show, hide and detach clears it first.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat

/**
 * 隐藏/显示直播的控制区域View
 */
internal abstract class LiveControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Set before the hook runs, so it shows the requested state even while the hook still waits
     * for layout.
     */
    var isControlsVisible = true
        private set
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun hideControls() {
        handler.removeCallbacksAndMessages(null)
        isControlsVisible = false
        // The hook runs now only if the view has been laid out and no layout is pending. Otherwise
        // a one-shot listener waits for the next layout pass and removes itself before it calls
        // the hook.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            onControlsHidden()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    onControlsHidden()
                }
            })
        }
    }

    /**
     * 视图隐藏之后的操作
     */
    protected abstract fun onControlsHidden()
    protected abstract fun onControlsShown()
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        //将事件交给子view优先处理。不拦截事件
        val superResult = super.dispatchTouchEvent(event)

        //控件没有拦截事件之后，我们需要做的操作
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A tap toggles: visible becomes hidden and hidden becomes visible.
            if (isControlsVisible) hideControls() else showControls()
            // If a child consumed the DOWN, showControls runs anyway. Tapping a child button
            // therefore leaves the controls visible and restarts the five-second timer.
            if (superResult) {
                //如果有子控件处理事件，并且返回true。则过5秒钟我们自己隐藏控件
                showControls()
            }
        }
        // Always true, so this view keeps getting the rest of the gesture even when no child took
        // it.
        return true
    }

    fun showControls() {
        handler.removeCallbacksAndMessages(null)
        isControlsVisible = true

        //必须保证通知执行的时候本view没有请求layout
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            onControlsShown()
            // After 5000 ms the task calls hideControls, unless a later show, hide or detach
            // clears the handler first.
            handler.postDelayed(HideControlsTask(this), 5000)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    onControlsShown()
                    handler.postDelayed(HideControlsTask(this@LiveControllerView), 5000)
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending auto-hide so it cannot fire on a detached view.
        handler.removeCallbacksAndMessages(null)
    }

    private class HideControlsTask(private val owner: LiveControllerView) : Runnable {
        override fun run() {
            owner.hideControls()
        }

    }
}
