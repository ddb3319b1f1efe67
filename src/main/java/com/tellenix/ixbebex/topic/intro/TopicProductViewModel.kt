/*
 * Loads the price of the topic product for a given TikuType and publishes it together with the
 * page's state. loadPrice launches a coroutine in viewModelScope that sets pageState to loading
 * and calls the API. It then sets pageState once more to empty, success or network error. On
 * success, priceLiveData receives the VIP flag paired with the price before the success state is
 * set.
 */
package com.tellenix.ixbebex.topic.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.TopicApiFactory
import kotlinx.coroutines.launch
import timber.log.Timber

class TopicProductViewModel(app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "星榜题名描述页面"
    }

    /**
     * The first value is the response's isVip flag, the second is the price.
     */
    val priceLiveData: MutableLiveData<Pair<Boolean, TopicProductResponse.Price>> = MutableLiveData()
    val pageState: MutableLiveData<PageState> = MutableLiveData()

    fun loadPrice(tikuType: TikuType) {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            // The try is an expression, so the value of whichever branch runs becomes the new page
            // state and replaces the loading state.
            pageState.value = try {
                val api = TopicApiFactory.createApi()
                val productType = AppProductManager.getCurrentProduct().productType
                val response =
                    api.getProductTopQuestionList(productType, tikuType.getValue())

                val responseData = response.data
                val price = responseData?.price

                // A null data and a null price both end up here and show the fixed empty message,
                // not an error.
                if (price == null) {
                    PageState.EmptyState("本专业此功能未开启")
                } else {
                    // The !! cannot fail here, because a non-null price implies that responseData
                    // is non-null.
                    priceLiveData.value = responseData!!.isVip to price
                    PageState.SuccessState
                }
            } catch (e: Exception) {
                // Any exception thrown by building the API, reading the current product or making
                // the request is logged under TAG and shown as a network error.
                Timber.tag(TAG).e(e, "获取题库介绍失败")
                PageState.NetworkErrorState()
            }
        }
    }
}
