/*
 * Renders one card in the pre-exam practice list: a group title plus one row per paper. bindExam
 * clears the old rows and inflates a fresh row for each paper wrapper. Each row shows difficulty,
 * total points, a continue marker, and either a coloured score or an arrow. Tapping a row records
 * a click and opens that paper's exam.
 */
package com.tellenix.ixbebex.topic.accurate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tellenix.view.clipRoundOutline
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.Exam.PaperGroup
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicListStatistics
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.databinding.TikuAccurateCardViewBinding
import com.tellenix.ixbebex.topic.databinding.TikuAccurateUnitItemBinding

/**
 * 考前刷题，每个模块的子卡片。包含章节名与试卷列表
 *
 */
class AccurateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The binding is inflated without a parent and attached in init.
     */
    private val binding = TikuAccurateCardViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        clipRoundOutline(radius = 10)
    }

    private fun bindTitle(binding: TikuAccurateCardViewBinding, examWrapper: ExamWrapper, data: PaperGroup) {
        binding.title.text = data.name
    }

    @SuppressLint("SetTextI18n")
    private fun bindPaper(
        binding: TikuAccurateUnitItemBinding,
        callNumber: Int,
        rowNumber: Int,
        examWrapper: ExamWrapper,
        paperWrapper: ExamWrapper.PaperWrapper
    ) {
        val data = examWrapper.paperGroup
        val paper = paperWrapper.paper
        binding.title.text = paper.name
        binding.continueLast.isVisible = paperWrapper.lastOne
        // With hardness 3 and questionCount 20, the text is "难度3 共20分". With hardness 0, only "
        // 共20分" is shown, including its leading space. When both values are zero, the text is
        // empty.
        binding.desc.text = buildString {
            if (paper.hardness > 0) {
                append("难度${paper.hardness}")
            }
            if (paper.questionCount > 0) {
                append(" 共${paper.questionCount}分")
            }
        }
        // Both views start hidden. The branch below then makes exactly one of them visible.
        binding.arrow.isVisible = false
        binding.scoreContainer.isVisible = false
        // The best result is capped at the question count, so a recorded value of 25 on a
        // 20-question paper shows as 20.
        val score = paper.userMaxCorrect.coerceAtMost(paper.questionCount)
        if (score > 0) {
            binding.scoreContainer.isVisible = true
            binding.score.text = "$score "
            binding.score.clipToOutline = false
            // Passing requires at least 60% of the question count. For 20 questions the threshold
            // is 12, so a score of 12 is shown green and 11 is shown red.
            if (score >= paper.questionCount * 0.6) {
                binding.score.setTextColor(Color.parseColor("#7BA248"))
                binding.scoreLine.setImageResource(R.drawable.tiku_exam_green_line)
            } else {
                binding.score.setTextColor(Color.parseColor("#FE6056"))
                binding.scoreLine.setImageResource(R.drawable.tiku_exam_red_line)
            }

        } else {
            // When there is no positive score, the arrow is shown instead of a score.
            binding.arrow.isVisible = true
        }
        binding.root.setOnClickListener { onPaperClick(data, paper, it) }
    }

    private fun onPaperClick(data: PaperGroup, paper: Exam.Paper, it: View) {
        openPaper(data, paper)
    }

    private fun openPaper(data: PaperGroup, paper: Exam.Paper) {
        // The click is tracked first. The exam is then opened with the paper id, paper name and
        // group name.
        TopicListStatistics.trackTopicListClick(context, "考前刷题", data.name, paper.name)
        TopicNavigator.openAccurateExam(context, paper.id, paper.name, data.name)
    }

    fun bindExam(callNumber: Int, examWrapper: ExamWrapper) {
        val data = examWrapper.paperGroup
        bindTitle(binding, examWrapper, data)

        // Old rows are removed first, so binding the same card again does not pile up duplicate
        // rows.
        binding.unitContainer.removeAllViews()
        examWrapper.papers.forEachIndexed { index, paperWrapper ->
            val subBinding = TikuAccurateUnitItemBinding.inflate(
                LayoutInflater.from(context),
                binding.unitContainer,
                false
            )
            binding.unitContainer.addView(subBinding.root)
            bindPaper(subBinding, callNumber, index, examWrapper, paperWrapper)
        }
    }
}
