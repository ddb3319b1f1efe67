/*
 * Fetches the order list from OrderApi inside viewModelScope and reports the outcome through two
 * LiveData fields. pageState drives the loading, empty, success or error view. orders carries the
 * list only when it is non-empty. The screen observes both fields and calls loadOrders to start or
 * repeat a fetch.
 */
package com.tellenix.ixbebex.order.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderApi
import com.tellenix.ixbebex.order.OrderApiProvider
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderListViewModel(application: Application) : AndroidViewModel(application) {

    private val orderService: OrderApi by lazy {
        OrderApiProvider.provide()
    }

    val orders = MutableLiveData<List<OrderList.Order>>()
    val pageState = MutableLiveData<PageState>()

    fun loadOrders() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val result = orderService.fetchMyOrderList()
                // A failed result throws with the server message, so the catch below also shows a
                // server-side failure as NetworkErrorState.
                require(result.isSuccess()) { result.msg }

                val data = result.data
                // A null data object and a null list both count as empty and lead to EmptyState.
                val orders = data?.list ?: emptyList()
                if (orders.isEmpty()) {
                    pageState.value = PageState.EmptyState("暂无订单")
                } else {
                    // The qualifier is needed because the local orders shadows the field. An empty
                    // or failed reload leaves the previous list in the field.
                    this@OrderListViewModel.orders.value = orders
                    pageState.value = PageState.SuccessState
                }
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "获取我的订单失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    companion object {
        private const val logTag = "我的订单"
    }
}
