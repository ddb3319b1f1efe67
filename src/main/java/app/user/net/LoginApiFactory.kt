/*
 * Builds a fresh LoginApi on each call from the shared Retrofit builder, pointed at ApiUrls.host.
 */
package app.user.net

import api.ApiUrls
import api.RetrofitFactory
import kotlin.jvm.JvmStatic

object LoginApiFactory {
    @JvmStatic
    fun create(): LoginApi {
        val httpClient = RetrofitFactory.newRetrofitBuilder()
        val retrofit = httpClient
            .baseUrl(ApiUrls.host)
            .build()
        return retrofit.create(LoginApi::class.java)
    }
}
