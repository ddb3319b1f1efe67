/*
 * Holds one search result. Equality and hashing use only msgId, so two results with the same
 * message id count as one in hash-based collections, whatever their other fields hold.
 */
package com.hyphenate.chat.section.search

data class SearchedMsg(
    val from: String,
    val time: Long,
    val msg: String?,
    val conversationId: String,
    val msgId: String,
    val keyword: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchedMsg) return false
        if (msgId != other.msgId) return false
        return true
    }

    override fun hashCode(): Int {
        return msgId.hashCode()
    }

    override fun toString(): String {
        return "SearchedMsg(from=$from, time=$time, msg=$msg, conversationId=$conversationId, msgId=$msgId, keyword=$keyword)"
    }

}
