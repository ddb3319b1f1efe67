/*
 * Fetches the mini-program list through the chat API in a viewModelScope coroutine and publishes
 * it via LiveData, with pageState going to loading first and then to success or error.
 */
package com.hyphenate.chat.section.chat.miniprogram

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.launch
import timber.log.Timber

class MiniProgramSelectionVM(application: Application) : AndroidViewModel(application) {
    /**
     * 小程序列表
     */
    val miniProgramList = MutableLiveData<List<MiniProgram>>()

    /**
     * 页面状态
     */
    val pageState = MutableLiveData<PageState>()

    /**
     * 加载小程序列表
     */
    fun loadData() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val programs = ChatApiProvider.get().getMiniPrograms()
                miniProgramList.value = programs
                // Success is posted after the list, so an observer reacting to pageState already
                // finds the data set.
                pageState.value = PageState.SuccessState
            } catch (error: Exception) {
                Timber.e(error, "加载小程序列表失败")
                // The previously loaded list is left in miniProgramList; only the state changes.
                pageState.value = PageState.ErrorState()
            }
        }
    }
}
