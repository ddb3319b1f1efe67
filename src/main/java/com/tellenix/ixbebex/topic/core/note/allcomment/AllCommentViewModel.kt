/*
 * Loads and posts comments for one feed through a lazily built Retrofit TopicService and hands the
 * results to the UI as LiveData. loadAllComment fetches page 1 and publishes two lists in
 * allComments, hot and newest, each starting with a header string. loadMoreComment fetches the
 * next page and publishes the raw lists in commentsLiveData. addComment posts a comment and, on
 * success, calls loadAllComment so the list restarts from page 1. All requests run in
 * viewModelScope.
 */
package com.tellenix.ixbebex.topic.core.note.allcomment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.TopicService
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class AllCommentViewModel(private val app: Application) : AndroidViewModel(app) {
    companion object {
        private const val TAG = "全部评论"
    }

    /**
     * 懒加载网络请求api
     */
    private val apiService by lazy(ApiServiceFactory)

    /**
     * 页面加载状态，加载中，成功，空数据页，失败
     */
    val pageState = MutableLiveData<PageState>()

    /**
     * Result of each loadMoreComment call: SUCCESS, NO_MORE when the newest list comes back empty,
     * or FAILURE on a failed response or an exception.
     */
    val loadMoreResult = MutableLiveData<LoadMoreResult>()

    /**
     * 下一页的内容，第一个是热门笔记，第二个是最新笔记
     */
    val commentsLiveData = MutableLiveData<Pair<List<Comment>, List<Comment>>>()


    /**
     * 发表笔记结果
     */
    val addCommentResult = MutableLiveData<Pair<Boolean, String>>()

    /**
     * 全部笔记内容
     */
    val allComments = MutableLiveData<Pair<MutableList<Any>, MutableList<Any>>>()

    /**
     * Last page loaded successfully. loadAllComment resets it to 1, and loadMoreComment reads it
     * to pick the next page.
     */
    @Volatile
    private var page = 1

    fun addComment(feedId: String, content: String) {
        // The true flag marks the post as in progress before the request starts. Every outcome
        // below sets it back to false with a message.
        addCommentResult.value = true to ""
        viewModelScope.launch {
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                val result = apiService.addComment(feedId, content, productType)
                if (result.isSuccess()) {
                    Timber.tag(TAG).d("发布笔记成功-->")
                    addCommentResult.value = false to "发布成功"
                    // Reloading resets paging, so the list starts again from page 1.
                    loadAllComment(feedId)

                } else {
                    addCommentResult.value = false to result.msg
                }

            } catch (e: Exception) {
                Timber.tag(TAG).d("发布笔记失败-->")
                addCommentResult.value = false to "发布失败"
            }

        }

    }

    fun loadAllComment(feedId: String) {
        viewModelScope.launch {
            // Reset before the request, so a later loadMoreComment asks for page 2 even if this
            // load fails.
            page = 1
            pageState.value = PageState.LoadingState()

            val hotCommentList = ArrayList<Any>()
            val newestCommentList = ArrayList<Any>()

            try {
                val result = apiService.getHotAndNewComments(feedId, page)
                if (result.isSuccess()) {
                    val allComment = result.data
                    val hotComment = allComment?.hotComment ?: emptyList()
                    val list = allComment?.list ?: emptyList()

                    // The empty state is shown only when both lists are empty. If only the newest
                    // list is empty, its header is still shown on its own.
                    if (hotComment.isEmpty() && list.isEmpty()) {
                        pageState.value = PageState.EmptyState()
                        return@launch
                    } else {
                        pageState.value = PageState.SuccessState
                        if (hotComment.isNotEmpty()) {
                            hotCommentList.add(0, "热门笔记")
                            hotCommentList.addAll(hotComment)
                        }
                        // The newest header is always added. The hot header needs at least one hot
                        // comment.
                        newestCommentList.add(0, "最新笔记")
                        newestCommentList.addAll(list)

                        allComments.value = hotCommentList to newestCommentList
                    }

                } else {
                    pageState.value = PageState.ErrorState()
                }

            } catch (e: Exception) {
                pageState.value = PageState.NetworkErrorState()
                Timber.tag(TAG).e(e, "获取全部笔记失败")
            }
        }
    }

    fun loadMoreComment(feedId: String) {
        // Read before launching, and page changes only after a response. With page 1, two quick
        // calls both request page 2.
        val nextPage = page + 1
        viewModelScope.launch {
            try {
                val result = apiService.getHotAndNewComments(feedId, nextPage)
                if (result.isSuccess()) {
                    val allComment = result.data
                    val nextHotCommentList = allComment?.hotComment ?: emptyList()
                    val nextCommentList = allComment?.list ?: emptyList()


                    // Only the newest list decides whether more pages exist, so hot comments on an
                    // otherwise empty page are dropped.
                    if (nextCommentList.isEmpty()) {
                        loadMoreResult.value = LoadMoreResult.NO_MORE
                    } else {
                        loadMoreResult.value = LoadMoreResult.SUCCESS
                        page = nextPage
                        // Unlike allComments, these lists carry no header strings.
                        commentsLiveData.value = nextHotCommentList to nextCommentList
                    }
                } else {
                    loadMoreResult.value = LoadMoreResult.FAILURE
                }
            } catch (e: Exception) {
                loadMoreResult.value = LoadMoreResult.FAILURE
            }
        }
    }


    /**
     * Used as the lazy initializer function. It builds Retrofit with Moshi conversion, the
     * app-wide OkHttpClient from AppComponent and the host that HostManager reports at that
     * moment.
     */
    private object ApiServiceFactory : () -> TopicService {
        override fun invoke(): TopicService {
            val baseUrl = HostManager.getBaseUrl()
            return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                .baseUrl(baseUrl)
                .build()
                .create(TopicService::class.java)
        }
    }
}
