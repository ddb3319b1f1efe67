/*
 * Builds the candidate lists of an @-mention picker for a group. Admin IDs come from the server's
 * group record and all member IDs from the repository, fetched one after the other on the IO
 * dispatcher. Each ID is turned into a default user and the signed-in user is dropped. Both lists
 * are then published together, with a loading, success or error page state.
 */
package com.hyphenate.chat.section.chat.pick

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.common.repositories.EMGroupManagerRepository
import com.hyphenate.easeui.domain.EaseUser
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PickUserVM(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val LOG_TAG = "选择要@的用户"
    }

    val pageState = MutableLiveData<PageState>()

    val groupsMembers = MutableLiveData<GroupMembers>()

    private suspend fun getAdminList(groupId: String): List<String> =
        withContext(Dispatchers.IO) {
            EMClient.getInstance().groupManager().getGroupFromServer(groupId).adminList
        }

    private suspend fun getMembers(groupId: String): List<String> =
        withContext(Dispatchers.IO) {
            EMGroupManagerRepository().getAllGroupMembers(groupId)
        }

    fun loadMembers(groupId: String) {
        // This is set before launching, so the loading state is already visible before the
        // coroutine runs.
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            try {
                val teachers = getAdminList(groupId)
                    .map(EMGroupManagerRepository::getDefaultUser)
                    .filter { it.username != EMClient.getInstance().currentUser }

                val members = getMembers(groupId)
                    .map(EMGroupManagerRepository::getDefaultUser)
                    .filter { it.username != EMClient.getInstance().currentUser }
                    .also(EMGroupManagerRepository::sortUserByName)
                groupsMembers.value = GroupMembers(teachers, members)

                pageState.value = PageState.SuccessState
            } catch (error: Exception) {
                // A failure in either fetch lands here, so groupsMembers is never updated with
                // only one of the two lists.
                Timber.tag(LOG_TAG).e(error)
                pageState.value = PageState.ErrorState()
            }
        }
    }

    data class GroupMembers(val teachers: List<EaseUser>, val members: List<EaseUser>)
}
