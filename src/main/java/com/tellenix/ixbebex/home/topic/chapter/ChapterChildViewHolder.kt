/*
 * Fills one child row of the expandable chapter list from a UnitWrapper. It builds a numbered
 * title and a summary line of question count, resume point and accuracy, and sets the continue
 * marker, share button and last-row styling.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.TopicTabChapterChildItemBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class ChapterChildViewHolder(val binding: TopicTabChapterChildItemBinding) : ExpandableAdapter.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(
        needShare:Boolean,
        unitWrapper: ChapterWrapper.UnitWrapper,
        childPosition: Int,
        isLastChild: Boolean
    ) = binding.apply {
        // The last child drops its bottom divider and, further down, uses the bg3 background,
        // while other children keep the divider and use bg4.
        bottomLine.visibility = if(isLastChild)View.GONE else View.VISIBLE
        // Numbering is one-based, so childPosition 0 with unit name A shows 1.A.
        title.text = (childPosition + 1).toString() + "." +unitWrapper.unit.name
        desc.text = buildSpannedString {
                append("共${unitWrapper.unit.questionCount}题")
                append("  ")
            // A negative position means there is no saved practice, and position 4 reads as
            // practiced up to question 5.
            if (unitWrapper.position>=0) {
                append("已练至${unitWrapper.position+1}题 ")
            }
            // toInt truncates, so freeCorrect 0.876 becomes 87, and anything under 0.01 becomes 0,
            // which hides the blue accuracy text.
            val freeCorrect = (unitWrapper.unit.freeCorrect * 100).toInt()
            if (freeCorrect > 0){
                color(Color.parseColor("#297be8")) {
                    append("正确率$freeCorrect%")
                }
            }
            }

        continueLast.visibility = if (unitWrapper.lastOne) View.VISIBLE else View.GONE
        shareButton.visibility = if (needShare) View.VISIBLE else View.GONE
        root.setBackgroundResource(
            if (isLastChild) {
                R.drawable.topic_tab_chapter_item_bg3
            } else {
                R.drawable.topic_tab_chapter_item_bg4
            }
        )
    }

}
