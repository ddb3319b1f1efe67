/*
 * Binds a chapter group row of an expandable list. The expanded flag switches the indicator icon,
 * bottom line, arrow rotation and card background together, and the title shows the chapter name
 * followed by a smaller grey count.
 */
package com.tellenix.ixbebex.topic.collection

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class GroupViewHolder(internal val binding: TikuItemCollNoteParentBinding) :
    ExpandableAdapter.ViewHolder(binding.root) {
    fun bind(
        topicUnit: CollAndNote.TopicUnit,
        groupPosition: Int,
        expanded: Boolean
    ): TikuItemCollNoteParentBinding {
        val binding = binding
        binding.indicator.setImageResource(if (expanded) R.drawable.tiku_chapter_group_expand else R.drawable.tiku_chapter_group_fold)
        binding.bottomLine.visibility = if (expanded) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.arrow.rotation = if (expanded) 0f else -90f
        binding.card.setBackgroundResource(if (expanded) R.drawable.tiku_group_item_bg1 else R.drawable.tiku_group_item_bg2)

        binding.title.text = SpannableStringBuilder().also {
            it.append(topicUnit.charpterName)
            val spans = arrayOf<CharacterStyle>(
                AbsoluteSizeSpan(12, true),
                ForegroundColorSpan(Color.parseColor("#7A7A7A"))
            )
            // start marks where the count text begins, so the spans style only the count. For
            // example, name "Intro" with count 4 gives "Intro 4", start 5, and spans covering " 4"
            // from 5 to 7.
            val start = it.length
            it.append(" " + topicUnit.count)
            spans.forEach { span ->
                it.setSpan(span, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let {
            // Copying into a SpannedString gives the view an immutable styled text.
            SpannedString(it)
        }
        // Returns the binding so the caller can adjust the row further.
        return binding
    }

}
