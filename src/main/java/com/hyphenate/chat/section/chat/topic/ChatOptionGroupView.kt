/*
 * Shows up to six lettered answer buttons above a submit button and binds them to one question's
 * answer state. Nothing is visible until setOptions runs. It hides all options, reveals the first
 * optionCount of them, and colors each from the user's answer, the right answer and a draft
 * selection. A one-character right answer makes the question single-choice, so a tap submits at
 * once. Otherwise taps toggle options, report the sorted selected letters through answerSelected,
 * and the submit button sends them. Once userAnswer is non-empty, taps do nothing.
 */
package com.hyphenate.chat.section.chat.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipToOutline
import com.tellenix.ixbebex.chat.R

class ChatOptionGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private val submitButton = TextView(context).apply {
        clipToOutline()
        text = "提交"
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, DpConverter(14f).toPx())
        setBackgroundResource(R.drawable.chat_topic_submit_button_bg)
        setTextColor(resources.getColorStateList(R.color.chat_topic_submit_button_text))
    }


    private val optionGroup = HorizontalSpaceInsideLayout(context)

    @SuppressLint("SetTextI18n")
    private val optionViews = Array(6) { index ->
        ChatOptionView(context, index)
    }

    init {
        orientation = VERTICAL
        addView(optionGroup, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = DpConverter(10f).toPxInt()
            bottomMargin = DpConverter(10f).toPxInt()
        })

        addView(submitButton, LinearLayout.LayoutParams(DpConverter(120f).toPxInt(), DpConverter(37f).toPxInt()).apply {
            topMargin = DpConverter(10f).toPxInt()
            bottomMargin = DpConverter(10f).toPxInt()
            gravity = Gravity.CENTER_HORIZONTAL
        })

        // Each option is a fixed 37dp square inside the group.
        optionViews.forEach { view ->
            optionGroup.addView(view, DpConverter(37f).toPxInt(), DpConverter(37f).toPxInt())
        }

        // In the layout editor preview this shows five options with B as the right answer and
        // nothing answered.
        if (isInEditMode) {
            setOptions(5, "B", "", "", {}, {})
        }
    }

    private fun bindOptionsState(
        view: ChatOptionView,
        userAnswer: String,
        tempAnswer: String,
        isSingleAnswer: Boolean,
        rightAnswer: String,
        answerSubmit: (String) -> Unit,
        answerSelected: () -> Unit,
    ) {
        view.isVisible = true
        // Before an answer exists, only the draft decides Selected. After one exists, any letter
        // in rightAnswer is Right even if unchosen, and a chosen letter outside it is Error.
        // Example: right "AC", user "AB" gives A Right, B Error, C Right, D UnSelected.
        view.setState(
            when {
                userAnswer.isEmpty() -> when {
                    tempAnswer.contains(view.option) -> ChatOptionView.State.Selected
                    else -> ChatOptionView.State.UnSelected
                }
                rightAnswer.contains(view.option) -> {
                    ChatOptionView.State.Right
                }
                userAnswer.contains(view.option) -> {
                    ChatOptionView.State.Error
                }
                else -> {
                    ChatOptionView.State.UnSelected
                }
            }, isSingleAnswer
        )
        // The listener captures this bind's userAnswer, so a question that is already answered
        // ignores taps until setOptions rebinds it.
        view.setOnClickListener {
            if (userAnswer.isEmpty()) {
                if (isSingleAnswer) {
                    answerSubmit(view.option.toString())
                } else {
                    // Multi-choice path, so the non-single outline is kept while toggling.
                    view.setState(view.state.toggleSelected(), false)
                    answerSelected()
                }
            }

        }
    }

    fun setOptions(
        optionCount: Int,
        rightAnswer: String,
        userAnswer: String,
        tempAnswer: String,
        answerSelected: (String) -> Unit,
        answerSubmit: (String) -> Unit
    ) {
        // Clamps the option count, e.g. 8 becomes 6 and 0 becomes 2.
        val coerceOptionCount = optionCount.coerceIn(2, 6)
        optionViews.forEach { it.isGone = true }
        val visibleOptions = optionViews.take(coerceOptionCount)
        // " B " counts as single-choice, while "AC" is multi-choice.
        val isSingleAnswer = rightAnswer.trim().length == 1

        // Recomputed on each call from the views' current states, so it reflects toggles. With D
        // then A selected, it yields "AD".
        val selectedOptions = {
            visibleOptions.filter { it.state == ChatOptionView.State.Selected }.map { it.option }
                .sorted()
                .joinToString("")
        }

        // The trailing lambda is bindOptionsState's answerSelected, run after each multi-choice
        // toggle.
        visibleOptions.forEach { view ->
            bindOptionsState(
                view,
                userAnswer,
                tempAnswer,
                isSingleAnswer,
                rightAnswer,
                answerSubmit
            ) {
                answerSelected(selectedOptions())
                // The submit button is highlighted only while at least one option is selected.
                submitButton.isSelected = selectedOptions().isNotEmpty()
            }
        }
        // Hidden for single-choice questions, which submit on tap, and once an answer exists.
        submitButton.isVisible = (isSingleAnswer.not() && userAnswer.isEmpty())
        submitButton.setOnClickListener {
            if (selectedOptions().isEmpty()) {
                ToastUtil.show(it.context, "请选择选项")
            } else {
                answerSubmit(selectedOptions())
            }
        }
        // The initial highlight follows the restored draft rather than the views' states.
        submitButton.isSelected = tempAnswer.isNotEmpty()
    }
}
