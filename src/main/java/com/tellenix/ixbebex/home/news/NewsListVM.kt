/*
 * Loads and pages news items for a single channel level, exposing the first page through newsList
 * and its load status through pageState. loadNews or publishNews sets the first page and moves
 * pageIndex past it. loadMoreNews then requests pageIndex and returns each later page on its own
 * LiveData rather than adding it to newsList. loadGeneration is shared by loadNews and
 * loadMoreNews so that a channel switch invalidates page requests that are still in flight.
 */
package com.tellenix.ixbebex.home.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.news.News
import kotlinx.coroutines.launch
import repository.NewsRepository
import repository.NewsRepositoryProvider
import timber.log.Timber

class NewsListVM(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first access by calling RepositoryFactory, so NewsRepositoryProvider.provide()
     * runs at most once per view model.
     */
    private val repository by  lazy(RepositoryFactory)

    /**
     * Next page to request; 1 before a first page loads, and 2 after a non-empty first page.
     */
    private var pageIndex = 1

    /**
     * Bumped by loadNews so load-more requests started for an earlier channel are discarded.
     */
    private var loadGeneration = 0

    val newsList = MutableLiveData<List<News>>()

    val pageState = MutableLiveData<PageState>()

    /**
     * 加载更多新闻
     * @param level [NewsChannelLevel] 新闻类别级别一级二级
     * @param channelId 新闻类别id
     */
    fun loadMoreNews(
        level: NewsChannelLevel, channelId: Long
    ): LiveData<List<News>> {
        // Each call gets its own LiveData, which receives an empty list at end of data, null on
        // failure, or nothing if loadNews ran meanwhile.
        val result = MutableLiveData<List<News>>()
        val generation = loadGeneration
        viewModelScope.launch {
            val contents = try {

                val response = when (level) {
                    NewsChannelLevel.LevelTop -> repository.getTopNewsList(pageIndex)
                    NewsChannelLevel.LevelOne -> repository.getLevelOneNewsList(channelId, pageIndex)
                    NewsChannelLevel.LevelTwo -> repository.getLevelTwoNewsList(channelId, pageIndex)
                }

                val contents = response.data ?: emptyList()
                if (contents.isNotEmpty() && generation == loadGeneration) {
                    // Only a non-empty page advances the index, so the next call after an empty
                    // page asks for the same index again.
                    pageIndex++
                }
                Timber.tag(TAG).i("加载更多资讯数量:${contents.size}")
                contents
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "加载更多资讯列表失败")
                null
            }
            if (generation == loadGeneration) result.value = contents
        }
        return result
    }

    fun loadNews(level: NewsChannelLevel, channelId: Long, clearError: Boolean = false) {
        // Reset and generation bump happen synchronously, before launching, so pending load-more
        // coroutines fail their generation check at once.
        pageIndex = 1
        loadGeneration++
        viewModelScope.launch {

            // With clearError, observers see NetworkErrorState immediately followed by
            // LoadingState.
            if (clearError) pageState.value = PageState.NetworkErrorState()
            pageState.value = PageState.LoadingState()
            pageState.value = try {
                val response = when (level) {
                    NewsChannelLevel.LevelTop -> repository.getTopNewsList()
                    NewsChannelLevel.LevelOne -> repository.getLevelOneNewsList(channelId)
                    NewsChannelLevel.LevelTwo -> repository.getLevelTwoNewsList(channelId)
                }
                val contents = response.data ?: emptyList()
                Timber.tag(TAG).i("加载资讯数量:${contents.size}")
                // An empty first page clears newsList and leaves the index at 1.
                if (contents.isEmpty()) {
                    newsList.value = emptyList()
                    PageState.EmptyState()
                } else {
                    newsList.value = contents
                    pageIndex++
                    PageState.SuccessState
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取资讯列表失败")
                PageState.NetworkErrorState()
            }
            Timber.tag(TAG).i("获取成功")
        }
    }

    /**
     * An empty list is ignored, leaving newsList, pageState and pageIndex unchanged; otherwise it
     * stands in for a loaded first page.
     */
    fun publishNews(newsList: List<News>) {
        if (newsList.isNotEmpty()) {
            this.newsList.value = newsList
            pageState.value = PageState.SuccessState
            pageIndex++
        }
    }

    companion object {
        private const val TAG = "资讯子列表"
    }
}

/**
 * A singleton function object used as the lazy initializer for repository.
 */
private object RepositoryFactory: () -> NewsRepository {
    override fun invoke(): NewsRepository {
        return NewsRepositoryProvider.provide()
    }

}
