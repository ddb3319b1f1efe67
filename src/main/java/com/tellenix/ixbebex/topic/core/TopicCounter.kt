/*
 * Counts practiced questions per product and current user in a preferences store, and decides when
 * an evaluation prompt is due using thresholds fetched remotely. recordPractice increments the
 * stored count. isTimeToEvaluate loads the thresholds into memory, picks one the count has
 * reached, and marks it as shown, so each threshold is returned at most once per product and user.
 * Release builds read one config entry and other builds read another.
 */
package com.tellenix.ixbebex.topic.core

import androidx.core.content.edit
import appholder.AppHolder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.contract.AppComponent
import com.tellenix.contract.MmkvPreferences
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.util.VersionUtil
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import timber.log.Timber

object TopicCounter {
    private val logTag = "应用市场好评"
    /**
     * This one store holds both the counters and the shown flag for each threshold.
     */
    private val prefs = MmkvPreferences.getInstance(AppHolder.app).getPreferences("TopicCounter")


    /**
     * Empty means not loaded. loadConfig fetches again on every call while the list stays empty,
     * including after a failure or an empty list from the server.
     */
    private var keyCounts: List<Int> = emptyList()

    @JsonClass(generateAdapter = true)
    data class TopicCounterConfig(@Json(name = "keyCountList") val keyCountList: List<Int>)

    private interface CountConfigApi {
        @GET("http://config.example/nacos/v1/cs/configs?dataId=ixbebex_market_evaluate_config&group=DEFAULT_GROUP&tenant=TENANT_ID_A")
        suspend fun fetchConfig(): TopicCounterConfig
        @GET("http://config.example/nacos/v1/cs/configs?dataId=ixbebex_market_evaluate_config&group=DEFAULT_GROUP&tenant=TENANT_ID_B")
        suspend fun fetchConfigFallback(): TopicCounterConfig
    }

    private fun createApi(): CountConfigApi {
        // The @GET values are absolute URLs, so Retrofit does not use this base URL for them.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.app).okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(CountConfigApi::class.java)
    }

    private fun buildCountKey(): String {
        val product = AppProductManager.getCurrentProductType()
        val user = UserInfoManager.getInstance(AppHolder.app).currentUser
        return "${product}_${user.username}_topicCount"
    }

    private fun buildShowKey(count: Int): String {
        val product = AppProductManager.getCurrentProductType()
        val user = UserInfoManager.getInstance(AppHolder.app).currentUser
        return "${product}_${user.username}_topicCountShow_$count"
    }

    private suspend fun loadConfig() {
        if (keyCounts.isNotEmpty()) return
        try {
            val api = createApi()
            val config = if (VersionUtil.isReleaseVersion(AppHolder.app)) {
                api.fetchConfig()
            } else {
                api.fetchConfigFallback()
            }
            keyCounts = config.keyCountList
            Timber.tag(logTag).i("弹出好评框的做题次数为:${keyCounts.joinToString()}")
        } catch (e: Exception) {
            Timber.tag(logTag).e(e, "获取配置失败")
        }

    }

    @Synchronized
    fun recordPractice() {
        // The read and the write both happen under the object's lock, so concurrent recordPractice
        // calls don't lose increments.
        val count = getPracticeCount() + 1
        prefs.edit { putInt(buildCountKey(), count) }
        Timber.tag(logTag).i("做题数量:$count")
    }

    fun getPracticeCount(): Int {
        return prefs.getInt(buildCountKey(), 0)
    }

    // 返回已达到且尚未提示过的最大做题次数阈值，否则返回 null
    suspend fun isTimeToEvaluate(): Int? {
        loadConfig()
        val count = getPracticeCount()
        // This takes the last match in list order. With [5, 20, 50] and a count of 23 it picks 20.
        // If that flag is unset, it is set and 20 is returned; later calls return null, and 5 is
        // never offered.
        return keyCounts.lastOrNull { it <= count }
            ?.takeIf {
                val key = buildShowKey(it)
                val shown = prefs.getBoolean(key, false)
                if (!shown) prefs.edit { putBoolean(key, true) }
                !shown
            }
    }
}
