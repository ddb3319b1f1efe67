/*
 * Refreshes the signed-in user's VIP status and VIP type from the order API after a payment. The
 * API client is built lazily on first use of service, from the host base URL and the app's shared
 * OkHttp client, with Moshi converting the JSON. refreshUserInfo runs in viewModelScope, so a
 * pending retry loop is cancelled when this ViewModel is cleared.
 */
package com.tellenix.ixbebex.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import appholder.AppHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class OrderViewModel(val app: Application) : AndroidViewModel(app) {
    companion object {
        private const val LOG_TAG = "支付页面--->"
    }

    /**
     * ServiceFactory is the lazy initializer, so HostManager's base URL is read only once, on the
     * first request.
     */
    private val apiServiceLazy: Lazy<OrderApi> = lazy(ServiceFactory)

    private object ServiceFactory : () -> OrderApi {
        override fun invoke(): OrderApi {
            val baseUrl = HostManager.getBaseUrl()
            return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                .baseUrl(baseUrl).build().create(OrderApi::class.java)
        }
    }

    private val service get() = apiServiceLazy.value

    /**
     * 刷新用户信息，更新VIP状态与VIP类型；失败时间隔300毫秒重试，最多4次
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            // Up to 4 attempts; a non-success result or any exception logs and waits 300 ms, so
            // three failures then success take about 900 ms.
            repeat(4) {
                try {
                    val result = service.fetchUserByToken(AppProductManager.getCurrentProduct().productType)
                    if (result.isSuccess()) {
                        val userInfoManager = UserInfoManager.getInstance(app)
                        val newUserInfo = userInfoManager.getCurrentUser()
                        // A success with null data throws here, is caught below and counts as a
                        // failed attempt.
                        newUserInfo.vipStatus = result.data!!.vipStatus
                        newUserInfo.vipType = result.data!!.vipType
                        userInfoManager.updateUserInfo(newUserInfo)
                        // Leaving the whole coroutine skips the delay and the remaining attempts.
                        return@launch
                    } else {

                        Timber.tag(LOG_TAG).d("支付成功刷新用户信息失败==>" + result.msg)
                    }
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e,"支付成功刷新用户信息失败==>")
                }

                delay(300)
            }
        }

    }
}
