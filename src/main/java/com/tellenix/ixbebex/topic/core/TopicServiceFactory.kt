/*
 * Builds a TopicService whose JSON is parsed by Moshi and sent through the app's shared OkHttp
 * client.
 */
package com.tellenix.ixbebex.topic.core

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createTopicService(): TopicService {
    val host = HostManager.getBaseUrl()

    // Each call builds a new Retrofit instance, so the base URL is the host current at that
    // moment.
    return Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).getOkHttpClient())
        .baseUrl(host).build()
        .create(TopicService::class.java)
}
