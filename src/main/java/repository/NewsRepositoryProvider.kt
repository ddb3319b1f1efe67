/*
 * Builds the Retrofit news API with Moshi and the app's shared OkHttpClient.
 */
package repository

import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NewsRepositoryProvider {

    /**
     * 每次调用以当前的 host 新建一个 [NewsRepository]，共用 App 的 OkHttpClient
     */
    fun provide(): NewsRepository {
        val client = AppComponent.obtain(AppHolder.getApp()).okHttpClient
        // An instance made before a host change keeps the old host; Retrofit rejects a base URL
        // without a trailing "/".
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(client)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(NewsRepository::class.java)
    }
}
