/*
 * Drives a two-level expandable list where each chapter is a group and its units are the children,
 * all read from one list that submitChapters replaces wholesale. Binding a child works out whether
 * the unit is locked behind sharing. A click then either hands the chapter to the constructor's
 * share callback or opens chapter practice and records a statistics event. Group and child counts
 * come from the same list, so positions passed in by the expandable base class must stay inside
 * it.
 */
package com.tellenix.ixbebex.home.topic.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.ixbebex.databinding.TopicTabChapterChildItemBinding
import com.tellenix.ixbebex.databinding.TopicTabChapterParentItemBinding
import com.tellenix.ixbebex.topic.TopicListStatistics
import com.tellenix.ixbebex.topic.TopicNavigator
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class ChapterAdapter(private val shareClickListener: (ChapterWrapper) -> Unit) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Set from the caller's flag in submitChapters; while it is true, no unit is routed to the
     * share callback.
     */
    private var sharingEnabled: Boolean = false

    /**
     * 章节列表
     */
    private var chapters = emptyList<ChapterWrapper>()

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = TopicTabChapterChildItemBinding.inflate(inflater, parent, false)
        return ChapterChildViewHolder(item)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = TopicTabChapterParentItemBinding.inflate(inflater, parent, false)
        return ChapterParentViewHolder(item)
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>,
    ) {
        (holder as ChapterParentViewHolder).bind(chapters[groupPosition], groupPosition, isExpanded)
    }

    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>,
    ) {
        // The last-child flag passed to the holder is true when childPosition equals the count
        // minus one, e.g. index 2 in a chapter with three units.
        val chapterWithName = chapters[groupPosition]
        val unit = chapters[groupPosition].units[childPosition]
        // A unit counts as locked only when the flag is false and its chapter asks for sharing:
        // flag false with needShare true gives true, while flag true gives false whatever
        // needShare is.
        val shareEnable = !sharingEnabled && chapterWithName.chapter.needShare
        (holder as ChapterChildViewHolder).bind(
            shareEnable,
            unit,
            childPosition,
            childPosition == getChildCount(groupPosition) - 1
        )

        // 点击事件
        holder.itemView.setOnClickListener { view: View ->
            onItemClick(shareEnable, chapterWithName, unit, view)
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        id: Long,
        isExpanded: Boolean,
    ) {
    }

    /**
     * Replaces the list and the flag together and rebinds every row, since both feed into each
     * bound child.
     */
    fun submitChapters(sharing: Boolean, chapters: List<ChapterWrapper>) {
        this.sharingEnabled = sharing
        this.chapters = chapters
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = chapters.size

    override fun getChildCount(groupPosition: Int): Int =
        chapters[groupPosition].units.size

    private fun onItemClick(
        shareEnable: Boolean,
        chapter: ChapterWrapper,
        unit: ChapterWrapper.UnitWrapper,
        view: View,
    ) {
        // Uses the value captured at bind time, so a click follows the state from the most recent
        // bind.
        if (shareEnable) {
            shareClickListener(chapter)
        } else {
            val context = view.context
            trackUnitClick(context, chapter, unit)
        }
    }

    private fun trackUnitClick(
        context: Context,
        chapter: ChapterWrapper,
        unit: ChapterWrapper.UnitWrapper,
    ) {
        // Opens practice for the unit first, then logs the click under the fixed practice category
        // with the chapter and unit names.
        TopicNavigator.openChapterPractice(
            context,
            unit.unit.id,
            unit.unit.name,
            chapter.chapter.name
        )
        TopicListStatistics.trackTopicListClick(
            context,
            "章节练习",
            chapter.chapter.name,
            unit.unit.name
        )
    }

}
