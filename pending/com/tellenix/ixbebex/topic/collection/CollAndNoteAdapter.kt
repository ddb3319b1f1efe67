package com.tellenix.ixbebex.topic.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteChildrenBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemCollNoteParentBinding
import oblelio.android.expandablerecyclerview.b_2

/**
 * Adapter for a two-level list: each group is a TopicUnit and its children are that unit's
 * TopicChapters.
 */
internal class CollAndNoteAdapter :
    b_2<b_2.d_2>() {

    private var units: List<CollAndNote.TopicUnit> = emptyList()
    private var onChapterClick: ((CollAndNote.TopicChapter) -> Unit)? = null

    override fun q(): Int {
        return units.size
    }

    override fun l(groupPosition: Int): Int {
        return units[groupPosition].topicChapterList.size
    }

    override fun N(
        holder: b_2.d_2,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // This cast holds because R always builds CollNoteChildViewHolder.
        val viewHolder = (holder as CollNoteChildViewHolder)
        val collNoteChapter = units[groupPosition].topicChapterList[childPosition]
        // The last flag is true only for the unit's final chapter. With 3 chapters, only
        // childPosition 2 passes true.
        viewHolder.bind(
            collNoteChapter,
            units[groupPosition],
            childPosition,
            childPosition == l(groupPosition) - 1
        )
    }

    override fun W(
        holder: b_2.d_2,
        groupPosition: Int,
        id: Long,
        isExpand: Boolean
    ) {
    }

    override fun O(
        holder: b_2.d_2,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        (holder as CollNoteParentViewHolder).bind(units[groupPosition],
            groupPosition,
            isExpand)
    }

    override fun R(
        viewGroup: ViewGroup,
        viewType: Int
    ): b_2.d_2 {
        val binding = TikuItemCollNoteChildrenBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // The listener is captured when the holder is created. Call setChapterClickListener before
        // the list is shown, because holders that already exist keep the listener they were given.
        return CollNoteChildViewHolder(
            onChapterClick, binding
        )
    }

    override fun S(
        viewGroup: ViewGroup,
        viewType: Int
    ): b_2.d_2 {
        val binding = TikuItemCollNoteParentBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return CollNoteParentViewHolder(binding)
    }

    fun setData(newData: List<CollAndNote.TopicUnit>) {
        // The list is stored by reference and every row is rebound.
        this.units = newData
        notifyDataSetChanged()
    }

    fun setChapterClickListener(click: (CollAndNote.TopicChapter) -> Unit) {
        this.onChapterClick = click
    }

}
