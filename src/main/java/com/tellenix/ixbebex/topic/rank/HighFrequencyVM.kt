/*
 * Loads one ranking list and exposes it to the UI through LiveData. loadPageData sets a loading
 * state, calls the question bank API with the current product type and the ranking type, then maps
 * the result to an empty, success, error or network-error state. On success each item is passed to
 * HighFrequencyParser on the IO dispatcher before topicList is published, and the question ids are
 * kept in topicIds.
 */
package com.tellenix.ixbebex.topic.rank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageState.EmptyState
import com.tellenix.view.pagestate.PageState.ErrorState
import com.tellenix.view.pagestate.PageState.LoadingState
import com.tellenix.view.pagestate.PageState.NetworkErrorState
import com.tellenix.view.pagestate.PageState.SuccessState
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.rank.parse.HighFrequencyParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class HighFrequencyVM(private val app: Application) : BaseViewModel(app) {

    val pageState = MutableLiveData<PageState>()
    val topicList = MutableLiveData<List<HighFrequency>>()
    /**
     * Comma-joined questionIds of the last non-empty load, e.g. ids 12 and 34 give "12,34"; empty
     * or failed loads keep the previous value.
     */
    var topicIds = ""

    /**
     * Built on first use with its own Retrofit instance, using Moshi, the OkHttp client from
     * AppComponent and the base URL HostManager gives at that moment.
     */
    private val apiService: QuestionBankApi by lazy {
        val baseUrl = HostManager.getBaseUrl()
        val retrofit = Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
        retrofit.create(QuestionBankApi::class.java)
    }

    /**
     * 加载页面数据
     */
    fun loadPageData(type: Int) {
        pageState.value = LoadingState()
        viewModelScope.launch {
            try {
                val productType = AppProductManager.getAppProduct().productType
                val response = apiService.getRankingDataList(productType, type)
                // A response that is not a success maps to ErrorState; an exception thrown
                // anywhere in the try block, parsing included, maps to NetworkErrorState.
                if(response.isSuccess()) {
                    val data = response.data
                    // A null data object or a null list counts as empty.
                    val topicDataList = data?.topicDataList ?: emptyList()
                    if (topicDataList.isEmpty()) {
                        pageState.value = EmptyState()
                        Timber.tag(logTag).i("获取${if (type == 1) "错题排行榜" else "收藏排行榜"}，没有数据")
                    } else {
                        // SuccessState is set before topicList, which is assigned only after
                        // parsing on IO returns, so observers see success before the list arrives.
                        pageState.value = SuccessState
                        topicList.value = parseTopicList(topicDataList)
                        topicDataList.forEach { high ->
                            Timber.tag(logTag).d("${high.questionId}_${high.questionBId} --> ${high.optionsList}  -->正确答案:${high.rightAnswerList}")
                        }
                        topicIds = data?.topicDataList
                            ?.map { it.questionId }?.joinToString(separator = ",") { it } ?: ""
                        Timber.tag(logTag).i("获取${if (type == 1) "错题排行榜" else "收藏排行榜"}，共${data?.topicDataList?.size}条")
                    }
                }else {
                    pageState.value = ErrorState()
                }

            } catch (e: Exception) {
                pageState.value = NetworkErrorState()
                Timber.tag(logTag).e(e)
            }

        }
    }

    /**
     * 在子线程中进行解析
     */
    private suspend fun parseTopicList(topicDataList: List<HighFrequency>) = withContext(Dispatchers.IO) {
        // The value parse returns is ignored and the same list is returned, so any result of
        // parsing has to be held on the items themselves.
        topicDataList.forEach { HighFrequencyParser.parse(it) }
        topicDataList
    }

    companion object {
        private const val logTag = "高频考点页面数据"
    }

}
