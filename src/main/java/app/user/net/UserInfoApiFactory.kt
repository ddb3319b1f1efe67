/*
 * Creates a new UserInfoApi on each call, using the app-wide OkHttpClient, a Moshi converter and
 * the base URL that HostManager returns at that moment.
 */
package app.user.net

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import appholder.AppHolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createUserInfoApi(): UserInfoApi {

    val baseUrl = HostManager.getBaseUrl()

    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
        .baseUrl(baseUrl)
        .build()
        .create(UserInfoApi::class.java)
}
