/*
 * Shows searched messages in a RecyclerView, using HistoryMsgDiff to work out updates when a new
 * list is submitted.
 */
package com.hyphenate.chat.section.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.tellenix.ixbebex.chat.databinding.ChatSearchGroupChatItemBinding

class SearchGroupChatAdapter :
    ListAdapter<SearchedMsg, SearchMsgVH>(HistoryMsgDiff) {

    override fun onBindViewHolder(holder: SearchMsgVH, position: Int) {
        holder.setData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMsgVH {
        // Each row inflates the group-chat search item layout and SearchMsgVH fills it.
        // attachToParent is false because RecyclerView attaches the row itself.
        return SearchMsgVH(
            ChatSearchGroupChatItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
