/*
 * Builds a new OrderApi on each call, using a Moshi converter, the app-wide OkHttpClient from
 * AppComponent and the base URL HostManager returns at that moment.
 */
package com.tellenix.ixbebex.order

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object OrderApiProvider {
  @JvmStatic
  fun provide(): OrderApi {
    val baseUrl = HostManager.getBaseUrl()
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create(OrderApi::class.java)
  }
}
