/*
 * Loads one news item's detail for a screen and exposes it through LiveData. loadData runs in
 * viewModelScope: it sets pageState to loading, fetches the detail, asks the repository to create
 * a feedId when the detail has none, publishes the detail and then sets success. Any exception on
 * the way ends in a network-error state instead.
 */
package com.tellenix.ixbebex.news.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageState.LoadingState
import com.tellenix.view.pagestate.PageState.NetworkErrorState
import com.tellenix.view.pagestate.PageState.SuccessState
import kotlinx.coroutines.launch
import repository.NewsRepositoryProvider
import timber.log.Timber

/**
 * 资讯详情页面
 */
class NewsDetailVM(application: Application) : AndroidViewModel(application) {

    val pageState = MutableLiveData<PageState>()

    val newsDetail = MutableLiveData<NewsDetail>()

    /**
     * The repository is built on the first use of api, not when the view model is constructed.
     */
    private val apiLazy = lazy { NewsRepositoryProvider.provide() }

    private val api by apiLazy

    /**
     * Returns null instead of throwing, so a failed creation still lets the detail show, only
     * without a feedId.
     */
    private suspend fun createFeedId(id: Long): String? {
        return try {
            api.createNewsFeedId(id).data?.feedId
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "创建feedId失败")
            null
        }
    }

    fun loadData(id: Long) {
        viewModelScope.launch {
            pageState.value = LoadingState()
            // The single assignment takes SuccessState or NetworkErrorState, whichever the try
            // yields, and replaces LoadingState.
            pageState.value = try {
                // Missing data is turned into an exception so it takes the same error path as a
                // failed request.
                val newsDetail: NewsDetail = api.getNewsDetail(id).data?.newsDetail ?: throw RuntimeException("数据为空")
                if (newsDetail.feedId.isNullOrEmpty()) {
                    newsDetail.feedId = createFeedId(id)
                }

                // Set before SuccessState is assigned, so pageState observers find newsDetail
                // already filled.
                this@NewsDetailVM.newsDetail.value = newsDetail
                SuccessState
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取资讯详情失败")
                NetworkErrorState()
            }
        }
    }

    companion object {
        private const val TAG = "资讯详情"
    }

}
