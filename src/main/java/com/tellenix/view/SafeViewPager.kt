/*
 * Touch handling is the only change. Paging otherwise behaves as in ViewPager.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 捕获触摸事件分发中异常的ViewPager包装类
 */
class SafeViewPager(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {

    constructor(context: Context) : this(context, null)

    /**
     * Any Exception from the normal dispatch is printed and reported as unhandled by returning
     * false. Errors are not caught and still propagate.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
