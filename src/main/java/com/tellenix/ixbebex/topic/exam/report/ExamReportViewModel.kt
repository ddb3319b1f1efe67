/*
 * Loads a chapter's question list for a given answer type and prepares it for a report screen.
 * loadData publishes a loading state and fetches the list. It numbers each question by position
 * and builds comma-separated id strings for all questions and for the wrongly answered ones. Then
 * it publishes the list and the success state. allQuestionIds and wrongQuestionIds are plain
 * fields, not LiveData, so they only match the current chapter once pageState reaches
 * SuccessState; after an error or an empty result they keep their earlier values.
 */
package com.tellenix.ixbebex.topic.exam.report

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
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class ExamReportViewModel(private val app: Application) : BaseViewModel(app) {


    /**
     * 当前页面状态
     */
    val pageState: MutableLiveData<PageState> = MutableLiveData()

    val topicList: MutableLiveData<List<TopicDesc>> = MutableLiveData()

    /**
     * Holds ids such as "a,b,c" for questions a, b and c, in the order the response returned them.
     */
    var allQuestionIds: String = ""

    /**
     * Only questions that pass the wrong-answer filter in loadData appear here, in list order.
     */
    var wrongQuestionIds: String = ""


    fun loadData(chapterId: String, answerType: TopicAnswerType) {
        viewModelScope.launch {
            pageState.value = LoadingState()
            try {
                val api = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                    .baseUrl(HostManager.getBaseUrl())
                    .build()
                    .create(QuestionBankApi::class.java)

                val apiResult = api.getTopicCardData(
                    productType = AppProductManager.getCurrentProduct().productType,
                    chapterId = chapterId,
                    answerType = answerType.id.toString()
                )
                if (!apiResult.isSuccess()) {
                    pageState.value = ErrorState()
                    return@launch
                }
                val result = apiResult.data?.run { quesAbbList }
                if (result.isNullOrEmpty()) {
                    pageState.value = EmptyState()
                    return@launch
                }
                // index is the zero-based position in the response, reassigned on every successful
                // load.
                result.forEachIndexed { index, topicDesc ->
                    topicDesc.index = index
                }

                //全部题目。
                allQuestionIds = result.joinToString(",") { it.questionId }

                //错题。
                val defaultWrongList =
                    result.filter {
                        // A question counts as wrong only if its type allows judging, it has a
                        // non-empty ansow and isAnswerCorrect(true) returns false; questions with
                        // no ansow are left out.
                        it.isEnableJudgeType() && !it.ansow.isNullOrEmpty() && !it.isAnswerCorrect(
                            true
                        )
                    }
                wrongQuestionIds = defaultWrongList.joinToString(",") { it.questionId }
                Timber.tag(REPORT_TAG).d("当前错题的QuestionIds->$wrongQuestionIds")

                // The list is published before SuccessState, so an observer reacting to success
                // can already read it and both id strings.
                topicList.value = result
                pageState.value = SuccessState
            } catch (e: Exception) {
                // Any exception thrown in the block, not only a network failure, ends up as
                // NetworkErrorState.
                pageState.value = NetworkErrorState()
            }
        }
    }

    companion object {
        private const val REPORT_TAG = "考试模式练习报告--->"
    }
}
