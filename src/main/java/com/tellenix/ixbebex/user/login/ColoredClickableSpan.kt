/*
 * Provides a clickable text span that hands each click to a supplied lambda and draws its text in
 * one fixed color with no underline.
 */
package com.tellenix.ixbebex.user.login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class ColoredClickableSpan(private val onClickListener: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.parseColor("#297be8")
    }

}
