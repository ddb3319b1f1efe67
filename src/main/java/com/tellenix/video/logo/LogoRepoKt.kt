/*
 * Builds the logo service with Moshi, the app's shared OkHttp client and whatever base URL is
 * current when the function is called.
 */
@file:JvmName("LogoRepoKt")

package com.tellenix.video.logo

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal fun LogoApi() = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create())
    .client(AppComponent.obtain(AppHolder.app).okHttpClient)
    .baseUrl(HostManager.getBaseUrl())
    .build().create(LogoApi::class.java)
