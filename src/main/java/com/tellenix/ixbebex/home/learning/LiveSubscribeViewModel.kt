/*
 * Loads the live-subscription configuration list from the home API and exposes the entry that
 * matches the current product type, along with a page state for the UI. loadLiveSubscribe runs on
 * viewModelScope, so a request still in flight is cancelled when the view model is cleared.
 */
package com.tellenix.ixbebex.home.learning

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.home.createHomeApi
import kotlinx.coroutines.launch
import timber.log.Timber

class LiveSubscribeViewModel(application: Application) : AndroidViewModel(application) {
    val pageState = MutableLiveData<PageState>()
    val liveSubscribe = MutableLiveData<LiveSubscribe?>()

    fun loadLiveSubscribe() {
        viewModelScope.launch {
            // The state moves from loading to success, or to empty when no entry lists this
            // product type, or to network error on any exception; liveSubscribe is null in both of
            // the last two cases.
            pageState.value = PageState.LoadingState()
            try {
                val list = createHomeApi().getLiveSubscribeList()
                val productType =
                    AppProductManager.getInstance(getApplication()).product.productType
                // find returns the first entry whose productTypes include the type, and any later
                // match is ignored.
                val subscribe = list.find { it.productTypes.contains(productType) }
                liveSubscribe.value = subscribe
                pageState.value =
                    if (subscribe == null) PageState.EmptyState("本专业暂不支持此功能~") else PageState.SuccessState
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e)
                liveSubscribe.value = null
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    companion object {
        private const val LOG_TAG = "直播订阅配置"
    }
}
