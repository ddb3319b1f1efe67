/*
 * Fetches the groups the user has joined from the SDK repository and exposes them as the groups
 * and pageState LiveData. loadGroups runs in viewModelScope, sets LoadingState, and suspends in
 * fetchGroups. That function turns the repository callback into a suspend call. Each call launches
 * its own coroutine, so overlapping reloads publish in the order they finish.
 */
package com.tellenix.ixbebex.chat.conversation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.common.interfaces.ResultCallBack
import com.hyphenate.chat.common.repositories.EMGroupManagerRepository
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GroupListViewModel(application: Application) : AndroidViewModel(application) {
    val groups = MutableLiveData<List<EMGroup>>()
    val pageState = MutableLiveData<PageState>()

    fun loadGroups() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            // An empty result gives EmptyState. Any exception gives NetworkErrorState and leaves
            // groups at its previous value.
            pageState.value = try {
                val groups = fetchGroups()
                this@GroupListViewModel.groups.value = groups
                Timber.i("我加入的群组:$groups")
                if (groups.isEmpty()) PageState.EmptyState("未加入任何群组") else PageState.SuccessState
            } catch (e: Exception) {
                Timber.e(e, "获取群列表失败")
                PageState.NetworkErrorState()
            }
        }
    }

    private suspend fun fetchGroups(): List<EMGroup> = suspendCancellableCoroutine { continuation ->

        EMGroupManagerRepository().getAllGroups(object : ResultCallBack<List<EMGroup>?>() {
            override fun onSuccess(value: List<EMGroup>?) {
                // isActive stops a second resume if the callback fires again or arrives after the
                // coroutine was cancelled.
                if (continuation.isActive) {
                    // A null list is treated as empty, so it ends in EmptyState.
                    continuation.resume(value ?: emptyList())
                }
            }

            override fun onError(error: Int, errorMsg: String?) {
                if (continuation.isActive)
                    // The error code and message are carried in the exception that loadGroups
                    // catches and logs.
                    continuation.resumeWithException(RuntimeException("获取失败,$error,$errorMsg"))
            }

        })
    }

}
