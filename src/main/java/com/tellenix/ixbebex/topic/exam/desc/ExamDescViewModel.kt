/*
 * Fetches the exam-mode question list of one chapter and turns it into a total plus a count for
 * each question type. loadData drives the flow: it publishes a loading state, calls the question
 * bank API and checks the result. It then hands the list to handTopicList and publishes the counts
 * and the final page state. Observers read pageState and topicTypeCounts, and both are written
 * only from the coroutine launched on viewModelScope.
 */
package com.tellenix.ixbebex.topic.exam.desc

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageState.EmptyState
import com.tellenix.view.pagestate.PageState.ErrorState
import com.tellenix.view.pagestate.PageState.LoadingState
import com.tellenix.view.pagestate.PageState.NetworkErrorState
import com.tellenix.view.pagestate.PageState.SuccessState
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ExamDescViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * 当前页面状态
     */
    val pageState: MutableLiveData<PageState> = MutableLiveData()

    /**
     * 题目类型和题目数量。(总数，由题型和题目数量列表组成)
     */
    val topicTypeCounts: MutableLiveData<Pair<Int, List<TopicTypeAndCount>>> = MutableLiveData()

    /**
     * Counts questions by type on the IO dispatcher; for question types [1, 1, 2] it returns
     * Pair(3, [(sampleDesc of type 1, 2), (sampleDesc of type 2, 1)]).
     */
    private suspend fun handTopicList(topicList: List<TopicDesc>) = withContext(Dispatchers.IO) {
        //所有题目中最多有几种题目类型
        val allType = topicList.map { it.questionType }.toSet()
        val topicTypeCounts = mutableListOf<TopicTypeAndCount>()
        // toSet keeps first-appearance order, so the result lists each type in the order it first
        // shows up in topicList.
        for (type in allType) {
            // Each type rescans the whole list, so the work grows with the number of types times
            // the number of questions.
            val currentCount = topicList
                .filter { it.questionType == type }
                .size
            val currentSampleDesc = TopicEntity.TopicType.convert2TopicType(type).sampleDesc
            topicTypeCounts.add(TopicTypeAndCount(currentSampleDesc, currentCount))
        }
        // The first value is the full list size, which equals the sum of all the per-type counts.
        Pair(topicList.size, topicTypeCounts)
    }


    fun loadData(chapterId: String) {
        viewModelScope.launch {
            pageState.value = LoadingState()
            try {
                // A new Retrofit instance is built on every call, using the OkHttp client from
                // AppComponent and the current base URL from HostManager.
                val api = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                    .baseUrl(HostManager.getBaseUrl())
                    .build()
                    .create(QuestionBankApi::class.java)

                val apiResult = api.getTopicCardData(
                    productType = AppProductManager.getCurrentProduct().productType,
                    chapterId = chapterId,
                    answerType = TopicAnswerType.EXAM.localId.toString()
                )
                if (!apiResult.isSuccess()) {
                    pageState.value = ErrorState()
                    return@launch
                }
                // A null data body, a null list and an empty list all end as EmptyState.
                val result = apiResult.data?.run { quesAbbList }
                if (result.isNullOrEmpty()) {
                    pageState.value = EmptyState()
                    return@launch
                }
                // The counts are published before SuccessState, so an observer reacting to success
                // already finds them set.
                topicTypeCounts.value = handTopicList(result)
                pageState.value = SuccessState
            } catch (e: Exception) {
                // Any exception thrown in the block, including one from the counting step, is
                // shown as NetworkErrorState.
                pageState.value = NetworkErrorState()
            }
        }
    }
}
