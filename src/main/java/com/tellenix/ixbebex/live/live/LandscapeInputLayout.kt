/*
 * Lists the views InputLayoutFragment reads from an outside landscape input layout.
 */
package com.tellenix.ixbebex.live.live

import android.view.View
import android.widget.EditText
import android.widget.GridView

interface LandscapeInputLayout {
    fun getRootView(): View
    val editText: EditText
    val closeButton: View

    val keyboardToggleButton:View

    val submitButton: View

    val keyboardPlaceHolder: KeyBoardPlaceHolder

    val emojiGrid: GridView
}
