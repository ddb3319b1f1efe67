/*
 * Gives a view a rounded-rectangle outline over its full current size with the given corner
 * radius.
 */
package com.tellenix.ixbebex.home.course

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
