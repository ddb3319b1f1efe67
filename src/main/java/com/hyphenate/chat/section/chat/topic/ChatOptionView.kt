/*
 * Renders one answer option as a centered letter whose background and text colors come from a
 * State. The owning group reads the state back through the state getter to collect selections.
 */
package com.hyphenate.chat.section.chat.topic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipToOutline
import com.tellenix.view.clipRoundOutlineByRadius

@SuppressLint("ViewConstructor", "AppCompatCustomView")
class ChatOptionView(
    context: Context,
    index: Int
) : TextView(context) {

    /**
     * Each state pairs a background color with a text color, both applied together in setState.
     */
    enum class State(val backgroundColor: Int, val textColor: Int) {
        UnSelected(Color.parseColor("#FFE8E8E8"), Color.parseColor("#FF202020")),
        Selected(Color.parseColor("#297be8"), Color.WHITE),
        Right(Color.parseColor("#FF00C79B"), Color.WHITE),
        Error(Color.parseColor("#FFFB7162"), Color.WHITE);

        /**
         * Every state except UnSelected, including Right and Error, toggles to UnSelected.
         */
        fun toggleSelected(): State {
            return if (this == UnSelected) Selected else UnSelected
        }
    }

    private var _state: State = State.UnSelected

    val state: State
        get() = _state

    /**
     * The letter is the index added to 'A', so index 0 is 'A' and 5 is 'F'.
     */
    val option = 'A' + index

    init {
        gravity = Gravity.CENTER
        text = option.toString()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DpConverter(14f).toPx())
    }

    /**
     * Single-choice options use the default outline clip, and multi-choice ones get 6dp rounded
     * corners. The state is stored last so the state getter matches what is drawn.
     */
    fun setState(state: State, isSingleAnswer: Boolean) {
        setBackgroundColor(state.backgroundColor)
        setTextColor(state.textColor)
        if (isSingleAnswer) {
            clipToOutline()
        } else {
            clipRoundOutlineByRadius(DpConverter(6f))
        }
        _state = state
    }
}
