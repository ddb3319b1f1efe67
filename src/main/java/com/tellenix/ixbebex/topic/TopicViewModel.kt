/*
 * Serves as the base ViewModel for question pages and forwards three outside signals to abstract
 * hooks. A local broadcast that a question page was destroyed calls onPageDestroy. Each emission
 * of user or app info calls onAppInfoChanged on the main thread. Each EventBus OrderMessage calls
 * onOrderTypeChanged with its order type. All three listeners are registered in init and released
 * in onCleared.
 */
package com.tellenix.ixbebex.topic

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tellenix.contract.AppComponent
import com.tellenix.ixbebex.order.OrderMessage
import com.tellenix.ixbebex.order.OrderType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 做题页的 ViewModel 基类
 */
abstract class TopicViewModel(application: Application) : AndroidViewModel(application) {

    private val pageDestroyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onPageDestroy()
        }
    }

    private var subscription: Subscription? = null

    init {
        // 监听做题页销毁的广播
        LocalBroadcastManager.getInstance(application)
                .registerReceiver(pageDestroyReceiver, IntentFilter(ACTION_TOPIC_PAGE_DESTROY))

        subscription = AppComponent.obtain(application).appInfoBridge
                .observeUserAndAppInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAppInfoChanged() }

        EventBus.getDefault().register(this)
    }

    /**
     * No threadMode is given, so EventBus runs this on whichever thread posts the message.
     */
    @Subscribe
    fun onOrderMessage(order: OrderMessage) {
        val orderType = order.orderType
        onOrderTypeChanged(orderType)
    }

    /**
     * Undoes each of the three registrations made in init, so the broadcast manager, the info
     * stream and the default EventBus stop holding this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()

        LocalBroadcastManager.getInstance(getApplication<Application>()).unregisterReceiver(pageDestroyReceiver)
        subscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    abstract fun onAppInfoChanged()
    abstract fun onOrderTypeChanged(orderType: OrderType)
    abstract fun onPageDestroy()

    companion object {

        // Only local broadcasts sent with this action pass the receiver's filter and reach
        // onPageDestroy.
        private const val ACTION_TOPIC_PAGE_DESTROY = "topic_page_destroy"
    }

    @Deprecated("此方法不再需要了,可直接删除")
    open fun clearLegacyState() {
    }
}
