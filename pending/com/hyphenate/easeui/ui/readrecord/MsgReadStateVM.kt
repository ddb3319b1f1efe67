/*
 * Builds the read and unread lists for one group message and publishes them through LiveData.
 * loadRecords sets a loading state, then, on the IO dispatcher, pages through every read ack and
 * then every group member. It passes each ack to the ding-message helper and removes every
 * reader's username from the member set. Success sets readState and then pageState. Any exception
 * sets a network-error state and leaves readState untouched. The two fetch methods block and
 * throw, so they only run inside loadRecords' IO blocks.
 */
package com.hyphenate.easeui.ui.readrecord

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMGroupReadAck
import com.hyphenate.easeui.manager.EaseDingMessageHelper
import com.hyphenate.easeui.manager.MessageReadRecord
import com.hyphenate.exceptions.HyphenateException
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MsgReadStateVM(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val LOG_TAG = "阅读回执"
    }

    val pageState = MutableLiveData<PageState>()

    val readState = MutableLiveData<MsgReadState>()

    /**
     * Fetches members 50 at a time. The first call sends an empty cursor, and each later call
     * sends the cursor of the page before it. The loop stops when the result is null or its cursor
     * is empty, so 120 members take three calls returning 50, 50 and 20.
     */
    fun getAllGroupMemberByServer(groupId: String): List<String> {
        val result = ArrayList<String>()
        var cursorResult: EMCursorResult<String>? = null
        do {
            try {
                val groupManager = EMClient.getInstance().groupManager()
                cursorResult = groupManager.fetchGroupMembers(
                    groupId,
                    cursorResult?.cursor ?: "",
                    50
                )
            } catch (exception: HyphenateException) {
                // The exception reaches loadRecords' catch, which reports it as a network error.
                throw exception
            }
            cursorResult?.let { result.addAll(it.data) }
        } while (cursorResult != null && !TextUtils.isEmpty(cursorResult.cursor))
        return result
    }

    /**
     * Uses the same cursor paging as the member fetch, but this SDK call takes the page size
     * before the cursor.
     */
    fun getAllReadRecords(msgId: String): List<EMGroupReadAck> {
        val result = ArrayList<EMGroupReadAck>()
        var cursorResult: EMCursorResult<EMGroupReadAck>? = null
        do {
            try {
                cursorResult = EMClient.getInstance().chatManager().fetchGroupReadAcks(
                    msgId, 50,
                    cursorResult?.cursor ?: ""
                )
            } catch (exception: HyphenateException) {
                throw exception
            }
            cursorResult?.let { result.addAll(it.data) }
        } while (cursorResult != null && !TextUtils.isEmpty(cursorResult.cursor))
        return result
    }

    fun loadRecords(msgId: String, groupId: String) {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val records = withContext(Dispatchers.IO) {
                    getAllReadRecords((msgId))
                }
                val members = withContext(Dispatchers.IO) {
                    getAllGroupMemberByServer((groupId))
                }
                // A set collapses repeated usernames, so one removal per reader is enough.
                val unReadList = members.toMutableSet()

                // Every fetched ack goes to the shared helper before any list is built from the
                // acks.
                records.forEach { EaseDingMessageHelper.get().handleGroupReadAck(it) }
                val readList = records.map {
                    // Records that are equal under MessageReadRecord's own equality keep only one
                    // entry.
                    MessageReadRecord(it)
                }.toSet().toList()
                for (record in readList) {
                    unReadList.remove(record.username)
                }

                // readState is set before SuccessState, so an observer reacting to success finds
                // the lists already in place.
                readState.value = MsgReadState(readList, unReadList.toList())
                pageState.value = PageState.SuccessState
            } catch (e: Exception) {
                Timber.tag(LOG_TAG)
                    .e(e, "获取消息已读回执")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }
}
