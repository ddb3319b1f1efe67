/*
 * Creates Retrofit service interfaces from RetrofitFactory's shared Rx builder, each aimed at its
 * own base URL. Every call builds a new Retrofit instance and a new service proxy, so a caller
 * gets a fresh object each time it asks.
 */
package com.tellenix.ixbebex.topic

import api.ApiUrls
import api.RetrofitFactory
import com.tellenix.ixbebex.topic.daily.TestPaperApi
import com.tellenix.ixbebex.topic.powerup.PowerUpService
import retrofit2.Retrofit

object RetrofitServices {

    private fun createRetrofitBuilder(): Retrofit.Builder {
        return RetrofitFactory.getRxRetrofitBuilder()
    }

    @JvmStatic
    fun createApiService(): TopicApiService {
        // Calls the factory directly rather than through createRetrofitBuilder, which makes the
        // same call, and uses ApiUrls.HOST as the base.
        return RetrofitFactory.getRxRetrofitBuilder().baseUrl(ApiUrls.HOST)
                .build().create(TopicApiService::class.java);

    }
	
    @JvmStatic
    fun createDailyApiService(): TestPaperApi? {
        // The daily test-paper service uses a fixed host written here rather than one taken from
        // ApiUrls.
        return createRetrofitBuilder().baseUrl("http://www.quizhost.example")
                .build().create(TestPaperApi::class.java)
    }
    @JvmStatic
    fun createPowerUpApiService(): PowerUpService? {
        return createRetrofitBuilder().baseUrl(PowerUpService.baseUrl)
                .build().create(PowerUpService::class.java)
    }
}
