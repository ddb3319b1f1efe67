/*
 * Loads a group's admins, observers, ordinary members and muted members one after another, then
 * publishes them together as one GroupMember through LiveData. pageState tracks the load as
 * loading, then success or error. The network lookups run on the IO dispatcher. The results are
 * assigned back inside viewModelScope.
 */
package com.hyphenate.chat.section.group.member

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.common.repositories.EMGroupManagerRepository
import com.hyphenate.easeui.domain.EaseUser
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GroupMemberVM : ViewModel() {

    /**
     * 页面的状态
     */
    val pageState: MutableLiveData<PageState> = MutableLiveData()

    /**
     * Fetches the whole group from the server on an IO thread and keeps only its admin ids.
     */
    private suspend fun getAdminList(groupId: String): List<String> {
         return withContext(Dispatchers.IO) {
            EMClient.getInstance()
                    .groupManager()
                    .getGroupFromServer(groupId).adminList
        }
    }

    private suspend fun getMembers(groupId: String): List<String> {
        return withContext(Dispatchers.IO) {
            EMGroupManagerRepository().getAllGroupMembers(groupId)
        }
    }

    private suspend fun getObservers(groupId: String): List<String> {
        return withContext(Dispatchers.IO) {
            // A null data field becomes an empty list, so a group with no observers loads normally
            // instead of failing.
            ChatApiProvider.get().getObservers(groupId).data ?: emptyList()
        }
    }

    /**
     * 群成员信息：管理员、普通成员、观察员、禁言成员
     */
    val groupMember = MutableLiveData<GroupMember>()

    /**
     * 加载并下发群组成员相关信息
     */
    fun loadMembers(groupId: String) {
        viewModelScope.launch {
            // Loading is shown before any fetch starts. The fetches run in sequence, so a failure
            // in one skips all the later ones.
            pageState.value = PageState.LoadingState()

            try {
                // 管理员列表
                val adminList = getAdminList(groupId)
                val admins = adminList.map { EMGroupManagerRepository.getDefaultUser(it) }
                EMGroupManagerRepository.sortUserByName(admins)

                // 观察员列表
                val observerIds = getObservers(groupId)
                // The raw observer ids are kept because the member list is filtered against them.
                // For example, members [a, b, c] with observers [b] gives ordinary members [a, c].
                val observers = observerIds.map { EMGroupManagerRepository.getDefaultUser(it) }
                EMGroupManagerRepository.sortUserByName(observers)

                // 普通成员（不含观察员）
                val members = getMembers(groupId)
                        .filterNot { members -> observerIds.contains(members) }
                        .map { EMGroupManagerRepository.getDefaultUser(it) }

                EMGroupManagerRepository.sortUserByName(members)
                // 禁言的成员
                val muteMember = MuteMemberVM.fetchMuteMembers(groupId)

                // The data is published before SuccessState, so anything reacting to success can
                // already read groupMember.
                groupMember.value = GroupMember(admins, members, observers, muteMember)
                pageState.value = PageState.SuccessState
            } catch (e: Exception) {
                // Any exception from the steps above is logged here. groupMember keeps its
                // previous value, and the page switches to the error state.
                Timber.tag(LOG_TAG).e(e)
                pageState.value = PageState.ErrorState()
            }
        }
    }

    /**
     * 群成员信息
     * @param admin             管理员列表
     * @param members           普通成员
     * @param observers         观察员
     * @param muteMembers       禁言的成员
     */
    data class GroupMember(
            val admin: List<EaseUser>,
            val members: List<EaseUser>,
            val observers: List<EaseUser>,
            val muteMembers: List<String>
    )

    companion object {
        private const val LOG_TAG = "群成员"
    }
}
