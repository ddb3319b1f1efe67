/*
 * Runs the landscape chat input on top of a view passed in from outside, instead of inflating its
 * own. When the view is created it shows the keyboard and wires the buttons and emoji grid.
 * Submitted text goes to the activity-scoped LiveRoomViewModel after a length check. A successful
 * send, a close tap or the back callback removes the fragment with a plain transaction. Entering
 * and leaving both fade the close button's alpha over 300 ms.
 */
package com.tellenix.ixbebex.live.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.live.emoji.EmojiAdapter
import tellenix.bokercc.EmojiParser

class InputLayoutFragment(private val inputView: LandscapeInputLayout) : Fragment() {

    private val maxLength = 300
    /**
     * Read once at construction from the constructor's layout, so later changes to that layout's
     * editText are not seen here.
     */
    private val editText = inputView.editText
    private val viewModel: LiveRoomViewModel by activityViewModels()
    /**
     * Lazy because requireActivity() throws before the fragment is attached; the first use comes
     * from onViewCreated.
     */
    private val inputMethodManager by lazy {
        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun initEmojiGrid() {

        inputView.emojiGrid.apply {

            adapter = EmojiAdapter(requireContext())

            setOnItemClickListener { _, view, position, _ ->
                // the last item of the grid deletes instead of inserting
                if (position == EmojiParser.emojis.size - 1) {
                    EmojiParser.deleteEmoji(editText)
                } else {
                    EmojiParser.insertEmoji(view.context, editText, position)
                }
            }
        }
    }


    private fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }


    private fun showKeyboard() {
        // Without focusability in touch mode requestFocus() can fail, and showSoftInput only opens
        // for the focused view.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        inputMethodManager.showSoftInput(editText, 0)
    }

    /**
     * Ignores transit and nextAnim, so every add and remove of this fragment uses the same alpha
     * fade.
     */
    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator {
        return if (enter) {
            ObjectAnimator.ofFloat(inputView.closeButton, View.ALPHA, 0f, 1f).apply {
                duration = 300
            }
        } else {
            ObjectAnimator.ofFloat(inputView.closeButton, View.ALPHA, 1f, 0f).apply {
                duration = 300
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater is unused; the root of the supplied layout becomes this fragment's view.
        return inputView.getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            dismiss()
        }
        inputView.closeButton.setOnClickListener {
            dismiss()
        }
        showKeyboard()

        inputView.submitButton.setOnClickListener {
            // A null text becomes "", which falls into the empty case below.
            val content = editText.text?.toString() ?: ""
            when {
                content.isEmpty() -> {
                    ToastUtil.showToast(requireContext(), "请输入内容")
                }
                // Counts the string's chars: 300 is accepted, 301 shows the over-limit toast and
                // keeps the fragment open.
                content.length > maxLength -> {
                    ToastUtil.showToast(requireContext(), "字符数超过${maxLength}字")
                }
                else -> {
                    viewModel.sendChatMessage(content)
                    dismiss()
                }
            }
        }


        initEmojiGrid()


        inputView.keyboardToggleButton.setOnClickListener { v ->
            val keyboardPlaceHolder = inputView.keyboardPlaceHolder
            val keyboardShow = keyboardPlaceHolder.keyboardShow
            // A null value counts as hidden, so the tap then opens the keyboard.
            if (keyboardShow.value == true) {
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            } else {
                showKeyboard()
            }
        }
    }
}
