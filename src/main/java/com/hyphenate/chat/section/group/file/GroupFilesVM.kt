/*
 * Loads a group's file list page by page from ChatApi and hands it to the UI. getFiles resets to
 * page 1, publishes the first page in files and moves pageState through loading to success, empty
 * or error. loadMoreFiles fetches whatever page pageNum points at and returns it in a fresh
 * LiveData. Both methods share pageNum, so getFiles should run first to start paging from 1.
 */
package com.hyphenate.chat.section.group.file

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.ChatApi
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.launch
import timber.log.Timber

class GroupFilesVM(application: Application): AndroidViewModel(application) {
    companion object{
        private const val LOG_TAG = "群文件"
    }
    private val chatApi: ChatApi by lazy {
        ChatApiProvider.get()
    }

    val files = MutableLiveData<GroupFiles>()
    val pageState = MutableLiveData<PageState>()
    /**
     * Next page to request. It advances only when a page comes back non-empty, so after getFiles
     * loads page 1 it holds 2.
     */
    var pageNum = 1

    fun loadMoreFiles(groupId: String): LiveData<List<GroupFiles.Item>> {
        val data = MutableLiveData<List<GroupFiles.Item>>()
        viewModelScope.launch {
            val files = try {
                val result = chatApi.getGroupFiles(groupId, pageNum)
                if (result.isSuccess()) {
                    val _files = result.data?.list ?: emptyList<GroupFiles.Item>()
                    if(_files.isNotEmpty()) {
                        pageNum++
                    }
                    _files
                } else {
                    // Throwing sends an unsuccessful response into the catch below, which logs it
                    // and yields the failure result.
                    throw IllegalStateException(result.msg.toString())
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "加载更多群文件")
                null
            }
            // A null value tells the caller the request failed. An empty list means there is
            // nothing more, and pageNum stays as it was, so the next call asks for the same page
            // again.
            data.value = files
        }
        return data
    }

    fun getFiles(groupId: String) {
        pageNum = 1
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            pageState.value = try {
                    val result = chatApi.getGroupFiles(groupId, pageNum)
                    if (result.isSuccess()) {
                        val _files = result.data
                        // An absent or empty list shows the empty state and leaves files holding
                        // whatever value it had before.
                        if(_files != null && _files.list.isNullOrEmpty().not()) {
                            files.value = _files
                            pageNum++
                            PageState.SuccessState
                        }else{
                            PageState.EmptyState("老师暂未上传群文件")
                        }
                    } else {
                        throw IllegalStateException(result.msg.toString())
                    }
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e, "加载群文件")
                    PageState.ErrorState()
                }
        }
    }
}
