/*
 * Binds one chapter row of an expandable list. The last row is styled differently, and the chapter
 * name is shown followed by a smaller grey count. Clicks on the row are reported to an optional
 * listener.
 */
package com.tellenix.ixbebex.topic.collection

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteChildrenBinding

internal class CollNoteChildViewHolder(
    private val childClickListener: ((CollAndNote.TopicChapter) -> Unit)?,
    val binding: TikuItemCollNoteChildrenBinding
) : oblelio.android.expandablerecyclerview.ExpandableAdapter.ViewHolder(binding.root) {

    fun bind(
        chapter: CollAndNote.TopicChapter,
        topicUnit: CollAndNote.TopicUnit,
        childPosition: Int,
        isLastChild: Boolean
    ): TikuItemCollNoteChildrenBinding {
        // The last child drops its divider and takes bg3 instead of bg4, so row styling depends on
        // the caller passing isLastChild correctly.
        binding.bottomLine.visibility = if (isLastChild) View.GONE else View.VISIBLE

        binding.root.setBackgroundResource(
            if (isLastChild) R.drawable.tiku_group_item_bg3 else R.drawable.tiku_group_item_bg4
        )

        binding.title.text = SpannableStringBuilder().apply {
            append(chapter.charpterName)
            val spans = arrayOf(
                // 设置字号为12dp
                AbsoluteSizeSpan(12, true),
                ForegroundColorSpan(Color.parseColor("#7A7A7A")),
            )

            // Everything from prefixLength to the end gets both spans. For example, the name
            // "Unit" (length 4) with count 12 gives " 12" at 4..7, so only the count and its
            // leading space turn 12dp grey.
            val prefixLength = length
            append(" ${chapter.count}")
            spans.forEach {
                setSpan(
                    it,
                    prefixLength,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }.let {
            // 复制为不可变文本
            SpannedString(it)
        }

        binding.root.setOnClickListener {
            // With a null listener, a click does nothing. The listener receives the chapter
            // captured in this bind, and each rebind replaces the previous click handler.
            childClickListener?.invoke(chapter)
        }
        return binding
    }

}
