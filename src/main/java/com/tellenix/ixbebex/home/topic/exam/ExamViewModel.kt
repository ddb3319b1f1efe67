/*
 * Loads the mock-exam chapter list for the current product and publishes it through two LiveData
 * fields: pageState for loading, empty, success or error, and chapterList for the processed
 * ExamWrapper items. Each of the four hooks inherited from TopicViewModel (app info change, order
 * type change, page destroy and legacy state clear) starts a fresh load. Work runs in
 * viewModelScope, so it ends with the ViewModel.
 */
package com.tellenix.ixbebex.home.topic.exam

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.ExamProcessor
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.RetrofitServices
import com.tellenix.ixbebex.topic.TopicViewModel
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import kotlinx.coroutines.launch
import timber.log.Timber

class ExamViewModel(application: Application) : TopicViewModel(application) {
    companion object {
        private const val TITLE = "模拟考试"
    }

    val pageState = MutableLiveData<PageState>()

    val chapterList = MutableLiveData<List<ExamWrapper>>()

    override fun onAppInfoChanged() {
        loadExams()
    }

    override fun onOrderTypeChanged(type: OrderType) {
        loadExams()
    }

    override fun onPageDestroy() {
        loadExams()
    }

    override fun clearLegacyState() {
        loadExams()
    }


    /**
     * Each call launches its own coroutine, so overlapping calls run side by side and the one that
     * finishes last sets the final values.
     */
    fun loadExams() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val currentProduct = AppProductManager.getCurrentProduct()
                val response = RetrofitServices.createApiService().getExamTopQuestionList(
                    currentProduct.productType,
                )
                // A null data or chapter list becomes an empty list, which still passes through
                // processExam and ends in EmptyState.
                val exams = response.data?.chapters ?: listOf()
                Timber.tag(TITLE).d("获取模拟考试，共${exams.size}条")
                val list = ExamProcessor.processExam(
                    chapters = exams,
                    recordType = ChapterRecordType.EXAM,
                    context = getApplication()
                )
                // chapterList is set before the final page state, so an observer reacting to
                // SuccessState already finds the new list.
                chapterList.value = list
                // Emptiness is judged on the raw chapters, not on the list returned by
                // processExam.
                pageState.value = if (exams.isEmpty()) PageState.EmptyState("题目更新中") else PageState.SuccessState
            } catch (e: Exception) {
                Timber.tag(TITLE).e(e, "获取模拟考试失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }
}
