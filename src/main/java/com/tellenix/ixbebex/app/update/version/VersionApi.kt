/*
 * Retrofit description of the version list request. apkType and versionName are sent as the
 * productType and apkVersion query parameters.
 */
package com.tellenix.ixbebex.app.update.version

import retrofit2.http.GET
import retrofit2.http.Query

interface VersionApi {
    @GET("mobileUser/v2/versionList.do?appType=Android")
    suspend fun getVersionList(
            @Query("productType") apkType: String,
            @Query("apkVersion") versionName: String
    ):List<AppVersion>
}
