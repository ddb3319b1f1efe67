/*
 * Draws one exam group as a card: a group title plus one row per paper, with the rows rebuilt on
 * every bind. bindExamWrapper clears the row container, inflates one row per paper and hands each
 * row to bindPaperUnit. bindPaperUnit decides what the row shows from the topic VIP flag, the card
 * position and the row index. Rows that open an exam go through startMockExam, while locked rows
 * open the VIP description screen.
 */
package com.tellenix.ixbebex.home.topic.exam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.TopicTabExamCardViewBinding
import com.tellenix.ixbebex.databinding.TopicTabExamUnitItemBinding
import com.tellenix.ixbebex.topic.Exam
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.TopicListStatistics
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity

class ExamCardView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null
) : FrameLayout(context, attrSet) {

    private val binding = TopicTabExamCardViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    private fun setGroupTitle(
        binding: TopicTabExamCardViewBinding,
        examWrapper: ExamWrapper,
        group: Exam.PaperGroup
    ) {
        binding.title.text = group.name
    }


    @SuppressLint("SetTextI18n")
    private fun bindPaperUnit(
        binding: TopicTabExamUnitItemBinding,
        examPosition: Int,
        unitIndex: Int,
        examWrapper: ExamWrapper,
        paperWrapper: ExamWrapper.PaperWrapper
    ) {
        val group = examWrapper.paperGroup
        val paper = paperWrapper.paper

        binding.title.text = paper.name
        // A text piece is skipped when its value is zero or less; e.g. hardness 0 with
        // questionCount 50 gives " 共50分", with a leading space.
        binding.desc.text = buildString {
            if (paper.hardness > 0) append("难度${paper.hardness}")
            if (paper.questionCount > 0) append(" 共${paper.questionCount}分")
        }
        // Every indicator starts hidden, so each branch below only turns on the ones it uses.
        binding.experience.isVisible = false
        binding.arrow.isVisible = false
        binding.scoreContainer.isVisible = false
        binding.lock.isVisible = false
        val userInfoManager = UserInfoManager.getInstance(context)
        // Without topic VIP, only the first row of the first card (position 0, index 0) is open;
        // every other row shows the lock and leads to the VIP description screen.
        if (!userInfoManager.isTopicVip2()) {
            //非模拟VIP
            if (examPosition == 0 && unitIndex == 0) {
                // The best result is capped at the question count; e.g. userMaxCorrect 55 with
                // questionCount 50 shows 50.
                var correctCount = paper.userMaxCorrect.coerceAtMost(paper.questionCount)
                if (correctCount > 0) {
                    binding.experience.isVisible = false
                    binding.scoreContainer.isVisible = true
                    binding.score.text = "$correctCount "
                    binding.score.clipToOutline = false
                    // The threshold is 60 percent of questionCount: with 50 questions, 30 correct
                    // takes the green line and 29 takes the red one.
                    if (correctCount >= paper.questionCount * 0.6) {
                        binding.score.setTextColor(Color.parseColor("#7BA248"))
                        binding.scoreLine.setImageResource(R.drawable.topic_tab_fragment_exam_green_line)
                    } else {
                        binding.score.setTextColor(Color.parseColor("#FE6056"))
                        binding.scoreLine.setImageResource(R.drawable.topic_tab_fragment_exam_red_line)
                    }

                } else {
                    binding.experience.isVisible = true
                }
                binding.root.setOnClickListener { startMockExam(group, paper) }
            } else {
                binding.lock.isVisible = true
                binding.root.setOnClickListener { TopicVIPDescActivity.start(it.context) }
            }
        } else {
            // For VIP users every row opens the mock exam, the continue marker follows the paper's
            // lastOne flag, and an unscored paper shows the arrow.
            binding.continueLast.isVisible = paperWrapper.lastOne

            //是模拟VIP
            var correctCount = paper.userMaxCorrect.coerceAtMost(paper.questionCount)
            if (correctCount > 0) {
                binding.scoreContainer.isVisible = true
                binding.score.text = "$correctCount "
                binding.score.clipToOutline = false
                if (correctCount >= paper.questionCount * 0.6) {
                    binding.score.setTextColor(Color.parseColor("#7BA248"))
                    binding.scoreLine.setImageResource(R.drawable.topic_tab_fragment_exam_green_line)
                } else {
                    binding.score.setTextColor(Color.parseColor("#FE6056"))
                    binding.scoreLine.setImageResource(R.drawable.topic_tab_fragment_exam_red_line)
                }
            } else {
                binding.arrow.isVisible = true
            }
            binding.root.setOnClickListener { startMockExam(group, paper) }
        }
    }

    /**
     * Reports the click to TopicListStatistics with the group and paper names, then opens the exam
     * description for the paper id.
     */
    private fun startMockExam(group: Exam.PaperGroup, paper: Exam.Paper) {
        TopicListStatistics.trackTopicListClick(context, "模拟考试", group.name, paper.name)
        TopicNavigator.openExamDesc(
            context,
            paper.id,
            paperName = paper.name,
            paperGroupName = group.name
        )
    }

    fun bindExamWrapper(position: Int, examWrapper: ExamWrapper) {
        setGroupTitle(binding, examWrapper, examWrapper.paperGroup)
        // Old rows are removed first, because a recycled card would otherwise keep the rows of the
        // exam it showed before.
        binding.unitContainer.removeAllViews()

        examWrapper.papers.forEachIndexed { index, paperWrapper ->
            val unitBinding =
                TopicTabExamUnitItemBinding.inflate(LayoutInflater.from(context), binding.unitContainer, false)
            binding.unitContainer.addView(unitBinding.root)
            bindPaperUnit(unitBinding, position, index, examWrapper, paperWrapper)
        }
    }
}
