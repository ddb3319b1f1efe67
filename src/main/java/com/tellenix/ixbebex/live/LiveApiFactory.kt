/*
 * Builds a LiveApi from Retrofit with Moshi conversion, the app's shared OkHttpClient and
 * HostManager's base URL.
 */
package com.tellenix.ixbebex.live

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object LiveApiFactory {
    /**
     * Builds a new Retrofit on each call, so the base URL is read at call time.
     */
    fun create3(): LiveApi {
        val baseUrl = HostManager.getBaseUrl()
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.app).okHttpClient)
            .baseUrl(baseUrl)
            .build()

        return retrofit.create(LiveApi::class.java)
    }
}
