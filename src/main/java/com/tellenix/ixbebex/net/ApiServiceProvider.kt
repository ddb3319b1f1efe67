/*
 * Builds a new HomeApiService on each call from RetrofitFactory's Rx builder, pointed at
 * ApiUrls.HOST.
 */
package com.tellenix.ixbebex.net

import api.ApiUrls
import api.RetrofitFactory
import com.tellenix.ixbebex.home.HomeApiService

object ApiServiceProvider {

    @JvmStatic
    fun createApiService(): HomeApiService {
        return RetrofitFactory.getRxRetrofitBuilder()
            .baseUrl(ApiUrls.HOST)
            .build().create(HomeApiService::class.java)
    }

}
