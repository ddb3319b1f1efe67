/*
 * Builds the HomeApiService Retrofit client: the base URL comes from HostManager, bodies are
 * parsed with Moshi, and requests go through the app component's shared OkHttpClient.
 */
package com.tellenix.ixbebex.home

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createHomeApi(): HomeApiService {
    val baseUrl:String = HostManager.baseUrl
    return Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl)
        .build().create(HomeApiService::class.java)
}
