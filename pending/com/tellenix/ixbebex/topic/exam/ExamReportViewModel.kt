/*
 * Fetches the exam-mode question summaries for one chapter and publishes them to the UI through
 * LiveData. loadData runs in viewModelScope and first sets pageState to Loading. It then ends in
 * one of four states: Empty, Content, Failure or Error. On success it numbers each item, stores
 * the list in topicList and builds two comma-joined id strings. allQuestionIds and
 * errorQuestionIds are plain vars written before Content is posted, so readers get current values
 * once Content arrives.
 */
package com.tellenix.ixbebex.topic.exam

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.enumerate.TopicAnswerSerializeType
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppConfig
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.TopicDescService
import timber.log.Timber

class ExamReportViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        private const val LOG_TAG = "考试模式练习报告--->"
    }

    private val application =app
    val pageState = MutableLiveData<PageState>()
    val topicList = MutableLiveData<List<TopicDesc>>()
    var allQuestionIds:String =""
    var errorQuestionIds:String =""
    /**
     * Each call starts its own coroutine on viewModelScope's main dispatcher, which is why
     * LiveData values are set directly with .value.
     */
    fun loadData(chapterId: String) {
        viewModelScope.launch {
            pageState.value = PageState.Loading()
            // Any exception thrown by the request or the code below ends in Error. A response
            // whose isSuccess is false ends in Failure instead.
            try {
                val baseUrl = HostManager.getBaseUrl()
                val result = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getContext()).okHttpClient)
                    .baseUrl(baseUrl)
                    .build()
                    .create(TopicDescService::class.java)
                    .getTopicDescList(
                        productType = AppConfig.getAppProduct().productType,
                        chapterId = chapterId,
                        typeId = TopicAnswerSerializeType.EXAM.localId.toString()
                    )
                if (result.isSuccess) {
                    // A null data, a null list and an empty list all lead to Empty.
                    val list = result.data?.quesAbbList
                    if (list.isNullOrEmpty()) {
                        pageState.value = PageState.Empty()
                    } else {
                        // Indexes are zero-based in the order returned, so the third item gets
                        // index 2.
                        list.forEachIndexed { index, topicDesc ->
                            topicDesc.index = index
                        }
                        // Ids are joined without spaces; for example, ids 11, 12 and 15 give
                        // "11,12,15".
                        allQuestionIds = list.joinToString(separator = ",") { it.questionId }
                        // 已作答且答错的题目
                        errorQuestionIds = list.filter {
                            val ansow = it.ansow
                            // A question counts only if isEnableJudgeType is true, ansow is
                            // non-empty and isAnswerCorrect(true) returns false. Questions with an
                            // empty ansow are never included.
                            val isError =  it.isEnableJudgeType && !ansow.isNullOrEmpty() && !it.isAnswerCorrect(true)
                            isError
                        }.joinToString(separator = ",") { it.questionId }
                        Timber.tag(LOG_TAG).a("当前错题的QuestionIds->$errorQuestionIds")
                        // topicList is set before pageState becomes Content, so an observer
                        // reacting to Content already sees the new list.
                        topicList.value = list
                        pageState.value = PageState.Content
                    }
                } else {
                    pageState.value = PageState.Failure()
                }
            } catch (e: Exception) {
                pageState.value = PageState.Error()
            }
        }

    }
}
