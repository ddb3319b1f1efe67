/*
 * Builds a view for one sub-question and its analysis text. It inflates a layout, numbers and
 * renders the question stem, and embeds a TopicOptionCell whose clicks write the user's choices
 * back into the TopicEntity. It then renders the analysis. All binding happens during
 * construction, so the view is complete once built; after that, the host drives it through
 * setShowAnswer, setTextScale and setEditable. setShowAnswer refreshes the option states, toggles
 * the bottom section and calls updateAnswerView. updateAnswerView compares the correct answer with
 * the user's answer from TopicDesc to choose labels, theme colours, background and the right or
 * wrong icon.
 */
package com.tellenix.ixbebex.topic.core.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.cell.TopicOptionCell
import com.tellenix.ixbebex.topic.core.databinding.TikuViewCooperateAnalysisBinding

class CooperateAnalysisView(
    mContext: Context,
    private val entity: TopicEntity,
    private val desc: TopicDesc,
    private val index: Int,
    private val analysis: String,
    private val textParser: TopicTextParser,
    private val topicHost: TopicPageView,
    private val optionClick: (TopicEntity) -> Unit
) : AbsSubjectView(mContext) {

    /**
     * The binding is inflated without a parent on first access. The init block below forces that
     * access, so the root is attached before anything else reads the binding.
     */
    private val bindingLazy: TikuViewCooperateAnalysisBinding by lazy {
        TikuViewCooperateAnalysisBinding.inflate(LayoutInflater.from(mContext))
    }

    init {
        addView(bindingLazy.root)
    }

    /**
     * This property sits between the two init blocks, so it already exists when the second block
     * calls bindContent. Declaring it after that block would leave it unset during binding.
     * topicHost.isFinished() is read only once, here at construction.
     */
    private val answerOptionsView = TopicOptionCell(
        context,
        entity,
        topicHost.isFinished(),
        null,
        object : TopicOptionCell.OnOptionClickListener {
            // Multi-choice path: each toggle adds or removes a single answer on the entity and
            // does not call optionClick.
            override fun onOptionChecked(selected: Boolean, answer: String) {
                if (selected) {
                    entity.addUserAnswer(answer)
                } else {
                    entity.removeUserAnswer(answer)
                }
            }

            // Single-choice path: the answer is replaced through setUserAnswerAndMarkModify, and
            // the updated entity is then passed to optionClick.
            override fun onOptionSelected(answer: String) {
                entity.setUserAnswerAndMarkModify(answer)
                optionClick(entity)
            }
        }
    )

    init {
        bindContent(bindingLazy)
    }

    private fun bindContent(binding: TikuViewCooperateAnalysisBinding) {
        binding.subSubject.setTextIsSelectable(true)

        // The stem is the index, a dot, the multi-select marker when rightAnswer has more than one
        // character, then the subject. For example, index 3 with rightAnswer "AC" and subject "Q"
        // gives "3.(多选)Q".
        val builder = StringBuilder()
        builder.append(index).append(".")
            .append(if (entity.rightAnswer.length > 1) "(多选)" else "")
            .append(entity.testSubject)

        textParser.setRichText(binding.subSubject, builder.toString(), false)

        // The container is cleared first so it holds exactly one option view, which fills its
        // width and wraps its height.
        binding.answerContainer.removeAllViews()
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.answerContainer.addView(answerOptionsView.createView(), params)


        textParser.setRichText(binding.tvAnalysis, analysis, false)

        // These calls run last, after all text is set, so the initial answer visibility and text
        // scale apply to the bound content.
        setShowAnswer(desc.isShowAnswer)
        setTextScale(topicHost.textSize)
    }

    override fun setEditable(editable: Boolean) {
        answerOptionsView.setNightMode(editable)
    }

    override fun setTextScale(textScale: Float) {
        scaleTextSize(bindingLazy.subSubject, textScale)
        scaleTextSize(bindingLazy.tvAnalysis, textScale)
        answerOptionsView.setTextScale(textScale)
    }

    override fun updateAnswerView() {
        // A UI type of 2 hides the whole answer block. Any other value shows the block and
        // rebuilds both answer lines.
        if (entity.getUiType() == 2) {
            bindingLazy.answerLayout.visibility = View.GONE
        } else {

            bindingLazy.answerLayout.visibility = View.VISIBLE

            bindingLazy.tvRightAnswer.text = SpannableStringBuilder().apply {
                append("正确答案：")
                val propertySpans = arrayOf<Any>(AbsoluteSizeSpan(23, true), ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data))
                // start is taken after the label is appended, so the 23 dp size and theme colour
                // cover only the answer. For answer "AB" after the five-character label, the spans
                // run from 5 to 7.
                val start = length
                append(desc.questionAnswer)
                for (span in propertySpans) {
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannedString(it) }

            // With a null or empty user answer, only the correct answer is shown, on the
            // right-answer background.
            if (desc.ansow.isNullOrEmpty()) {
                bindingLazy.tvMyAnswer.visibility = View.GONE
                bindingLazy.tvAnswerStatus.visibility = View.GONE
                bindingLazy.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
            } else {
                bindingLazy.tvMyAnswer.visibility = View.VISIBLE
                val status = bindingLazy.tvAnswerStatus
                status.visibility = View.VISIBLE

                // This is plain string equality, so the same letters in another order (for example
                // "BA" against "AB") take the wrong branch.
                if (desc.questionAnswer == desc.ansow) {
                    bindingLazy.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
                    bindingLazy.tvMyAnswer.text = SpannableStringBuilder().apply {
                        append("我的答案：")
                        val propertySpans = arrayOf<Any>(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                        )
                        val start = length
                        append(desc.ansow)
                        for (span in propertySpans) {
                            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }.let { SpannedString(it) }
                    status.setImageResource(R.drawable.ic_answer_right)
                } else {
                    bindingLazy.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_wrong_answer_bg).resourceId)
                    bindingLazy.tvMyAnswer.text = SpannableStringBuilder().apply {
                        append("我的答案：")
                        val propertySpans = arrayOf<Any>(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_wrong_answer_text_color).data)
                        )
                        val start = length
                        append(desc.ansow)
                        for (span in propertySpans) {
                            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }.let { SpannedString(it) }
                    status.setImageResource(R.drawable.ic_answer_wrong)
                }
            }
        }
    }

    /**
     * Options are refreshed first, then the bottom section is toggled. updateAnswerView runs
     * whatever the value of show.
     */
    override fun setShowAnswer(show: Boolean) {
        answerOptionsView.refreshOptionStates(show)
        bindingLazy.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        updateAnswerView()
    }

}
