/*
 * Clips a view to a rounded rectangle of its current size, with a transparent outline.
 */
package com.tellenix.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 通过 Outline 为 View 设置圆角并裁剪
 */
internal fun View.setRoundedOutline(radius: CornerRadius) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's size at the moment the outline is queried.
            outline.setRoundRect(0, 0, view.width, view.height, radius.radius)
            outline.alpha = 0f
        }
    }
    clipToOutline = true
}
