package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.tellenix.ixbebex.live.databinding.LivePortraitInputFragmentBinding

/**
 * Portrait layout served through LandscapeInputLayout. Each property forwards to the one binding,
 * so the same views come back on every call.
 */
class PortraitInputLayoutTemplate(
    context: Context,
) : LandscapeInputLayout {
    /**
     * Inflated with no parent; whoever uses root must attach it.
     */
    private val binding = LivePortraitInputFragmentBinding.inflate(
            LayoutInflater.from(context)
    )

    override val button: View
        get() = binding.inputView.button

    override val root: View
        get() = binding.root

    override val gridView: GridView
        get() = binding.gridView

    override val maskView: View
        get() = binding.maskView

    override val keyBoardPlaceHolder: KeyBoardPlaceHolder
        get() = binding.keyBoardHolder

    override val expression: View
        get() = binding.inputView.expression

    override val editText: EditText
        get() = binding.inputView.editText
}
