package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.tellenix.ixbebex.live.databinding.LiveLandscapeInputFragmentBinding

/**
 * Inflated without a parent, so rootView must be added by the caller. The exposed views are taken
 * once from that single inflation.
 */
class LandscapeInputLayoutTemplate(context: Context) : LandscapeInputLayout {
    private val binding = LiveLandscapeInputFragmentBinding.inflate(LayoutInflater.from(context))

    override val editText: EditText = binding.inputView.editText
    override val confirmButton: View = binding.inputView.button
    override val expressionView: View = binding.inputView.expression
    override val maskView: View = binding.maskView
    override val gridView: GridView = binding.gridView
    override val keyBoardPlaceHolder: KeyBoardPlaceHolder = binding.keyBoardHolder
    override val rootView: View = binding.root

}
