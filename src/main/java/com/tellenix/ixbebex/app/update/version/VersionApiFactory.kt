/*
 * Builds a new VersionApi on each call. It uses the OkHttpClient from AppComponent, the base URL
 * that HostManager holds at that moment, and Moshi for parsing.
 */
package com.tellenix.ixbebex.app.update.version

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createVersionApi():VersionApi {

    val baseUrl = HostManager.baseUrl
    return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(baseUrl).build()
            .create(VersionApi::class.java)
}
