/*
 * Loads the common exam chapter list for one tikuType into two LiveData values. Every hook calls
 * loadData, which shows loading, fetches chapters, runs them through ExamProcessor, and then posts
 * examContent before pageState. ViewModelFactory supplies tikuType, which the default factory
 * cannot pass.
 */
package com.tellenix.ixbebex.topic.exam

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.ExamProcessor
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.TopicApiFactory
import com.tellenix.ixbebex.topic.TopicViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class CommonExamVM(
        private val tikuType: TikuType,
        application: Application
) : TopicViewModel(application) {

    val pageState = MutableLiveData<PageState>()
    val examContent = MutableLiveData<ExamContent>()

    override fun onAppInfoChanged() {
        loadData()
    }

    override fun onOrderTypeChanged(type: OrderType) = loadData()

    override fun onPageDestroy() = loadData()

    fun loadData() {
        // Earlier loads are not cancelled, so whichever one finishes last sets the final values.
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()

            try {
                val retrofitComRet = TopicApiFactory.createApi()
                        .getCommonExamTopQuestionList(AppProductManager.getAppProduct().productType, tikuType.getValue())
                val commonExam = retrofitComRet.data
                // A null body gives an empty list, so the page shows the empty state and isVip
                // falls back to false.
                val examList = commonExam?.chapters ?: emptyList()
                Timber.tag(TAG).d("共${examList.size}条")
                val list = ExamProcessor.processExam(examList, tikuType.chapterRecordType, getApplication())
                val exams = ExamContent(
                        isVip = commonExam?.isVip ?: false,
                        exams = list
                )
                // This is set before pageState so observers of Success already see the new
                // content; it is still posted when the list is empty.
                examContent.value = exams
                pageState.value = when (examList.isEmpty()) {
                    true -> PageState.EmptyState("题目更新中")
                    false -> PageState.SuccessState
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    class ViewModelFactory(private val tikuType: TikuType, private val application: Application)
        : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored; every request gets a CommonExamVM for this tikuType.
            return CommonExamVM(tikuType, application) as T
        }
    }

    companion object {
        private const val TAG = "试卷列表"
    }
}
