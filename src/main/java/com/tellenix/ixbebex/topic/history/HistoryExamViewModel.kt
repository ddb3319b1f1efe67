/*
 * Fetches past-exam chapters for the current product type, turns them into ExamWrapper items
 * through ExamProcessor, and publishes them with a PageState for the fragment. App-info changes,
 * order-type changes and page destruction all trigger the same reload.
 */
package com.tellenix.ixbebex.topic.history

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

class HistoryExamViewModel(application: Application) : TopicViewModel(application) {
  val pageState: MutableLiveData<PageState> = MutableLiveData()
  val exams = MutableLiveData<List<ExamWrapper>>()

  override fun onAppInfoChanged() = loadExams()
  override fun onOrderTypeChanged(type: OrderType) = loadExams()
  override fun onPageDestroy() = loadExams()
  fun loadExams() {
    viewModelScope.launch {
      // Loading is shown before the request, so a retry from the error view also passes through
      // the loading state.
      pageState.value = PageState.LoadingState()

      try {
        val type = AppProductManager.getCurrentProduct().productType
        // A response with null data becomes an empty list, which ends in EmptyState rather than an
        // error.
        val groups = RetrofitServices.createApiService().getPaperTopQuestionList(type).data?.chapters ?: emptyList()
        Timber.tag(HISTORY_EXAM_TITLE).d("共${groups.size}条")
        val examWrappers = ExamProcessor.processExam(groups, ChapterRecordType.EXAM, getApplication())
        exams.value = examWrappers
        // Exams are published before the state changes; zero chapters gives EmptyState with its
        // message.
        pageState.value = if (groups.isEmpty()) PageState.EmptyState("题目更新中") else PageState.SuccessState
      } catch (e: Exception) {
        Timber.tag(HISTORY_EXAM_TITLE).e(e)
        // Any failure in fetching or processing shows the network error view, while exams keeps
        // its previous value.
        pageState.value = PageState.NetworkErrorState()
      }
    }
  }

  companion object {
    private const val HISTORY_EXAM_TITLE = "历年真题"
  }
}
