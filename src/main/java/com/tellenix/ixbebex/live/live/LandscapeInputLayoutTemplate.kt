/*
 * Inflates the landscape input layout and exposes its views through the LandscapeInputLayout
 * interface. The input bar's edit text, button and expression toggle map to the edit text, submit
 * and keyboard toggle. The mask view serves as the close button.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.tellenix.ixbebex.live.databinding.LiveLandscapeInputFragmentBinding

class LandscapeInputLayoutTemplate(context: Context) : LandscapeInputLayout {
    /**
     * Inflated without a parent; callers attach the view returned by getRootView.
     */
    private val binding = LiveLandscapeInputFragmentBinding.inflate(LayoutInflater.from(context))

    override val editText: EditText = binding.inputView.editText
    override val submitButton: View = binding.inputView.button
    override val keyboardToggleButton: View = binding.inputView.expression
    override val closeButton: View = binding.maskView
    override val emojiGrid: GridView = binding.gridView
    override val keyboardPlaceHolder: KeyBoardPlaceHolder = binding.keyBoardHolder
    override fun getRootView(): View = binding.root

}
