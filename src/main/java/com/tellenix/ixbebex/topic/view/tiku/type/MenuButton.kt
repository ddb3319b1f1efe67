/*
 * Builds a fixed menu icon button: a centered image inside a frame with padding on its left and
 * right and a solid background color, with no click handling of its own.
 */
package com.tellenix.ixbebex.topic.view.tiku.type

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.topic.R

internal class MenuButton(context: Context) : FrameLayout(context) {
    init {
        val menuButton = ImageView(context)

        menuButton.setImageResource(R.drawable.tiku_topic_wrong_menu)
        addView(
            menuButton, generateDefaultLayoutParams().apply {
                gravity = Gravity.CENTER
            }
        )
        // Padding is only horizontal, so the icon sits centered with DpConverter(10f) of space on
        // each side, and the height follows whatever the parent gives the button.
        setPadding(
            DpConverter(10f).toPx().toInt(),
            0,
            DpConverter(10f).toPx().toInt(),
            0
        )
        setBackgroundColor(Color.parseColor("#FFF4F4F4"))
    }
}
