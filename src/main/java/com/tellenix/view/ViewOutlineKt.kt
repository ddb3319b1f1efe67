/*
 * Extension helpers that clip a View to a rounded-rectangle outline. Each one installs a
 * ViewOutlineProvider, then turns on clipToOutline. getOutline reads the view's width and height
 * on every outline pass, so the shape follows size changes. The radius comes from toPx, from a
 * CornerRadius, or from half the shorter side.
 */
package com.tellenix.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.tellenix.ui.CornerRadius
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.util.toPx

/**
 *  将View裁剪为圆角,仅支持最小API21+使用
 *
 *  ```
 *   TextView(context).apply {
 *      clipRoundOutline(4)
 *      setBackgroundColor(Color.RED)
 *   }
 *
 *  ```
 */
fun View.clipRoundOutline(radius:Int){
    // Converted once, so every later outline pass reuses this value.
    val px = radius.toPx()
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, px)
            // Alpha 0 means the outline casts no shadow, while clipping still uses the shape.
            outline.alpha = 0f
        }
    }
    clipToOutline = true
}

fun View.clipRoundOutlineByRadius(radius: CornerRadius){
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // radius.radius is read on every outline pass.
            outline.setRoundRect(0, 0, view.width, view.height, radius.radius)
            outline.alpha = 0f
        }
    }
    clipToOutline = true
}

/**
 * 裁剪为两端半圆（正方形时为圆形）
 */
fun View.clipToOutline() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Half the smaller side: a 200x80 view gets radius 40 and semicircular ends, and a
            // square becomes a circle.
            outline.setRoundRect(0, 0, view.width, view.height, minOf(view.width, view.height) / 2f)
            outline.alpha = 0f
        }
    }
    clipToOutline = true
}

/**
 * 按像素半径裁剪圆角，例如 clipRoundOutline(view, view.height / 2) 得到两端全圆的形状
 */
@JvmName("clipRoundOutlinePx")
fun clipRoundOutline(view: View, radiusPx: Int) = view.clipRoundOutlineByRadius(RoundCornerDrawable(radiusPx.toFloat()))
