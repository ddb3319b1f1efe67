/*
 * Loads today's ranking and publishes the outcome through two LiveData fields. loadRank first
 * posts a loading state, then exactly one final state: empty, success or network error.
 */
package com.tellenix.ixbebex.rank

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch
import timber.log.Timber

class RankViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Lazy, so Retrofit is only built on the first loadRank call.
     */
    private val rankApi: RankApi by lazy { createRankApi() }

    val rankList = MutableLiveData<RankList>()

    val pageState = MutableLiveData<PageState>()

    fun loadRank() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            pageState.value = try {
                val data = rankApi.getTodayRankList().data
                when {
                    // A missing payload or a disabled flag are both treated as the feature being
                    // off.
                    data == null || !data.enable -> PageState.EmptyState("本专业此功能未开启")
                    data.rankList.isNullOrEmpty() -> PageState.EmptyState("排行榜正在更新中")
                    else -> {
                        // Set before the success state is posted, so observers reacting to success
                        // already see the list; on empty or error the previous list is kept.
                        rankList.value = data
                        PageState.SuccessState
                    }
                }
            } catch (e: Exception) {
                Timber.tag(title).e(e)
                PageState.NetworkErrorState()
            }
        }
    }

    companion object {
        private const val title = "学习排行榜"
    }
}
