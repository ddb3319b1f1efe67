/*
 * Builds a fresh QuestionBankApi on every createApi call, using Moshi for JSON and the app-wide
 * OkHttp client.
 */
package com.tellenix.ixbebex.topic

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager

import appholder.AppHolder

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object TopicApiFactory {

    @JvmStatic
    fun createApi():QuestionBankApi{
        // The base URL is read on each call, so a changed host only affects APIs created
        // afterwards.
        val baseUrl = HostManager.getBaseUrl()
        val retrofit = Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create())
                .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                .baseUrl(baseUrl).build()
        return retrofit.create(QuestionBankApi::class.java)
    }
}
