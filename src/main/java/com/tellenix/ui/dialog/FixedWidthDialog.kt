/*
 * A centred AppCompatDialog whose window gets a fixed pixel width and a transparent background
 * each time it starts.
 */
package com.tellenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog

/**
 * 固定宽度（像素）、透明背景、居中的对话框；内容由子类 setContentView
 */
open class FixedWidthDialog(context: Context, private val width: Number) : AppCompatDialog(context) {

    override fun onStart() {
        super.onStart()
        // The transparent background lets the content's own shape and corners show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Any Number is truncated to Int, so 280.9f gives 280 px; the height wraps the content.
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
