package com.tellenix.ixbebex.net

import api.ApiUrls
import api.RetrofitFactory
import com.tellenix.ixbebex.home.HomeApiService

object ApiServiceProvider {

    @JvmStatic
    fun createApiService(): HomeApiService {
        // Each call builds a new Retrofit instance and service against ApiUrls.host.
        return RetrofitFactory.newRetrofitBuilder()
            .baseUrl(ApiUrls.host)
            .build().create(HomeApiService::class.java)
    }

}
