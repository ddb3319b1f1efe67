/*
 * Loads the courseware list for one live session through the live API and exposes both the list
 * and the page state as LiveData for the view. Each load first sets the loading state. It then
 * sets a network error, an empty state or success, and the list is published before success is
 * set.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.LiveApiFactory
import com.tellenix.bokecc_live_new.courseware.Courseware
import kotlinx.coroutines.launch
import timber.log.Timber

class CoursewareViewModel(app: Application) : AndroidViewModel(app) {
    private val liveApi by lazy {
        LiveApiFactory.create3()
    }
    val pageState = MutableLiveData<PageState>()
    val coursewares = MutableLiveData<List<Courseware>>(listOf())

    /**
     * 加载直播课件
     */
    fun loadCourseware(liveId: String) {
        // viewModelScope cancels this request when the ViewModel is cleared, and its main
        // dispatcher lets the LiveData values be set directly.
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            pageState.value = try {
                val response = liveApi.getCoursewareInfo(liveId)
                // A null data field counts as an empty list, so a successful response without data
                // ends in the empty state.
                val data = response.data ?: listOf()
                Timber.tag(TAG).i("获取直播课件,$response")
                when {
                    // The success check comes first, so a failed response is shown as a network
                    // error even if it carries data.
                    !response.isSuccess() -> PageState.NetworkErrorState()
                    data.isEmpty() -> PageState.EmptyState("暂无课件")
                    else -> {
                        // The list is replaced only on success with items; after an error or an
                        // empty result it keeps its previous value.
                        coursewares.value = data
                        PageState.SuccessState
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取直播课件失败")
                PageState.NetworkErrorState()
            }
        }
    }

    companion object {
        private const val TAG = "直播课件"
    }
}
