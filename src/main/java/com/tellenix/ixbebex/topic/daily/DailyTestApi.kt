/*
 * Retrofit endpoint that loads a daily test, taking productType and testId in the path and
 * username and testType as query parameters.
 */
package com.tellenix.ixbebex.topic.daily

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DailyTestApi {

    @GET("testpaper/{productType}/{testId}.do")
    suspend fun fetchDailyTest(
        @Path("productType") productType: String,
        @Path("testId") testId: String,
        @Query("username") userName: String,
        @Query("testType") testType : Int
    ): DailyTestInfo

}
