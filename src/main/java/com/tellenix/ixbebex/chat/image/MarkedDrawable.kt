/*
 * Wraps a drawable so its pixels can be taken back as a bitmap.
 */
package com.tellenix.ixbebex.chat.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/**
 * 包装显示的图片，以便取回它的位图（保存图片时用）
 */
class MarkedDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    /**
     * 位图图片直接取出；其他图片按其大小画到新的位图上
     */
    val bitmap: Bitmap?
        get() {
            val inner = drawable ?: return null
            // Returns the wrapped drawable's own bitmap, not a copy.
            if (inner is BitmapDrawable) return inner.bitmap
            val width = inner.intrinsicWidth
            val height = inner.intrinsicHeight
            // Drawables with no intrinsic size, e.g. a ColorDrawable reporting -1, can't be drawn
            // this way.
            if (width <= 0 || height <= 0) return null
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                inner.setBounds(0, 0, width, height)
                inner.draw(canvas)
            }
        }
}
