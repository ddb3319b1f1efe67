/*
 * Binds the header row of one unit in the expandable wrong-question list. Every visual part
 * follows isExpand: the indicator image, the divider, the arrow angle and the card background. The
 * title pairs the unit name with its count in a smaller span, like the child rows.
 */
package com.tellenix.ixbebex.topic.wrong.category

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteParentBinding
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicUnit
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class GroupViewHolder(val binding:TikuItemCollNoteParentBinding) : ExpandableAdapter.ViewHolder(binding.root){

    fun bind(
        topicUnit: TopicUnit,
        groupPosition: Int,
        isExpand: Boolean
    ): TikuItemCollNoteParentBinding {
        // Returns the same binding so the caller can chain further setup.
        return binding.apply {
            indicator.setImageResource(if (isExpand) R.drawable.tiku_chapter_group_expand else R.drawable.tiku_chapter_group_fold)
            // The divider under the header shows only while the unit's chapters are visible below
            // it.
            bottomLine.visibility = if (isExpand) View.VISIBLE else View.GONE
            // Expanded leaves the arrow at 0°, and folded turns it -90°, a quarter turn
            // counterclockwise.
            arrow.rotation = if (isExpand) 0f else -90f
            card.setBackgroundResource(if (isExpand) R.drawable.tiku_group_item_bg1 else R.drawable.tiku_group_item_bg2)
            title.text = buildSpannedString {
                append(topicUnit.charpterName)
                // The 12 is in dp (second argument true), so a unit with count 3 shows its name
                // and then " 3" in smaller text.
                inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#7A7A7A"))) {
                    append(" " + topicUnit.count)
                }
            }
        }
    }

}
