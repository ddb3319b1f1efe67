/*
 * Exposes the views of an inflated portrait input layout through the LandscapeInputLayout members.
 * Callers reach the submit button, emoji grid, keyboard placeholder, toggle and text field without
 * touching the binding. The binding is inflated once at construction with no parent, and each
 * getter returns a view from it.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.tellenix.ixbebex.live.databinding.LivePortraitInputFragmentBinding

class PortraitInputLayoutTemplate(
    context: Context,
) : LandscapeInputLayout {
    private val binding = LivePortraitInputFragmentBinding.inflate(
            LayoutInflater.from(context)
    )

    override val submitButton: View
        get() = binding.inputView.button

    override fun getRootView(): View = binding.root

    override val emojiGrid: GridView
        get() = binding.gridView

    override val closeButton: View
        get() = binding.maskView

    override val keyboardPlaceHolder: KeyBoardPlaceHolder
        get() = binding.keyBoardHolder

    override val keyboardToggleButton: View
        get() = binding.inputView.expression

    override val editText: EditText
        get() = binding.inputView.editText
}
