/*
 * Feeds a two-level expandable list from a list of topic units, where each unit is a group row and
 * each entry of its topicChapterList is a child row under it. Group counts, child counts and both
 * bind methods all index into the same units list. setData swaps that list and redraws everything.
 * setChapterClickListener stores a callback that is handed to each child holder when it is
 * created, so it must be set before children are inflated for them to get it.
 */
package com.tellenix.ixbebex.topic.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteChildrenBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class CollAndNoteAdapter :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    private var units: List<CollAndNote.TopicUnit> = emptyList()
    private var onChapterClick: ((CollAndNote.TopicChapter) -> Unit)? = null

    override fun getGroupCount(): Int {
        return units.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // Children of a group are the chapters of that unit, so groupPosition must be below
        // units.size.
        return units[groupPosition].topicChapterList.size
    }

    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // The cast holds because every child holder comes from onCreateChildViewHolder.
        val viewHolder = (holder as CollNoteChildViewHolder)
        val collNoteChapter = units[groupPosition].topicChapterList[childPosition]
        viewHolder.bind(
            collNoteChapter,
            units[groupPosition],
            childPosition,
            childPosition == getChildCount(groupPosition) - 1
        )
    }

    /**
     * A group expanding or collapsing triggers no extra work here.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        id: Long,
        isExpand: Boolean
    ) {
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        (holder as GroupViewHolder).bind(units[groupPosition],
            groupPosition,
            isExpand)
    }

    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandableAdapter.ViewHolder {
        val binding = TikuItemCollNoteChildrenBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // Passes the listener value held right now, possibly null, so a listener set later never
        // reaches holders already created.
        return CollNoteChildViewHolder(
            onChapterClick, binding
        )
    }

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandableAdapter.ViewHolder {
        val binding = TikuItemCollNoteParentBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return GroupViewHolder(binding)
    }

    fun setData(newData: List<CollAndNote.TopicUnit>) {
        this.units = newData
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setChapterClickListener(click: (CollAndNote.TopicChapter) -> Unit) {
        this.onChapterClick = click
    }

}
