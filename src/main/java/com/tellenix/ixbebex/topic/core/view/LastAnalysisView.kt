/*
 * Builds a question view with its analysis: a numbered stem, an option cell that writes choices
 * back into the TopicEntity, and rendered analysis text. It adds share, feedback and note actions
 * plus a statistics block. Action clicks are forwarded to the AnalysisActionListener supplied by
 * the caller. Statistics come from the optional TopicExtension, and the whole statistics group is
 * hidden when it is null. Answer text uses fixed colours, while the answer backgrounds still come
 * from theme attributes.
 */
package com.tellenix.ixbebex.topic.core.view

import kotlin.math.roundToInt
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.contract.util.FormatUtil
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicExtension
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.cell.TopicOptionCell
import com.tellenix.ixbebex.topic.core.databinding.TikuViewA3a4LastAnalysisBinding
import java.text.DecimalFormat
import java.text.MessageFormat

class LastAnalysisView(
    mContext: Context,
    private val entity: TopicEntity,
    private val desc: TopicDesc,
    private val index: Int,
    private val analysis: String,
    private val extension: TopicExtension?,
    private val textParser: TopicTextParser,
    private val topicHost: TopicPageView,
    private val optionClick: (TopicEntity)->Unit,
    private val clickListener: AnalysisActionListener
) : AbsSubjectView(mContext) {

    /**
     * The binding is inflated without a parent on first access. The init block below forces that
     * access, so the root is attached before the option cell and bindContent use the binding.
     */
    private val bindingLazy: TikuViewA3a4LastAnalysisBinding by lazy {
        TikuViewA3a4LastAnalysisBinding.inflate(LayoutInflater.from(mContext))
    }

    init {
        addView(bindingLazy.root)
    }

    /**
     * This property is declared before the second init block, so it exists when bindContent runs.
     * Unlike the cooperate variant, it also receives textParser. topicHost.isFinished() is read
     * only once, at construction.
     */
    private val answerOptionsView = TopicOptionCell(
        context,
        entity,
        topicHost.isFinished(),
        textParser,
        object : TopicOptionCell.OnOptionClickListener {
            // Multi-choice path: a toggle adds or removes one answer on the entity and does not
            // call optionClick.
            override fun onOptionChecked(selected: Boolean, answer: String) {
                if (selected) {
                    entity.addUserAnswer(answer)
                } else {
                    entity.removeUserAnswer(answer)
                }
            }

            // Single-choice path: the answer is replaced and marked as modified, then the entity
            // is passed to optionClick.
            override fun onOptionSelected(answer: String) {
                entity.setUserAnswerAndMarkModify(answer)
                optionClick(entity)
            }
        }
    )

    init {
        bindContent(bindingLazy)
    }

    private fun bindContent(binding: TikuViewA3a4LastAnalysisBinding) {
        binding.subSubject.setTextIsSelectable(true)

        // The stem is the index, a dot, the multi-select marker when rightAnswer has more than one
        // character, then the subject. For example, index 5 with rightAnswer "BD" and subject "Q"
        // gives "5.(多选)Q".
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

        // Each action click is forwarded to the matching listener callback; the clicked View is
        // ignored.
        binding.tvShare.setOnClickListener { onShareClick(it) }
        binding.tvFeedback.setOnClickListener { onFeedbackClick(it) }

        textParser.setRichText(binding.tvAnalysis, analysis, false)
        binding.editNote.setOnClickListener { onNoteClick(it) }
        binding.editNote.setOnClickListener { onEditNoteClick(it) }

        // Statistics are bound only here. Later setShowAnswer or setTextScale calls do not refresh
        // them.
        bindStatistics()
        setShowAnswer(desc.isShowAnswer)
        setTextScale(topicHost.textSize)
    }

    private fun onShareClick(v: View?) {
        clickListener.onShare()
    }

    private fun onFeedbackClick(v: View?) {
        clickListener.onFeedback()
    }

    private fun onEditNoteClick(v: View?) {
        clickListener.onEditNote()
    }

    /**
     * Fills in the difficulty rating, favourite count and error rate. extension is copied into a
     * local so the null check smart-casts it.
     */
    private fun bindStatistics() {
        val statistics = extension

        if (statistics != null) {
            // A difficulty of 0 leaves the rating bar as it is. Any other value is rounded to the
            // nearest whole number, so 3.6 becomes 4.0.
            if (statistics.difficulty != 0f) {
                bindingLazy.ratingbar.rating = statistics.difficulty.roundToInt().toFloat()
            }
            bindingLazy.tvCollection.text = "共" + FormatUtil.formatCountDecimal(statistics.favorites) + "人收藏本题"
            // The error rate is wrongs as a percentage of dos, formatted to one decimal place. For
            // example, 1 wrong out of 8 gives 12.5 and the text "错误率 12.5%". When dos is 0, the
            // text is cleared instead of dividing.
            bindingLazy.tvWrong.text = if (statistics.dos != 0) {
                var rate = statistics.wrongs * 100f / statistics.dos
                val decimalFormat= DecimalFormat("#.0")
                MessageFormat.format("错误率 {0}%", decimalFormat.format(rate))
            } else {
                null
            }
        } else {
            // Without extension data, the whole statistics group is hidden and none of its fields
            // are filled.
            val statisticsGroup = bindingLazy.statisticsGroup
            statisticsGroup.visibility = View.GONE
        }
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
                val propertySpans = arrayOf<Any>(AbsoluteSizeSpan(23, true), ForegroundColorSpan(Color.parseColor("#00C79B")))
                // start is taken after the label, so the 23 dp size and fixed colour span only the
                // answer. For answer "AB" after the five-character label, the spans cover 5 to 7.
                val start = length
                append(desc.questionAnswer)
                for (span in propertySpans) {
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannedString(it) }

            // With a null or empty user answer, the user line and status icon are hidden, and the
            // right-answer background is used.
            if (desc.ansow.isNullOrEmpty()) {
                bindingLazy.tvMyAnswer.visibility = View.GONE
                bindingLazy.tvAnswerStatus.visibility = View.GONE
                bindingLazy.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
            } else {
                bindingLazy.tvMyAnswer.visibility = View.VISIBLE
                val status = bindingLazy.tvAnswerStatus
                status.visibility = View.VISIBLE

                // Exact string equality decides right or wrong, so "BA" against "AB" counts as
                // wrong.
                if (desc.questionAnswer == desc.ansow) {
                    bindingLazy.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
                    bindingLazy.tvMyAnswer.text = SpannableStringBuilder().apply {
                        append("我的答案：")
                        val propertySpans = arrayOf<Any>(AbsoluteSizeSpan(23, true), ForegroundColorSpan(Color.parseColor("#00C79B")))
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
                        val propertySpans = arrayOf<Any>(AbsoluteSizeSpan(23, true), ForegroundColorSpan(Color.parseColor("#FB7162")))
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
     * Here the bottom section is toggled before the options are refreshed. updateAnswerView then
     * rebuilds the answer lines whatever the value of show.
     */
    override fun setShowAnswer(show: Boolean) {
        bindingLazy.bottomLayout.visibility = if (show) View.VISIBLE else View.GONE
        answerOptionsView.refreshOptionStates(show)
        updateAnswerView()
    }

    private fun onNoteClick(v: View) {
    }

    /**
     * Receives the three action clicks wired in bindContent: tvShare goes to onShare, tvFeedback
     * to onFeedback, and editNote to onEditNote.
     */
    interface AnalysisActionListener{
        fun onShare()
        fun onFeedback()
        fun onEditNote()
    }

}
