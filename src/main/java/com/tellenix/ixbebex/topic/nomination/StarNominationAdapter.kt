/*
 * Feeds a two-level expandable list in which each chapter wrapper is a group and its units are the
 * children. setData swaps in the whole chapter list and refreshes every row. The create methods
 * inflate the group and child bindings, and the bind methods cast the holders back to those types
 * and pass them the wrapper data. The click listener is read only when a group is bound, so it
 * must be set before binding to reach rows already on screen.
 */
package com.tellenix.ixbebex.topic.nomination

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.topic.databinding.TikuItemStarNomimationChildBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemStarNomimationParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

class StarNominationAdapter :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    private var chapters: List<StarNominationWrapper> = emptyList()
    private var itemClickListener: (() -> Unit)? = null


    override fun getGroupCount(): Int {
        return chapters.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return chapters[groupPosition].units.size
    }

    /**
     * Flags the last unit of each chapter so the child can hide its divider and use the closing
     * background; for example, childPosition 4 of 5 units is last.
     */
    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        (holder as StarNominationChildViewHolder).bind(
            chapters[groupPosition],
            chapters[groupPosition].units[childPosition],
            childPosition,
            childPosition == getChildCount(groupPosition) - 1
        )
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ) {

        (holder as StarNominationGroupViewHolder).bind(
            chapters[groupPosition],
            groupPosition,
            isExpanded,
            itemClickListener
        )
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, childType: Int): ExpandableAdapter.ViewHolder {
        val binding = TikuItemStarNomimationChildBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return StarNominationChildViewHolder(binding)
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, groupType: Int): ExpandableAdapter.ViewHolder {
        val binding = TikuItemStarNomimationParentBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return StarNominationGroupViewHolder(binding)
    }

    /**
     * No expand or collapse animation runs here; indicators and backgrounds change only through
     * onBindGroupViewHolder.
     */
    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, animDuration: Long, expand: Boolean) = Unit

    fun setData(chapters: List<StarNominationWrapper>) {
        this.chapters = chapters
        this.notifyDataSetChanged()
    }

    fun setItemClickListener(itemClick: () -> Unit) {
        itemClickListener = itemClick
    }


}
