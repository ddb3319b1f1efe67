/*
 * Toolbar whose alpha follows how far its AppBarLayout has collapsed. It lays out only its
 * ViewGroup children and never consumes touches.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 通用的titlebar，包裹在AppbarLayout里面监听滑动的偏移量，动态改变alpha
 */
class ScrollAlphaTitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {

    private fun updateAlpha(layout: AppBarLayout, i: Int) {
        // Offsets run from 0 down to -totalScrollRange. With a range of 300, an offset of -150
        // gives an alpha of 0.5.
        alpha = abs(i) * 1.0f / layout.totalScrollRange
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a grandparent AppBarLayout is found, so the toolbar must sit inside exactly one
        // intermediate container. Otherwise no listener is added and alpha stays as it is.
        val layout = parent?.parent as? AppBarLayout

        layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            updateAlpha(appBarLayout, i)
        })
    }

    //设置是toolbar有padding属性
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (view in children) {
            if (view is ViewGroup) {
                // Each ViewGroup child fills the padded area, in coordinates relative to this
                // view. Other children get no layout call here.
                view.layout(paddingStart, paddingTop, r - l - paddingRight, b - t - paddingBottom)
            }
        }
    }

    //不消费触摸事件
    override fun onTouchEvent(ev: MotionEvent) = false
}
