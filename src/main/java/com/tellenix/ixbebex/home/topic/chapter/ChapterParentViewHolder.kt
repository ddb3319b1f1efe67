/*
 * Fills a chapter group header row. The expanded flag picks the indicator icon, divider, arrow
 * rotation and card background. The summary line shows practice progress and accuracy, or falls
 * back to a unit count.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.annotation.SuppressLint
import android.view.View
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.TopicTabChapterParentItemBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * 有展开的题目父 viewHolder
 */
internal class ChapterParentViewHolder(val binding: TopicTabChapterParentItemBinding) :
    ExpandableAdapter.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(
        wrapper: ChapterWrapper,
        groupPosition: Int,
        expanded: Boolean
    ) = binding.apply {
        indicator.setImageResource(if (expanded)  R.drawable.topic_tab_chapter_group_expand else R.drawable.topic_tab_chapter_group_fold)
        bottomLine.visibility = if (expanded )View.VISIBLE else View.GONE
        arrow.rotation = if(expanded) 0f else -90f
        card.setBackgroundResource(
            if (expanded) {
                R.drawable.topic_tab_chapter_item_bg1
            } else {
                R.drawable.topic_tab_chapter_item_bg2
            }
        )
        title.text = wrapper.chapter.name
        tvContinue.visibility = if(wrapper.lastOne)View.VISIBLE else View.GONE
        // Both percentages truncate, so progress 0.5 gives 50 and freeCorrect 0.009 gives 0.
        val practiceProgress = (wrapper.progress*100).toInt()
        val correctNessRatio = (wrapper.chapter.freeCorrect*100).toInt()
        // When neither value is positive, the line shows the unit count, so three units give 共3章,
        // and it stays blank for a chapter with no units.
        desc.text = if (practiceProgress <= 0 && correctNessRatio <= 0) {
            if (wrapper.units.isNotEmpty()) {
                "共" + wrapper.units.size + "章"
            } else {
                ""
            }
        } else {
            buildString {

                // Progress 50 with accuracy 0 yields 已练习50% followed by two trailing spaces.
                if (practiceProgress > 0) {
                        append("已练习$practiceProgress%")
                    append("  ")
                }
                if (correctNessRatio > 0) {
                        append("正确率$correctNessRatio%")
                }
            }
        }

    }
}
