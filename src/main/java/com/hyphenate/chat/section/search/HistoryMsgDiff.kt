/*
 * Lets RecyclerView's list diffing treat two searched messages as one item when their msgIds
 * match, and as unchanged only when keyword matches too.
 */
package com.hyphenate.chat.section.search

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

object HistoryMsgDiff : DiffUtil.ItemCallback<SearchedMsg>() {

    override fun areItemsTheSame(oldItem: SearchedMsg, newItem: SearchedMsg): Boolean {
        return TextUtils.equals(oldItem.msgId, newItem.msgId)

    }

    override fun areContentsTheSame(oldItem: SearchedMsg, newItem: SearchedMsg): Boolean {
        // A changed keyword alone makes the row rebind, even though the message id is the same.
        return (oldItem.msgId == newItem.msgId) && (oldItem.keyword == newItem.keyword)
    }
}
