/*
 * Renders a chapter header whose look follows its expanded state and whose lock or arrow icon
 * follows isVip. The summary line prefers practice and correct-rate percentages. It falls back to
 * unit and question totals, and it is empty when neither applies. For chapters that are not VIP, a
 * tap calls the listener supplied by the adapter.
 */
package com.tellenix.ixbebex.topic.nomination

import android.annotation.SuppressLint
import android.view.View
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemStarNomimationParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

class StarNominationGroupViewHolder(val binding: TikuItemStarNomimationParentBinding) :
    ExpandableAdapter.ViewHolder(binding.root) {

    /**
     * Binds a chapter row.
     *
     * @param chapterWrapper The chapter shown in this row.
     * @param itemClick Invoked on click when [StarNominationWrapper.isVip] is false.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        chapterWrapper: StarNominationWrapper,
        adapterPosition: Int,
        isExpanded: Boolean,
        itemClick: (() -> Unit)?
    ) = binding.apply {
        indicator.setImageResource(if (isExpanded) R.drawable.tiku_chapter_group_expand else R.drawable.tiku_chapter_group_fold)
        bottomLine.visibility = if (isExpanded) View.VISIBLE else View.GONE
        if (chapterWrapper.isVip) {
            arrow.setImageResource(R.drawable.tiku_exam_arrow)
            // The arrow sits unrotated when the chapter is expanded and is turned a quarter turn
            // counterclockwise when it is folded.
            arrow.rotation = if (isExpanded) 0f else -90f
        } else {
            arrow.setImageResource(R.drawable.tiku_exam_lock)
        }
        card.setBackgroundResource(if (isExpanded) R.drawable.tiku_chapter_item_bg1 else R.drawable.tiku_chapter_item_bg2)
        title.text = chapterWrapper.chapter.name

        tvContinue.visibility = if (chapterWrapper.lastOne) View.VISIBLE else View.GONE

        // Both fractions are truncated to whole percents, so a progress of 0.42 gives 42; a value
        // of 0 leaves its part out of the summary.
        val practiceProgress = (chapterWrapper.progress * 100).toInt()
        val correctProgress = (chapterWrapper.chapter.freeCorrect * 100).toInt()

        desc.text = if (practiceProgress > 0 || correctProgress > 0) {
            buildString {
                if (practiceProgress > 0)
                    append("已练习${practiceProgress}%  ")
                if (correctProgress > 0)
                    append("正确率${correctProgress}%")
            }
        } else if (chapterWrapper.units.isNotEmpty()) {
            "共${chapterWrapper.units.size}章  ${chapterWrapper.questionCount}道精选题"
        } else {
            ""
        }

        // The listener is attached only when it exists and the chapter is not VIP; other rows get
        // no new listener in this call.
        if (chapterWrapper.isVip.not() && itemClick != null) {
            root.setOnClickListener {
                onGroupClick(itemClick, it)
            }
        }

    }

    private fun onGroupClick(itemClick: () -> Unit, view: View) {
        itemClick()
    }
}
