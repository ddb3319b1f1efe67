/*
 * Builds a new Retrofit implementation of AppApi on each call, using the host base URL, a Moshi
 * JSON converter and the OkHttpClient shared through the app component.
 */
package com.tellenix.ixbebex.subject

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiProvider {
    fun createAppApi(): AppApi {
        val baseUrl = HostManager.getBaseUrl()
        val builder = Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
        val appComponent = AppComponent.obtain(AppHolder.getApp())
        val client = appComponent.okHttpClient
        return builder.client(client).baseUrl(baseUrl).build().create(
            AppApi::class.java
        )
    }
}
