/*
 * Loads the courseware list for one chapter and publishes the outcome through two LiveData fields:
 * a page state and the list itself. loadData sets a loading state, then calls the API inside
 * viewModelScope. A successful call with items sets the success state and then the list. A
 * successful call with null or empty data sets an empty state, and an unsuccessful call sets an
 * error state. Any thrown exception is logged and becomes a network error state.
 */
package com.tellenix.ixbebex.course.chapterdetail.courseware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.CourseWareApi
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.bokecc_live_new.courseware.Courseware
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class CourseWareListViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "视频播放页面课件-->"
    }

    /**
     * Built on first access and kept for the life of the view model, so the base URL read from
     * HostManager at that moment stays fixed for this instance.
     */
    private val api: CourseWareApi by lazy {
        Retrofit
            .Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.app).okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(CourseWareApi::class.java)
    }

    /**
     * Only written when a load returns a non-empty list, so it keeps the previous list after a
     * later empty or failed load.
     */
    val courseWares = MutableLiveData<List<Courseware>>()

    val pageState = MutableLiveData<PageState>()

    fun loadData(chapterId: String) {
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            try {
                val response = api.getCoursewares(chapterId)
                if (response.isSuccess()) {
                    // Null data is treated the same as an empty list.
                    val list = response.data ?: emptyList()
                    if (list.isEmpty()) {
                        pageState.value = PageState.EmptyState("暂无课件")
                    } else {
                        // The state is set before the list, so observers of both see the success
                        // state first.
                        pageState.value = PageState.SuccessState
                        courseWares.value = list
                    }
                } else {
                    pageState.value = PageState.ErrorState()
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "请求课件列表接口失败:")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

}
