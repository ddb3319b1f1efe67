package com.tellenix.ixbebex.topic.wrong.category

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteChildrenBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteParentBinding
import com.tellenix.ixbebex.topic.wrong.TopicWrong
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * Two-level list of one wrong-question category (written from WrongCategoryFragment, its caller):
 * each group is a TopicUnit and its children are the unit's TopicChapters. Rows are the
 * GroupViewHolder and ChildViewHolder of this package.
 */
internal class WrongCategoryAdapter2 : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    private var units: List<TopicWrong.TopicUnit> = emptyList()
    private var onChapterClick: ((TopicWrong.TopicChapter) -> Unit)? = null

    override fun getGroupCount(): Int = units.size

    override fun getChildCount(groupPosition: Int): Int = units[groupPosition].topicChapterList.size

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        GroupViewHolder(TikuItemCollNoteParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        ChildViewHolder({ onChapterClick?.invoke(it) },
            TikuItemCollNoteChildrenBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, expand: Boolean, payloads: List<Any>) {
        (holder as GroupViewHolder).bind(units[groupPosition], groupPosition, expand)
    }

    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val unit = units[groupPosition]
        (holder as ChildViewHolder).bind(unit.topicChapterList[childPosition], unit, childPosition,
            childPosition == getChildCount(groupPosition) - 1)
    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, animDuration: Long, expand: Boolean) = Unit

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<TopicWrong.TopicUnit>) {
        units = newData
        notifyDataSetChanged()
    }

    fun setOnChapterClickListener(click: (TopicWrong.TopicChapter) -> Unit) {
        onChapterClick = click
    }
}
