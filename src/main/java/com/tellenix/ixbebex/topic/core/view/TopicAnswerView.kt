/*
 * Shows one answered question with its analysis. It inflates the lazy binding, builds a
 * TopicOptionCell that writes option clicks back into topicEntity, then fills the stem, options,
 * share, feedback and note buttons, analysis and statistics. The answer panel reads topicDesc and
 * switches between right-answer and wrong-answer styling. answerCell must be assigned before
 * bindViews runs, because bindViews and the setShowAnswer and setTextScale calls it makes all use
 * the cell. setShowAnswer can be called again later to toggle the bottom panel and re-render the
 * option states and the answer panel together.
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
import com.tellenix.contract.util.FormatUtil
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicExtension
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.cell.TopicOptionCell
import com.tellenix.ixbebex.topic.core.databinding.TikuViewCooperateAnalysisLastBinding
import java.text.DecimalFormat
import java.text.MessageFormat
import kotlin.math.roundToInt

class TopicAnswerView(
    mContext: Context,
    private val topicEntity: TopicEntity,
    private val topicDesc: TopicDesc,
    private val index: Int,
    private val analysis: String?,
    private val topicExtension: TopicExtension?,
    private val mTopicTextParser: TopicTextParser,
    private val topicHost: TopicPageView,
    private val optionClick: (TopicEntity) -> Unit,
    private val callBack: AnswerActionListener
) : AbsSubjectView(mContext) {

    private val binding by lazy { TikuViewCooperateAnalysisLastBinding.inflate(LayoutInflater.from(mContext)) }
    private val answerCell: TopicOptionCell

    init {
        // This first access to the lazy binding inflates the layout, so it must come before any
        // other binding use.
        addView(binding.root)
        val finished = topicHost.isFinished()
        answerCell = TopicOptionCell(context, topicEntity, finished, null,
            object : TopicOptionCell.OnOptionClickListener {
                override fun onOptionChecked(
                    checked: Boolean,
                    answer: String
                ) {
                    // Multi-choice path: each check or uncheck adds or removes one answer, and the
                    // host is not notified.
                    if (checked) topicEntity.addUserAnswer(answer) else topicEntity.removeUserAnswer(answer)
                }

                override fun onOptionSelected(answer: String) {
                    // Single-choice path: the answer replaces the user answer and is marked
                    // modified, and only then is the host told through optionClick.
                    topicEntity.setUserAnswerAndMarkModify(answer)
                    optionClick(topicEntity)
                }
            })
        bindViews(binding)
    }

    private fun bindViews(binding: TikuViewCooperateAnalysisLastBinding) {
        binding.subSubject.setTextIsSelectable(true)
        // A right answer longer than one character is treated as multi-choice: index 3 with
        // rightAnswer "AB" gives "3.(多选)" followed by the stem.
        val subject =
            "$index." + (if (topicEntity.rightAnswer.length > 1) "(多选)" else "") + topicEntity.testSubject
        mTopicTextParser.setRichText(binding.subSubject, subject, false)

        // Clearing the container first means it holds only this cell's view if binding runs again.
        binding.answerContainer.removeAllViews()
        binding.answerContainer.addView(
            answerCell.createView(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        binding.tvShare.setOnClickListener { callBack.onShare() }
        binding.tvFeedback.setOnClickListener { callBack.onFeedback() }
        binding.editNote.setOnClickListener { callBack.onNote() }
        mTopicTextParser.setRichText(binding.tvAnalysis, analysis, false)
        bindStatistics()
        // Runs last because it refreshes the option cell and the answer panel, which need the
        // views filled above.
        setShowAnswer(topicDesc.isShowAnswer)
        setTextScale(topicHost.textSize)
    }


    private fun bindStatistics() {
        // With no extension data, the whole statistics group is hidden and nothing else is set.
        val extensionData = topicExtension ?: run {
            binding.statisticsGroup.visibility = View.GONE
            return
        }
        // A difficulty of 0 leaves the rating bar unchanged; otherwise it rounds to whole stars,
        // so 3.6 becomes 4.
        if (extensionData.difficulty != 0f) {
            binding.ratingbar.rating = extensionData.difficulty.roundToInt().toFloat()
        }
        binding.tvCollection.text =
            "共" + FormatUtil.formatCountDecimal(extensionData.favorites) + "人收藏本题"
        var wrongText: String? = null
        // The check on dos avoids dividing by zero. With wrongs 7 and dos 20 the rate is 35.0,
        // shown as "错误率 35.0%"; otherwise the text stays null and the label is cleared.
        if (extensionData.dos != 0) {
            val wrongRate = extensionData.wrongs * 100.0f / extensionData.dos
            wrongText = MessageFormat.format(
                "错误率 {0}%",
                DecimalFormat("#.0").format(wrongRate.toDouble())
            )
        }
        binding.tvWrong.text = wrongText
    }

    override fun setEditable(editable: Boolean) = answerCell.setNightMode(editable)

    override fun setTextScale(scale: Float) {
        scaleTextSize(binding.subSubject, scale)
        scaleTextSize(binding.tvAnalysis, scale)
        answerCell.setTextScale(scale)
    }


    override fun updateAnswerView() {
        // A uiType of 2 hides the whole answer panel.
        if (topicEntity.uiType == 2) {
            binding.answerLayout.visibility = View.GONE
        } else {
            binding.answerLayout.visibility = View.VISIBLE

            // The correct answer is drawn at 23 dp in the theme's right-answer colour.
            binding.tvRightAnswer.text = buildSpannedString {
                append("正确答案：")
                inSpans(
                    AbsoluteSizeSpan(23, true),
                    ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                ) {
                    append(topicDesc.questionAnswer)
                }
            }
            // With no user answer, only the correct answer shows, on the right-answer background.
            if (topicDesc.ansow.isNullOrEmpty()) {
                binding.tvMyAnswer.visibility = View.GONE
                binding.tvAnswerStatus.visibility = View.GONE
                binding.answerLayout.setBackgroundResource(
                    resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId
                )
            } else {
                binding.tvMyAnswer.visibility = View.VISIBLE
                binding.tvAnswerStatus.visibility = View.VISIBLE
                // Exact string comparison, so "AB" and "BA" count as different answers.
                if (topicDesc.questionAnswer == topicDesc.ansow) {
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

    override fun setShowAnswer(show: Boolean) {
        // The option states and the answer panel are refreshed whether the bottom panel is shown
        // or hidden.
        binding.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        answerCell.refreshOptionStates(show)
        updateAnswerView()
    }

    /**
     * Receives clicks on the share, feedback and note views wired in bindViews.
     */
    interface AnswerActionListener {
        fun onShare()
        fun onFeedback()
        fun onNote()
    }
}
