/*
 * Loads and clears the current product's wrong-question list through a lazily built Retrofit
 * service and publishes the results through LiveData. loadWrongTopic sets a loading state and
 * fetches the list. When data is present, handleData fills in the counts off the main thread
 * before the wrapper and success state are posted. deleteWrong clears the list on the server,
 * reports the outcome through messages, and reloads after success.
 */
package com.tellenix.ixbebex.topic.wrong

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.TopicTypeCategory
import com.tellenix.ixbebex.topic.TopicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class TopicWrongVM(app: Application) : TopicViewModel(app) {
    companion object {
        private const val TAG = "我的错题-->"
    }

    /**
     * Built on first use, so the base URL is read once then and kept for this ViewModel's
     * lifetime.
     */
    private val apiService: QuestionBankApi by lazy {
        val baseUrl = HostManager.getBaseUrl()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(QuestionBankApi::class.java)
    }

    val pageState = MutableLiveData<PageState>()
    val wrongTopics = MutableLiveData<TopicWrongWrapper>()
    /**
     * First element true with empty text marks a delete in progress; false carries the result
     * text.
     */
    val messages = MutableLiveData<Pair<Boolean, String>>()

    override fun onPageDestroy() {

        this.loadWrongTopic()
    }

    fun deleteWrong() {
        viewModelScope.launch {
            messages.value = Pair(true, "")
            try {
                val result = apiService.clearAllWrong(AppProductManager.getCurrentProduct().productType)

                if (result.isSuccess()) {

                    messages.value = Pair(false, "删除全部错题成功")

                    // Reloads only after success, so the page shows the cleared list.
                    loadWrongTopic()
                } else {
                    messages.value = Pair(false, "删除全部错题失败")
                }
            } catch (e: Exception) {
                messages.value = Pair(false, "删除全部错题失败")
                Timber.tag(TAG).e(e, "删除错题失败")
            }

        }
    }
    override fun onOrderTypeChanged(type: OrderType) {

    }

    override fun onAppInfoChanged() {

    }

    /**
     *  获取错题信息
     */
    fun loadWrongTopic() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()

            try {
                val result = apiService.getWrongList(AppProductManager.getCurrentProduct().productType)

                if (result.isSuccess()) {
                    // A null body, null list or empty list all lead to the empty state, which
                    // keeps data non-null for the !! below.
                    if (result.data?.dataList.isNullOrEmpty()) {
                        pageState.value = PageState.EmptyState()
                    } else {
                        val wrapper = handleData(result.data!!)
                        Timber.tag(TAG).d("处理之后的笔记列表--->$wrapper")
                        wrongTopics.value = wrapper

                        pageState.value = PageState.SuccessState
                    }

                } else {
                    pageState.value = PageState.ErrorState()
                }

                Timber.tag(TAG).d("获取笔记的数据:->$result")

            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取笔记数据失败")
                // Any thrown exception, including one from handleData, shows as a network error
                // rather than a server error.
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    /**
     *  整理错题数据，保持原始结构，但需要更新每个单元和章节的数目
     */
    private suspend fun handleData(topicWrong: TopicWrong): TopicWrongWrapper {
        // Mutates the passed object's units and chapters in place, and the wrapper reuses that
        // same dataList.
        return withContext(Dispatchers.Default) {

            val topicCategoryList = mutableListOf<TopicTypeCategory>()
            val allCount = topicWrong.allCount

            // Example: if allCount is {"12": 5}, a unit with charpterId 12 gets count 5, and an id
            // missing from the map gets 0.
            topicWrong.dataList.forEach { item ->

                item.topicUnitList.forEach { unit ->
                    unit.count = allCount[unit.charpterId.toString()] ?: 0

                    unit.topicChapterList.forEach { chapter ->
                        chapter.count = chapter.questionList.size
                    }
                }

                // Adds one entry per dataList item in the same order, so index i matches in both
                // lists.
                val topicCategory = TopicTypeCategory(
                    item.typeCategoryName,
                    allCount[item.charpterId.toString()] ?: 0
                )
                topicCategoryList.add(topicCategory)
            }

            TopicWrongWrapper(topicCategoryList.toList(), topicWrong.dataList)
        }
    }
}
