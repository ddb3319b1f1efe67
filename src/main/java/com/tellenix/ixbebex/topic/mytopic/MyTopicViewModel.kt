/*
 * Backs the "my question bank" screen by fetching two things from the Retrofit API service inside
 * viewModelScope: the wrong-answer, favorite and note counts, and the question-statistics detail.
 * Both requests pass the current app product's productType. Results are published through LiveData
 * for the page to observe. Only the detail load drives pageState, going from loading to success or
 * to a network-error state. A change of order type re-runs the detail load.
 */
package com.tellenix.ixbebex.topic.mytopic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.RetrofitServices
import com.tellenix.ixbebex.topic.TopicViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/** 我的题库ViewModel */
class MyTopicViewModel(private val application: Application) : TopicViewModel(application) {
    companion object {
        private const val TAG = "我的题库"
    }

    /**
     * Resolved from AppComponent only on first access, using the Application passed to the
     * constructor.
     */
    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(application).appInfoBridge
    }

    /** 题库的一些数量：包括收藏、笔记、错题的数量 */
    val counts = MutableLiveData<Counts>()

    val pageState = MutableLiveData<PageState>()

    /** 我的题库详情 */
    val myTopicDetail = MutableLiveData<MyTopicDetail>()


    override fun onAppInfoChanged() {
    }

    override fun onOrderTypeChanged(type: OrderType) {
        // 订单类型变化后重新获取我的题库详情
        loadMyTopicDetail()
    }

    /** 获取错题收藏、笔记的数量 */
    fun loadCounts() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. A failure is
        // only logged, and counts keeps its previous value, which is null if it was never loaded.
        viewModelScope.launch {
            try {
                val result = RetrofitServices.createApiService()
                    .getWrongFavoriteNoteCounts(productType = AppProductManager.getAppProduct().productType)
                counts.value = result.data
                Timber.tag(TAG).d("错题收藏笔记的数量->${result.data}")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取错题收藏笔记数量失败:")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /** 获取我的题库详情，并更新页面状态 */
    fun loadMyTopicDetail() {
        viewModelScope.launch {
            // Set before the request so observers see loading first. Each call then ends in either
            // SuccessState or NetworkErrorState.
            pageState.value = PageState.LoadingState()
            val myTopicDetail =
                try {
                    RetrofitServices.createApiService()
                        .getQuestionStatistics(AppProductManager.getAppProduct().productType).data
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e)
                    null
                }
            // A thrown exception and a null data field both end in NetworkErrorState. In that case
            // the previously published detail stays unchanged.
            if (myTopicDetail != null) {
                // The qualified this is needed because the local val shadows the LiveData property
                // of the same name.
                this@MyTopicViewModel.myTopicDetail.value = myTopicDetail
                pageState.value = PageState.SuccessState
            } else {
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }


    override fun clearLegacyState() {
    }

    override fun onPageDestroy() {

    }
}
