/*
 * Builds a new Retrofit ChatApi on every get() call. It uses Moshi conversion, the app's shared
 * OkHttpClient and whatever base URL HostManager returns at that moment, so a changed host takes
 * effect on the next call.
 */
package com.tellenix.ixbebex.chat

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * 群聊接口的实例，使用应用的 OkHttpClient 和当前的服务器地址
 */
object ChatApiProvider {
    @JvmStatic
    fun get(): ChatApi {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(ChatApi::class.java)
    }
}
