/*
 * Builds a ChatInternalApi client on the app's shared OkHttpClient, with Moshi converting
 * responses.
 */
package com.hyphenate.easeui.widget.chatrow

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun ChatInternalApi(): ChatInternalApi {
    // Read on every call, so a host change applies to clients created afterwards. Retrofit
    // requires this URL to end in "/".
    val baseUrl = HostManager.getBaseUrl()
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create(ChatInternalApi::class.java)
}
