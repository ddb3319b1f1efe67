/*
 * Loads the muted members of a group and lets a caller mute or unmute one member at a time.
 * fetchMuteMembers pages through the SDK on the IO dispatcher, and loadMembers turns its result
 * into PageState and EaseUser values. muteMember and unMuteMember each return a fresh LiveData
 * that the SDK callback fills. Each success posts a group_change event so other observers can
 * refresh.
 */
package com.hyphenate.chat.section.group.member

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.common.livedatas.LiveDataBus
import com.hyphenate.chat.common.repositories.EMGroupManagerRepository
import com.hyphenate.chat.section.group.GroupHelper
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.model.EaseEvent
import com.tellenix.view.pagestate.PageState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MuteMemberVM(application: Application) : AndroidViewModel(application) {
    /**
     * Goes Loading, then exactly one of Empty, Success or Error on each loadMembers call.
     */
    val pageState = MutableLiveData<PageState>()
    val muteMembers = MutableLiveData<List<EaseUser>>()

    companion object {
        private const val LOG_TAG = "禁言列表"
        /**
         * 禁言列表：
         * 1、必须是管理员查看
         * 2、默认每页拉取200条
         * */
        suspend fun fetchMuteMembers(groupId: String): List<String> {
            // If the admin check fails, an empty list is returned without any SDK call, so the
            // screen shows the empty state.
            if (!GroupHelper.isAdmin(GroupHelper.getGroup(groupId))) {
                return emptyList()
            }
            // The SDK call blocks, so the whole paging loop runs on IO.
            return withContext(Dispatchers.IO) {
                val result = HashMap<String, Long>()
                val groupManager = EMClient.getInstance().groupManager()
                var page = 0
                do {
                    // Post-increment means the first request is page 0. For 450 muted users the
                    // pages hold 200, 200 and 50, which takes three calls.
                    val fetchGroupMuteList = groupManager.fetchGroupMuteList(groupId, page++, 200)
                    result.putAll(fetchGroupMuteList ?: emptyMap())
                } while (fetchGroupMuteList != null && fetchGroupMuteList.size >= 200)
                // The map is keyed by username, so repeats across pages collapse. A HashMap gives
                // no order.
                result.keys.toList()
            }
        }
    }

    fun loadMembers(groupId: String) {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            pageState.value = try {
                val members = fetchMuteMembers(groupId)
                if (members.isEmpty()) {
                    PageState.EmptyState("暂无用户")
                } else {
                    // muteMembers is assigned only on a non-empty result.
                    muteMembers.value = members.map { EMGroupManagerRepository.getDefaultUser(it) }
                    PageState.SuccessState
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e)
                PageState.ErrorState()
            }
        }
    }

    fun muteMember(groupId: String, username: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val groupManager = EMClient.getInstance().groupManager()
        // 禁言时长设置成20分钟
        groupManager.asyncMuteGroupMembers(groupId, listOf(username), 20 * 60 * 1000L,
            object : EMValueCallBack<EMGroup?> {
                override fun onSuccess(value: EMGroup?) {
                    // postValue is used because the callback may run off the main thread.
                    result.postValue(true)
                    Timber.tag(LOG_TAG).i("禁言成功")
                    sendMuteNotify()
                }

                // Only the Boolean reaches the caller. The code and message go only to the log.
                override fun onError(error: Int, errorMsg: String) {
                    result.postValue(false)
                    Timber.tag(LOG_TAG).d("禁言失败，$error,$errorMsg")
                }
            })
        return result
    }

    fun unMuteMember(groupId: String, username: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val groupManager = EMClient.getInstance().groupManager()
        // No duration is passed here, unlike the 20-minute mute, which is 1,200,000 ms.
        groupManager.asyncUnMuteGroupMembers(groupId, listOf(username), object : EMValueCallBack<EMGroup?> {
            override fun onSuccess(value: EMGroup?) {
                result.postValue(true)
                sendMuteNotify()
                Timber.tag(LOG_TAG).i("解除禁言成功")
            }

            override fun onError(error: Int, errorMsg: String) {
                result.postValue(false)
                Timber.tag(LOG_TAG).d("解除禁言失败，$error,$errorMsg")
            }
        })
        return result
    }

    /**
     * Observers of the group_change channel on LiveDataBus receive this event.
     */
    private fun sendMuteNotify() {
        val event = EaseEvent.create("group_change", EaseEvent.TYPE.GROUP)
        LiveDataBus.get().with("group_change").postValue(event)
    }
}
