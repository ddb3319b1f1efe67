/*
 * Binds one chapter row inside an expanded group of the wrong-question list. The title shows the
 * chapter name, then its count after a space in a smaller span with a fixed color. The divider and
 * background depend on whether the row is the last child. A tap on the row hands the chapter to
 * the optional callback.
 */
package com.tellenix.ixbebex.topic.wrong.category

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteChildrenBinding
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicChapter
import com.tellenix.ixbebex.topic.wrong.TopicWrong.TopicUnit
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * childClick may be null, and then taps on a row do nothing.
 */
internal class ChildViewHolder(
    private val childClick: ((TopicChapter) -> Unit)? = null,
    val binding: TikuItemCollNoteChildrenBinding
) : ExpandableAdapter.ViewHolder(binding.root) {

    private fun onChildClick(chapter: TopicChapter, v: View) {
        childClick?.invoke(chapter)
    }

    fun bind(
        chapter: TopicChapter,
        topicUnit: TopicUnit,
        childPosition: Int,
        isLastChild: Boolean
    ): TikuItemCollNoteChildrenBinding {
        // apply returns the same binding, so the caller can keep configuring the row after bind.
        return binding.apply {
            // The divider appears only between children, never under the last one, which instead
            // gets its own background.
            bottomLine.visibility = if (!isLastChild) View.VISIBLE else View.GONE
            root.setBackgroundResource(if (isLastChild) R.drawable.tiku_group_item_bg3 else R.drawable.tiku_group_item_bg4)
            title.text = buildSpannedString {
                append(chapter.charpterName)
                // AbsoluteSizeSpan(12, true) sizes the count in dp, so a chapter with count 5
                // reads as its name followed by a smaller " 5".
                inSpans(AbsoluteSizeSpan(12, true), ForegroundColorSpan(Color.parseColor("#7A7A7A"))) {
                    append(" " + chapter.count)
                }
            }
            // The listener is replaced on every bind so a recycled row never reports the chapter
            // it showed before.
            root.setOnClickListener { onChildClick(chapter, it) }
        }
    }

}
