/*
 * Creates the WeChatApi Retrofit service from the host manager's base URL, the app component's
 * OkHttp client and a Moshi converter.
 */
package com.tellenix.ixbebex.user.userinfo

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import appholder.AppHolder

private fun buildUserInfoApi(): WeChatApi {
    val baseUrl = (HostManager.getBaseUrl())
    val adapter = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl).build()
    return adapter.create(WeChatApi::class.java)
}

/**
 * Each call builds a new Retrofit instance and service; none is cached.
 */
fun getUserInfoApi(): WeChatApi {
    return buildUserInfoApi()
}
