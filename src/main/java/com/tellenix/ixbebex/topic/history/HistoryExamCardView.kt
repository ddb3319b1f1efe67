/*
 * Draws one exam group as a rounded card: the group name as the title, then one inflated row per
 * paper. Each row shows the paper's name, its hardness and question count, and one of three states
 * picked by VIP status and best score: a lock, a coloured score or an arrow. Score and arrow rows
 * open the paper through openPaper.
 */
package com.tellenix.ixbebex.topic.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tellenix.global.UserInfoManager
import com.tellenix.view.clipRoundOutline
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicListStatistics
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.databinding.TikuHisotryExamUnitItemBinding
import com.tellenix.ixbebex.topic.databinding.TikuHistoryExamCardViewBinding
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity

class HistoryExamCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = TikuHistoryExamCardViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        clipRoundOutline(this, 10)
    }

    private fun bindGroupTitle(
        binding: TikuHistoryExamCardViewBinding,
        examWrapper: ExamWrapper,
        group: Exam.PaperGroup
    ) {
        binding.title.text = group.name
    }

    @SuppressLint("SetTextI18n")
    private fun bindPaperUnit(
        binding: TikuHisotryExamUnitItemBinding,
        i: Int,
        i1: Int,
        examWrapper: ExamWrapper,
        it: ExamWrapper.PaperWrapper
    ) {
        val group = examWrapper.paperGroup
        val paper = it.paper
        binding.title.text = paper.name
        binding.desc.text = buildString {
            if (paper.hardness > 0) {
                append("难度${paper.hardness}")
            }
            if (paper.questionCount > 0) {
                append(" 共${paper.questionCount}分")
            }
        }
        // All three start hidden so that exactly one of them is made visible by the branches
        // below.
        binding.arrow.visibility = View.GONE
        binding.scoreContainer.visibility = View.GONE
        binding.lock.visibility = View.GONE

        // The marker shows only on the paper flagged lastOne, and only for a VIP, matching the
        // activity's continue button.
        binding.continueLast.visibility =
            if (it.lastOne && UserInfoManager.getInstance(context).isTopicVip2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Caps the best result at the question count, e.g. userMaxCorrect 55 with questionCount 50
        // gives 50.
        val score = paper.userMaxCorrect.coerceAtMost(paper.questionCount)
        // Non-VIP users see the lock on every paper whatever their score, and tapping the row
        // opens the VIP description instead of the paper.
        if (!UserInfoManager.getInstance(context).isTopicVip2) {
            binding.lock.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                TopicVIPDescActivity.start(it.context)
            }
        } else if (score > 0) {
            binding.scoreContainer.visibility = View.VISIBLE
            binding.score.text = "$score "
            binding.score.clipToOutline = false
            // The pass mark is 60% of questionCount: with 50 questions, a score of 30 is green and
            // 29 is red.
            if (score >= paper.questionCount * 0.6) {
                binding.score.setTextColor(Color.parseColor("#7BA248"))
                binding.scoreLine.setImageResource(R.drawable.tiku_exam_green_line)
            } else {
                binding.score.setTextColor(Color.parseColor("#FE6056"))
                binding.scoreLine.setImageResource(R.drawable.tiku_exam_red_line)
            }
            binding.root.setOnClickListener {
                openPaper(group, paper)
            }
        } else {
            binding.arrow.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                openPaper(group, paper)
            }
        }
    }

    fun bindExams(i: Int, examWrapper: ExamWrapper) {
        bindGroupTitle(binding, examWrapper, examWrapper.paperGroup)
        // The adapter reuses cards, so rows from the previously bound group must be removed before
        // the new ones are added.
        binding.unitContainer.removeAllViews()
        // Each row is inflated against unitContainer for its layout params, then attached with
        // addView before bindPaperUnit fills it.
        examWrapper.papers.forEachIndexed { i1, it ->

            TikuHisotryExamUnitItemBinding.inflate(
                LayoutInflater.from(context),
                binding.unitContainer,
                false
            ).apply {
                binding.unitContainer.addView(root)
                bindPaperUnit(this, i, i1, examWrapper, it)
            }
        }
    }

    private fun openPaper(
        group: Exam.PaperGroup,
        paper: Exam.Paper
    ) {
        // The click is recorded before navigation, under the section title with the group and
        // paper names.
        TopicListStatistics.trackTopicListClick(
            context,
            "历年真题",
            group.name,
            paper.name
        )
        TopicNavigator.openHistoryExam(context, paper.id, paper.name, group.name)
    }
}
