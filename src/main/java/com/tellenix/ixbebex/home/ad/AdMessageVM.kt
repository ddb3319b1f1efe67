/*
 * Loads every ad for the current product and turns the result into a page state and a list for the
 * screen. Each call to getAllAdMessage sets a loading state first, then one of success, empty or
 * network error. The list LiveData changes only on a non-empty success. Each call runs on the view
 * model's scope, so it is cancelled when the view model is cleared.
 */
package com.tellenix.ixbebex.home.ad

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.push.Ad
import com.tellenix.ixbebex.push.AdResponse
import com.tellenix.ixbebex.net.ApiServiceProvider
import kotlinx.coroutines.launch

class AdMessageVM(private val app: Application) : AndroidViewModel(app) {

    private val pageStateLiveData = MutableLiveData<PageState>()

    private val adListLiveData = MutableLiveData<List<Ad>>()

    /**
     * Exposes the mutable LiveData itself, not a read-only view, so observers can also post
     * values.
     */
    val pageState: MutableLiveData<PageState> get() = pageStateLiveData

    val adList: MutableLiveData<List<Ad>> get() = adListLiveData

    fun getAllAdMessage() {
        viewModelScope.launch {
            pageStateLiveData.value = PageState.LoadingState()
            try {
                val api = ApiServiceProvider.createApiService()
                // The product type comes from the current product each call, so switching product
                // changes the next load.
                val response: AdResponse = api.getNotificationList(AppProductManager.getCurrentProduct().productType,
                        AD_TYPE_ALL)
                val msg = response
                if (msg.success) {
                    if (msg.lists.isEmpty()) {
                        // On an empty result the old list stays in adListLiveData; only the page
                        // state changes.
                        pageStateLiveData.value = PageState.EmptyState()
                    } else {
                        pageStateLiveData.value = PageState.SuccessState
                        adListLiveData.value = msg.lists
                    }
                } else {
                    // A response with success false is shown the same way as a thrown exception.
                    pageStateLiveData.value = PageState.NetworkErrorState()
                }
            } catch (e: Exception) {
                pageStateLiveData.value = PageState.NetworkErrorState()
            }
        }
    }

    companion object {
        /**
         * Sent as the second request argument; AdManager passes its page type in this place
         * instead.
         */
        private const val AD_TYPE_ALL = "1"
    }
}
