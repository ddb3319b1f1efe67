/*
 * Renders one numbered sub-question with its option cell, analysis text and an answer summary
 * panel. The constructor inflates the layout and builds a TopicOptionCell whose listener writes
 * checks and selections back into topicEntity. populateViews then fills the texts and applies the
 * host's show-answer and text-size settings. setShowAnswer refreshes the option states, toggles
 * the bottom layout and rebuilds the summary through updateAnswerView, which compares
 * topicDesc.questionAnswer with topicDesc.ansow to choose the right or wrong styling.
 */
package com.tellenix.ixbebex.topic.core.view

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.cell.TopicOptionCell
import com.tellenix.ixbebex.topic.core.databinding.TikuViewA3a4AnalysisBinding

class TopicAnalysisView(
    context: Context,
    private val topicEntity: TopicEntity,
    private val topicDesc: TopicDesc,
    private val index: Int,
    private val analysis: String,
    private val textParser: TopicTextParser,
    private val topicHost: TopicPageView,
    private val optionClick: (TopicEntity) -> Unit
) : AbsSubjectView(context) {
    /**
     * Inflated on first access to binding; the init block touches it first through addView, so the
     * layout exists before answerPanel and populateViews use it.
     */
    private val bindingLazy = lazy { TikuViewA3a4AnalysisBinding.inflate(LayoutInflater.from(context)) }
    private val binding by bindingLazy
    /**
     * Assigned in init before populateViews runs, because populateViews and every setter call into
     * it.
     */
    private val answerPanel: TopicOptionCell

    init {
        addView(binding.root)
        answerPanel = TopicOptionCell(
            context,
            topicEntity,
            topicHost.isFinished,
            textParser,
            object : TopicOptionCell.OnOptionClickListener {
                // Multi-select path: a checked option is added to the entity's user answers and an
                // unchecked one is removed, without notifying optionClick.
                override fun onOptionChecked(selected: Boolean, answer: String) {
                    if (selected) {
                        topicEntity.addUserAnswer(answer)
                    } else {
                        topicEntity.removeUserAnswer(answer)
                    }
                }

                // Single-select path: replaces the user answer, marks the entity modified, then
                // hands it to optionClick.
                override fun onOptionSelected(answer: String) {
                    topicEntity.setUserAnswerAndMarkModify(answer)
                    optionClick(topicEntity)
                }
            }
        )
        populateViews(binding)
    }

    private fun populateViews(binding: TikuViewA3a4AnalysisBinding) {
        binding.subSubject.setTextIsSelectable(true)
        // With index 3 and rightAnswer "AB" this gives "3.(多选)" followed by testSubject; a
        // one-character rightAnswer adds no tag.
        val subSubjectContent =
            "$index.${if (topicEntity.rightAnswer.length > 1) "(多选)" else ""}${topicEntity.testSubject}"
        textParser.setRichText(binding.subSubject, subSubjectContent, false)
        // Cleared first so the container holds only the option view added below, even if
        // populateViews runs again.
        binding.answerContainer.removeAllViews()
        val optionLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.answerContainer.addView(answerPanel.createView(), optionLayoutParams)
        textParser.setRichText(binding.tvAnalysis, analysis, false)
        setShowAnswer(topicDesc.isShowAnswer)
        setTextScale(topicHost.textSize)
    }

    override fun setEditable(editable:Boolean) {
        answerPanel.setNightMode(editable)
    }

    override fun setTextScale(scale:Float){
        scaleTextSize(binding.subSubject,scale)
        scaleTextSize(binding.tvAnalysis,scale)
        answerPanel.setTextScale(scale)
    }

    override fun updateAnswerView() {
        // uiType 为 2 时不显示答案区域
        if (topicEntity.uiType == 2) {
            binding.answerLayout.visibility = View.GONE
        } else {
            binding.answerLayout.visibility = View.VISIBLE
            // The answer is drawn at 23dp, because the span's second argument makes the size dip,
            // and its colour is the theme attribute's resolved data value.
            binding.tvRightAnswer.text = buildSpannedString {
                append("正确答案：")
                inSpans(
                    AbsoluteSizeSpan(23, true),
                    ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                ) {
                    append(topicDesc.questionAnswer)
                }
            }

            // A null or empty ansow counts as unanswered: only the correct answer shows, on the
            // right-answer background.
            if (topicDesc.ansow.isNullOrEmpty()) {
                // 用户未作答
                binding.tvMyAnswer.visibility = View.GONE
                binding.tvAnswerStatus.visibility = View.GONE
                binding.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
            } else {
                // 用户有作答
                binding.tvMyAnswer.visibility = View.VISIBLE
                binding.tvAnswerStatus.visibility = View.VISIBLE
                // Exact string equality decides correctness; for example "AB" matches only "AB",
                // not "BA".
                if (topicDesc.questionAnswer == topicDesc.ansow) {
                    // # 答对

                    binding.answerLayout.setBackgroundResource(
                        resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId
                    )

                    binding.tvMyAnswer.text = buildSpannedString {
                        append("我的答案：")
                        inSpans(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                        ) {
                            append(topicDesc.ansow)
                        }
                    }

                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_right)
                } else {
                    // # 答错
                    binding.answerLayout.setBackgroundResource(
                        resolveThemeAttr(R.attr.tiku_wrong_answer_bg).resourceId
                    )

                    binding.tvMyAnswer.text = buildSpannedString {
                        append("我的答案：")
                        inSpans(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_wrong_answer_text_color).data)
                        ) {
                            append(topicDesc.ansow)
                        }

                    }
                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_wrong)
                }
            }
        }
    }

    override fun setShowAnswer(showAnswer: Boolean) {
        // Option highlighting is refreshed first; the bottom panel and the summary then follow the
        // same flag.
        answerPanel.refreshOptionStates(showAnswer)
        binding.bottomLayout.isVisible = showAnswer

        // The summary is rebuilt on every call, even while hidden, so it reflects topicDesc as it
        // is at that moment.
        updateAnswerView()
    }
}
