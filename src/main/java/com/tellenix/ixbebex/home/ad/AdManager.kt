/*
 * Requests an ad for one page each time the app's ad-refresh stream emits, and shows the first
 * returned ad through AdDialogManager. subscribe2 sets up the stream subscription once; each
 * signal then starts a coroutine in the owner's lifecycle scope that calls the network.
 * unsubscribe stops further signals but does not cancel a request already running.
 */
package com.tellenix.ixbebex.home.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.home.HomeApiService
import com.tellenix.ixbebex.push.AdResponse
import com.tellenix.ixbebex.push.toMessage
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Description:  广告页管理类
 */
class AdManager constructor(private val context: Context,
                            private val lifecycleOwner: LifecycleOwner,
                            private val pageType: Int) {

    private var subscription: Subscription? = null
    /**
     * Set by the first subscribe2 call and never cleared, so each instance subscribes at most
     * once.
     */
    private val requesting = AtomicBoolean(false)
    private val appComponent by lazy { AppComponent.obtain(context) }
    private val dialogManager by lazy { AdDialogManager() }


    private fun requestAd() {
        // launchWhenCreated waits until the owner is at least CREATED, and the coroutine ends with
        // the owner's lifecycle scope.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                // A new Retrofit client is built for every refresh signal, using the app's shared
                // OkHttpClient and the current base URL from HostManager, so a base URL change
                // takes effect on the next signal.
                val retrofit = Retrofit.Builder()
                        .addConverterFactory(MoshiConverterFactory.create())
                        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                        .baseUrl(HostManager.getBaseUrl())
                        .build()

                val api = retrofit.create(HomeApiService::class.java)
                val adResponse: AdResponse = api.getNotificationList(AppProductManager.getCurrentProduct().productType,
                        pageType.toString())
                // Only the first ad of a successful, non-empty list is shown; a failed or empty
                // response shows nothing.
                if(adResponse.success && adResponse.lists.isNotEmpty()){
                    dialogManager.show(context, adResponse.lists[0].toMessage())
                }
            }catch (e: Exception){
                Timber.tag(LOG_TAG).e(e, "获取广告失败")
            }

        }
    }

    fun unsubscribe() {
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    fun subscribe2() {
        //防止重复的调用
        if (requesting.compareAndSet(false, true)) {
            subscription = appComponent.appInfoBridge.observeAdRefresh()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { adRefreshSignal ->
                        requestAd()
                    }
        }
    }

    companion object {
        private const val LOG_TAG = "广告管理器"
    }
}
