/*
 * Builds the answer-option view for one topic and keeps its buttons in step with the answer state.
 * createView picks one of four builders by uiType and originalTopicType. Each builder clears and
 * refills optionButtons so that list position, button id and option letter ('A' + index) all line
 * up. Check and selection changes go out through OnOptionClickListener as letters.
 * refreshOptionStates recolours every button and remembers the locked flag, which setNightMode
 * reuses. setTextScale and refreshOptionStates reach only the buttons built by the last createView
 * call.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.drawable.OptionDrawableFactory

class TopicOptionCell(
    private val context: Context,
    private val topicEntity: TopicEntity,
    private var nightMode: Boolean,
    private val topicTextParser: TopicTextParser?,
    private val onOptionClickListener: OnOptionClickListener,
) {
    /**
     * Options are identified by letter: onOptionSelected gets the letter of a checked radio
     * button, and onOptionChecked is called once per option with that option's current checked
     * state.
     */
    interface OnOptionClickListener {
        fun onOptionSelected(optionIndex: String)

        fun onOptionChecked(isChecked: Boolean, optionIndex: String)
    }

    companion object {
        /**
         * Display states chosen per button by refreshOptionStates and mapped to a drawable and
         * text colour.
         */
        private const val STATE_NORMAL = 0
        private const val STATE_SELECTED = 1
        private const val STATE_CORRECT = 2
        private const val STATE_WRONG = 3
    }

    private val drawableFactory = OptionDrawableFactory(context)
    /**
     * Index i holds the button for option 'A' + i, whose view id is also i; the change handlers
     * rely on this to look buttons up by id.
     */
    private val optionButtons = ArrayList<CompoundButton>() // 选项按钮集合
    /**
     * Last value passed to refreshOptionStates, so setNightMode can repaint the same state.
     */
    private var locked = false

    /**
     * Multiple-answer A3A4 options show their rich text, so topicTextParser must be non-null here
     * or the !! throws.
     */
    private fun createA3A4CheckBoxView(): View {
        optionButtons.clear()
        val topicAnswerContainer =
            View.inflate(context, R.layout.tiku_view_common_subject_option, null)
        val customOptionContainer = topicAnswerContainer.findViewById<View>(R.id.ll_answer_container) as LinearLayout
        for (i in topicEntity.options.indices) {
            val checkBox = View.inflate(context, R.layout.vtype_checkboxs, null) as CheckBox
            customOptionContainer.addView(checkBox)
            optionButtons.add(checkBox)
            // The initial checked state is set before the listener is attached, so building the
            // view fires no change callbacks.
            checkBox.isChecked = topicEntity.isUserAnswerIncludeOption("${('A' + i)}")
            checkBox.id = i
            topicTextParser!!.resetRichText(checkBox, topicEntity.options[i], false)
            checkBox.setOnCheckedChangeListener { btn, isChecked -> onA3A4CheckBoxChanged(btn, isChecked) }
        }
        return topicAnswerContainer
    }

    /**
     * After any box changes, the full selection is reported. For example, with A and C checked the
     * listener gets (true, "A"), (false, "B"), (true, "C").
     */
    private fun onA3A4CheckBoxChanged(btn: CompoundButton, isChecked: Boolean) {
        val id = btn.id
        optionButtons[id].isChecked = isChecked
        optionButtons.forEachIndexed { index, button ->
            onOptionClickListener.onOptionChecked(
                (button as CheckBox).isChecked,
                "${('A' + index)}",
            )
        }
    }

    private fun createA3A4RadioGroup(): RadioGroup {
        optionButtons.clear()
        val radioGroup = View.inflate(context, R.layout.single_choice_view, null) as RadioGroup
        radioGroup.setOnCheckedChangeListener { rg, checkedId -> onA3A4RadioChanged(rg, checkedId) }
        for (i in topicEntity.options.indices) {
            val radioButton =
                View.inflate(context, R.layout.a3a4_single_radiobuttons, null) as RadioButton
            // Each row fills the group's width (-1) and wraps its height (-2).
            radioButton.layoutParams = ViewGroup.LayoutParams(-1, -2)
            radioButton.id = i
            radioButton.isChecked = topicEntity.isUserAnswerIncludeOption('A'.plus(i).toString())
            // With no parser, the button keeps the text from its inflated layout.
            topicTextParser?.resetRichText(radioButton, topicEntity.options[i], false)
            radioGroup.addView(radioButton)
            optionButtons.add(radioButton)
        }
        return radioGroup
    }

    /**
     * checkedId is ignored; the handler scans optionButtons and reports the letter of every button
     * that is checked.
     */
    private fun onA3A4RadioChanged(rg: RadioGroup, checkedId: Int) {
        for (i in 0 until optionButtons.size) {
            if (optionButtons[i].isChecked) {
                onOptionClickListener.onOptionSelected('A'.plus(i).toString())
            }
        }
    }

    private fun createMultipleChoiceView(): View {
        optionButtons.clear()
        val linearLayout = View.inflate(
            context,
            R.layout.tiku_view_common_option_multiple,
            null,
        ) as LinearLayout
        // Any children that come with the inflated layout are removed, so the layout holds only
        // the option boxes.
        linearLayout.removeAllViews()
        for (i in topicEntity.options.indices) {
            val checkBox = View.inflate(context, R.layout.commom_vtype_checkboxs, null) as CheckBox
            linearLayout.addView(checkBox)
            optionButtons.add(checkBox)
            checkBox.isChecked = topicEntity.isUserAnswerIncludeOption('A'.plus(i).toString())
            checkBox.id = i
            // The option text is cleared, so each box shows only its drawable.
            checkBox.text = ""
            checkBox.setOnCheckedChangeListener { btn, isChecked -> onMultipleChoiceChanged(btn, isChecked) }
        }
        return linearLayout
    }

    private fun onMultipleChoiceChanged(btn: CompoundButton, isChecked: Boolean) {
        val id = btn.id
        optionButtons[id].isChecked = isChecked
        optionButtons.forEachIndexed { index, button ->
            onOptionClickListener.onOptionChecked(
                (button as CheckBox).isChecked,
                "${('A' + index)}",
            )
        }
    }

    private fun createSingleChoiceView(): RadioGroup {
        optionButtons.clear()
        val radioGroup = View.inflate(
            context,
            R.layout.tiku_view_common_option_single,
            null,
        ) as RadioGroup
        radioGroup.setOnCheckedChangeListener { rg, checkedId -> onSingleChoiceChanged(rg, checkedId) }

        for (i in topicEntity.options.indices) {
            val radioButton = View.inflate(
                context,
                R.layout.tiku_common_single_radiobutton,
                null,
            ) as RadioButton
            // Unlike the A3A4 radios, these buttons wrap both width and height (-2).
            radioButton.layoutParams = ViewGroup.LayoutParams(-2, -2)
            radioButton.id = i
            radioButton.isChecked = topicEntity.isUserAnswerIncludeOption('A'.plus(i).toString())
            radioButton.text = ""
            radioGroup.addView(radioButton)
            optionButtons.add(radioButton)
        }
        return radioGroup
    }

    private fun onSingleChoiceChanged(radioGroup: RadioGroup, checkedId: Int) {
        for (i in 0 until optionButtons.size) {
            if (optionButtons[i].isChecked) {
                onOptionClickListener.onOptionSelected('A'.plus(i).toString())
            }
        }
    }

    /**
     * uiType 1 gives check boxes, and any other value gives radio buttons. The A3A4 variants also
     * render the option text. The closing refresh also resets locked to false and makes every
     * button clickable.
     */
    fun createView(): View {
        val view: View
        if (topicEntity.uiType == 1) {
            if (topicEntity.originalTopicType == TopicEntity.TopicType.A3A4) {
                view = createA3A4CheckBoxView()
            } else {
                view = createMultipleChoiceView()
            }
        } else {
            if (topicEntity.originalTopicType == TopicEntity.TopicType.A3A4) {
                view = createA3A4RadioGroup()
            } else {
                view = createSingleChoiceView()
            }
        }
        refreshOptionStates(false)
        return view
    }

    fun setNightMode(isNightMode: Boolean) {
        this.nightMode = isNightMode
        refreshOptionStates(locked)
    }

    fun setTextScale(scale: Float) {
        // Options of uiType 2 keep their text size
        if (topicEntity.uiType != 2) {
            optionButtons.forEach { button ->
                applyTextScale(button as TextView, scale)
            }
        }
    }

    /**
     * On first use, the base size is cached in sp (pixels / scaledDensity) under a view tag. Later
     * scales multiply that base, not the last result: a 16sp base scaled by 1.5 gives 24sp, then
     * scale 1.0 returns to 16sp.
     */
    private fun applyTextScale(textView: TextView, scale: Float) {
        val sizeKey = R.id.textStemSize
        if (textView.getTag(sizeKey) == null) {
            textView.setTag(sizeKey, textView.textSize / textView.resources.displayMetrics.scaledDensity)
        }
        val tagSize = textView.getTag(sizeKey) as? Float
        // If the tag does not hold a Float, 1.0f is used as the base size.
        textView.textSize = (tagSize ?: 1.0f) * scale
    }

    /**
     * When locked, clicks are disabled and each option is marked correct if rightAnswer contains
     * its letter, otherwise wrong if the user chose it, otherwise selected. For example, right
     * answer "AC" and user answer "AB" give A correct, B wrong, C correct and D selected.
     * Unlocking returns every button to normal.
     */
    fun refreshOptionStates(locked: Boolean) {
        this.locked = locked
        optionButtons.forEachIndexed { index, button ->
            button.setClickable(!locked)
            val targetState =
                if (locked) {
                    val optionIndex = 'A'.plus(index).toString()
                    when {
                        topicEntity.rightAnswer.contains(optionIndex) -> {
                            STATE_CORRECT
                        }

                        topicEntity.isUserAnswerIncludeOption("${('A' + index)}") -> {
                            STATE_WRONG
                        }

                        else -> {
                            STATE_SELECTED
                        }
                    }
                } else {
                    STATE_NORMAL
                }
            applyDrawableState(button, index, targetState)
            applyTextColor(button, targetState)
        }
    }

    /**
     * Check boxes get round-rect drawables and radio buttons get circles, each built for the
     * option index. Normal and selected share the same drawable.
     */
    private fun applyDrawableState(
        button: CompoundButton,
        index: Int,
        state: Int,
    ) {
        val isMulti = button is CheckBox
        val platformDrawable =
            when (state) {
                STATE_NORMAL ->
                    if (isMulti) {
                        drawableFactory.createRoundRectStateDrawable(index)
                    } else {
                        drawableFactory.createCircleStateDrawable(index)
                    }
                STATE_WRONG ->
                    if (isMulti) {
                        drawableFactory.createWrongAnswerDrawable(index)
                    } else {
                        drawableFactory.createWrongAnswerCircle(index)
                    }
                STATE_SELECTED ->
                    if (isMulti) {
                        drawableFactory.createRoundRectStateDrawable(index)
                    } else {
                        drawableFactory.createCircleStateDrawable(index)
                    }
                STATE_CORRECT ->
                    if (isMulti) {
                        drawableFactory.createRightAnswerDrawable(index)
                    } else {
                        drawableFactory.createRightAnswerCircle(index)
                    }
                else -> null
            }
        // The drawable goes in the left slot at its intrinsic size, replacing any other compound
        // drawables.
        button.setCompoundDrawablesWithIntrinsicBounds(platformDrawable, null, null, null)
    }

    /**
     * Normal and selected text follows the night-mode colour list, while wrong and correct use
     * fixed colours.
     */
    private fun applyTextColor(button: CompoundButton, state: Int) {
        when (state) {
            STATE_NORMAL, STATE_SELECTED -> {
                button.setTextColor(drawableFactory.getTextColors(nightMode))
            }
            STATE_WRONG -> button.setTextColor(drawableFactory.getWrongColor())
            STATE_CORRECT -> {
                button.setTextColor(drawableFactory.getRightColor())
            }
        }
    }
}
