/*
 * Estimates wall-clock time in milliseconds by adding a server timestamp to the monotonic time
 * that has passed since it was fetched, so the estimate does not follow changes to the device
 * clock. estimateNowMillis reads the two volatile fields that requestServerTime sets. Until a
 * positive server value arrives, it returns the device clock and starts a background fetch.
 * preloadOnlineTime only makes that first call early.
 */
package com.tellenix.func.time

import android.os.SystemClock
import appholder.AppHolder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import timber.log.Timber

object OnlineTimeStamp {

    private const val logTag = "时间戳工具"

    @Volatile
    private var serverTimeMillis = 0L // 上次同步的服务器时间戳（毫秒）

    @Volatile
    private var elapsedRealtimeBase = 0L // 上次同步时的SystemClock.elapsedRealtime()值

    private fun requestServerTime() {
        // Runs on GlobalScope, so the fetch is not tied to any caller's lifecycle, and
        // estimateNowMillis returns without waiting for it.
        GlobalScope.launch {
            try {
                val alibabaBaseUrl = HostManager.baseUrl
                // A new Retrofit instance is built for each request, and the @GET value is an
                // absolute URL, so Retrofit requests it directly rather than resolving it against
                // the base URL.
                val retrofit = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getContext()).okHttpClient)
                    .baseUrl(alibabaBaseUrl)
                    .build()
                    .create(TimeApi::class.java)
                val response = retrofit.fetchTime()
                // A missing data object or t field yields 0, which the check below treats as no
                // result, so any earlier sync stays in place.
                val serverTimeStamp = response.data?.t ?: 0L
                Timber.tag(logTag).i("服务器时间:$serverTimeStamp")
                if (serverTimeStamp > 0) {
                    serverTimeMillis = serverTimeStamp
                    // Pairs the server value with the monotonic clock at the moment the response
                    // is handled, and network delay before this point is not subtracted.
                    elapsedRealtimeBase = SystemClock.elapsedRealtime()
                }
            } catch (e: Exception) {
                Timber.tag(logTag).e(e, "服务器时间获取失败")
            }
        }
    }

    /**
     * 获取当前时间戳（毫秒）
     *
     * @return 估算出的当前时间戳
     */
    @Synchronized
    @JvmStatic
    fun estimateNowMillis(): Long {
        if (serverTimeMillis > 0) {
            // Example: after syncing at server time 1,000,000 with elapsedRealtime 5,000, a call
            // at elapsedRealtime 8,000 returns 1,003,000.
            val elapsedSinceSync = SystemClock.elapsedRealtime() - elapsedRealtimeBase
            return serverTimeMillis + elapsedSinceSync
        } else {
            // Each call made before the first successful sync launches another fetch.
            requestServerTime()
            return System.currentTimeMillis()
        }
    }

    fun preloadOnlineTime() {
        estimateNowMillis()
    }

    @JsonClass(generateAdapter = true)
    data class TimeResponse(
        @Json(name = "data") val data: Data?,
    ) {
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "t") val t: Long?,
        )
    }

    interface TimeApi {
        @GET("https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp")
        suspend fun fetchTime(): TimeResponse
    }

}
