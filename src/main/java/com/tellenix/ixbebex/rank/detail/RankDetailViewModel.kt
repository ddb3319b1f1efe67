/*
 * Loads the rank detail on each loadData call and exposes it through two LiveData values:
 * pageState moves from loading to success or network error, and detail holds the fetched data.
 */
package com.tellenix.ixbebex.rank.detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.rank.RankApi
import com.tellenix.ixbebex.rank.createRankApi

import kotlinx.coroutines.launch

import timber.log.Timber

class RankDetailViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "排行详情"
    }

    private val repository: RankApi by lazy { createRankApi() }
    val pageState = MutableLiveData<PageState>()
    val detail = MutableLiveData<LearnDetail>()
    fun loadData() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            // detail is set before pageState turns to success, so observers reacting to success
            // already find data. A null payload and any thrown exception both end in the network
            // error state, and the exception is logged under TAG.
            pageState.value = try {
                val result = repository.getRankDetail()
                val data = result.data
                if (data != null) {
                    detail.value = data
                    PageState.SuccessState
                } else {
                    PageState.NetworkErrorState()
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e)
                PageState.NetworkErrorState()
            }
        }
    }
}
