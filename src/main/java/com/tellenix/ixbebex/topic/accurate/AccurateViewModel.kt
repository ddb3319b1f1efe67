/*
 * Loads the pre-exam question data for the current app product and exposes it through two
 * observables: accurateData for the content and pageState for the load status. The three
 * TopicViewModel callbacks all re-run loadData. loadData sets a loading state, calls the API on
 * viewModelScope, and picks one outcome from the response. Non-VIP users with a product get a
 * product offer, VIP users with chapters get exams built by ExamProcessor, and other cases map to
 * empty or error states. accurateData is written before pageState, so observers see the content
 * already set when SuccessState arrives.
 */
package com.tellenix.ixbebex.topic.accurate

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.ExamProcessor
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.RetrofitServices
import com.tellenix.ixbebex.topic.TopicViewModel
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *@desc 考前刷题
 * View想要展示什么样的数据
 * ViewModel就给它什么样的数据
 * 可以隐藏ViewModel内部的实现细节
 * 一般而言，ViewModel应该同时暴露两个数据，
 * 一个是可观察的，用于展示，
 * 一个是加载状态
 */
class AccurateViewModel(application: Application) :
    TopicViewModel(application) {

    companion object {
        private const val TITLE = "考前刷题"
    }

    /**
     * Created on first use, so the service is built only when loadData first runs.
     */
    private val repository: QuestionBankApi by lazy { RetrofitServices.createApiService() }

    val accurateData = MutableLiveData<AccurateState>()

    val pageState = MutableLiveData<PageState>()

    override fun onAppInfoChanged() {
        loadData()
    }

    override fun onOrderTypeChanged(type: OrderType) {
        loadData()
    }

    override fun onPageDestroy() {
        loadData()
    }

    /**
     * PageState用于标记当前页面的状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadData() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            // The when expression yields the new state, and pageState is assigned once at the end.
            val newState: PageState = try {
                val result = repository.getAccurateTopQuestionList(
                    AppProductManager.getAppProduct().productType
                )
                val accurateResult = result.data
                val product = accurateResult?.product
                // Null data or null chapters fall back to an empty list, so the isEmpty check
                // below needs no null handling.
                val chapters = accurateResult?.chapters ?: emptyList()
                when {
                    accurateResult == null -> PageState.NetworkErrorState()
                    // The VIP check comes before the chapters check, so a non-VIP user never sees
                    // exams even if chapters are present.
                    !accurateResult.isVip -> {
                        if (product == null) {
                            PageState.EmptyState("本专业此功能未开启")
                        } else {
                            accurateData.value = AccurateState.ProductState(product)
                            PageState.SuccessState
                        }
                    }
                    chapters.isEmpty() -> {
                        PageState.EmptyState(
                            "预购成功,预计考前一个月上线,请期待",
                            getApplication<Application>().resources.getDrawable(R.drawable.tiku_accurate_state_icon)
                        )
                    }
                    else -> {
                        val examsData =
                            ExamProcessor.processExam(
                                chapters,
                                ChapterRecordType.EXAM,
                                getApplication()
                            )
                        accurateData.value = AccurateState.ExamsState(examsData)
                        PageState.SuccessState
                    }
                }
            } catch (e: Exception) {
                // Any exception, whether a failed request or a processing error, is logged and
                // shown as a network error.
                Timber.tag(TITLE).e(e)
                PageState.NetworkErrorState()
            }
            pageState.value = newState
        }
    }
}
