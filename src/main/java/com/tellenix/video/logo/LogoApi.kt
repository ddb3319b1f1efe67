/*
 * A Retrofit declaration of the POST request that returns the video logo for a product type.
 */
package com.tellenix.video.logo

import com.tellenix.entity.HttpResult
import retrofit2.http.POST
import retrofit2.http.Query

internal interface LogoApi {

    /**
     * 视频logo
     */
    @POST("timeTable/v5.12.0/getLiveLogo.do")
    suspend fun getLogo(@Query("productType") productType: String): HttpResult<VideoLogo>
}
