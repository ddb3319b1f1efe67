/*
 * Keeps a live-broadcast flag for the home screen and records a study day, both started by every
 * user and app info emission from the bridge. The bridge is observed on the main thread, and the
 * subscription is registered through addSubscription. Each emission restarts the live-status poll,
 * cancelling the previous loop so only one runs, and starts a new study-day request with retries.
 * Both coroutines run in viewModelScope, so they end when the view model is cleared.
 */
package com.tellenix.ixbebex.home

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.net.ApiServiceProvider
import com.tellenix.ixbebex.rank.createRankApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class MainViewModel(private val app: Application) : BaseViewModel(app) {
    /**
     * 直播状态
     */
    val livingState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Resolved lazily, on its first use in init.
     */
    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(app).appInfoBridge
    }

    private var livingJob: Job? = null

    init {
        addSubscription(appInfoBridge.observeUserAndAppInfo().observeOn(AndroidSchedulers.mainThread()).subscribe {
            onAppInfoUpdated(it)
        })
    }

    /**
     * The emitted pair is not read; any emission triggers both tasks.
     */
    private fun onAppInfoUpdated(info: Pair<*, *>) {
        fetchLivingState()
        addStudyDay()
    }

    companion object {
        private const val TAG = "首页"
    }

    /**
     * Makes at most three attempts with a 500 ms pause after each failed or throwing one, so a
     * full failure takes about 1.5 s before the final log; success returns early and skips that
     * log.
     */
    private fun addStudyDay() {
        viewModelScope.launch {
            repeat(3) {
                try {
                    val response = createRankApi().addStudyDay()
                    if (response.isSuccess()) {
                        Timber.tag(TAG).i("增加学习天数成功")
                        return@launch
                    }
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "增加学习天数")
                }
                delay(500L)
            }
            Timber.tag(TAG).i("增加学习失败，重试超次")
        }
    }

    private fun fetchLivingState() {
        livingJob?.cancel()
        livingJob = viewModelScope.launch {
            // Runs until cancelled, polling every three minutes; a thrown error is logged and the
            // next poll still happens.
            while (true) {
                try {
                    val productType = AppProductManager.getAppProduct().productType
                    val liveBean = ApiServiceProvider.createApiService().getLiveStatus(productType).data
                    // Null response data counts as not live.
                    livingState.value = liveBean?.isLive() ?: false
                    Timber.tag(TAG).i("获取直播状态:$liveBean")
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "获取直播状态")
                }
                delay(TimeUnit.MINUTES.toMillis(3L))
            }
        }
    }

}
