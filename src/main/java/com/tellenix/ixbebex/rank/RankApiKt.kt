/*
 * Builds a Retrofit implementation of RankApi on HostManager's base URL, using the app component's
 * shared OkHttpClient and Moshi for decoding.
 */
package com.tellenix.ixbebex.rank

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import appholder.AppHolder

fun createRankApi(): RankApi {
    // The base URL is read again on every call.
    val baseUrl = HostManager.baseUrl
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create(RankApi::class.java)
}
