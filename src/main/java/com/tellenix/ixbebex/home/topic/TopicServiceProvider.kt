/*
 * Builds the Retrofit client for ShareRecordApi, using the app's shared OkHttp client, a Moshi
 * JSON converter and the current host base URL.
 */
package com.tellenix.ixbebex.home.topic

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit service on top of the app's shared OkHttp client.
 */
private fun createService(): ShareRecordApi {
    val baseUrl = HostManager.baseUrl
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getContext()).getOkHttpClient())
        .baseUrl(baseUrl)
        .build()
        .create(ShareRecordApi::class.java)
}

/**
 * Builds a new Retrofit instance on every call, so the base URL is read again each time.
 */
fun provideService(): ShareRecordApi {
    return createService()
}
