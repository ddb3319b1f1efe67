/*
 * Renders one unit row under a chapter and starts practice for that unit when it is tapped. bind
 * writes a 1-based numbered title and builds a summary of question count, progress and correct
 * rate. It also sets the divider and background according to whether the row is the chapter's last
 * child. A tap launches PracticePerformer and then records a statistics event with the chapter and
 * unit names.
 */
package com.tellenix.ixbebex.topic.nomination

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.TopicListStatistics
import com.tellenix.ixbebex.topic.databinding.TikuItemStarNomimationChildBinding
import com.tellenix.ixbebex.topic.practice.PracticePerformer
import oblelio.android.expandablerecyclerview.ExpandableAdapter

class StarNominationChildViewHolder(val binding: TikuItemStarNomimationChildBinding) : ExpandableAdapter.ViewHolder(binding.root) {

    /**
     * Binds a unit row of the given chapter.
     *
     * @param chapterWrapper The chapter the unit belongs to.
     * @param unitWrapper The unit shown in this row.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        chapterWrapper: StarNominationWrapper,
        unitWrapper: StarNominationWrapper.UnitWrapper,
        childPosition: Int,
        isLastChild: Boolean
    ) = binding.apply {
        bottomLine.visibility = if (isLastChild) View.GONE else View.VISIBLE
        // childPosition is 0-based, so the third unit is shown as 3.
        title.text = "${childPosition + 1}.${unitWrapper.unit.name}"
        desc.text = SpannedString(SpannableStringBuilder().apply {
            append("共${unitWrapper.unit.questionCount}题  ")
            // A negative position means no progress is stored; otherwise a 0-based position of 4
            // is shown as question 5.
            if (unitWrapper.position >= 0) {
                append("已练至${unitWrapper.position + 1}题 ")
            }
            // freeCorrect is a fraction truncated to a whole percent, so 0.856 gives 85; any value
            // below 0.01 gives 0 and hides the rate.
            val correct = (unitWrapper.unit.freeCorrect * 100).toInt()
            if (correct > 0) {
                // Records where the rate text starts so the color span covers only that appended
                // part. append returns the same builder, so setSpan marks the range from index to
                // the new length.
                val index = length
                append("正确率${correct}%").setSpan(
                    ForegroundColorSpan(Color.parseColor("#297be8")),
                    index,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        })

        continueLast.visibility = if (unitWrapper.lastOne) View.VISIBLE else View.GONE
        root.setBackgroundResource(if (isLastChild) R.drawable.tiku_chapter_item_bg3 else R.drawable.tiku_chapter_item_bg4)

        root.setOnClickListener { onChildClick(chapterWrapper, unitWrapper, it) }

    }

    private fun onChildClick(
        chapterWrapper: StarNominationWrapper,
        unitWrapper: StarNominationWrapper.UnitWrapper,
        view: View
    ) {
        val chapter = chapterWrapper.chapter
        val unit = unitWrapper.unit
        PracticePerformer.start(
            view.context,
            unit.id,
            unit.name,
            TikuType.StarNomination
        )
        TopicListStatistics.trackTopicListClick(view.context, "星榜题名", chapter.name, unit.name)

    }

}
