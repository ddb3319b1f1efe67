/*
 * Retrofit interface that posts a form-encoded share record for one chapter. It is a suspend call
 * returning a nullable HttpResult, and productType defaults to the current product type.
 */
package com.tellenix.ixbebex.home.topic

import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 保存用户分享记录
 */
interface ShareRecordApi {
    @POST("myself/v5.17.0/saveUserShare.do")
    @FormUrlEncoded
    suspend fun uploadShareRecord(
        @Field("productType") productType: String = AppProductManager.getCurrentProductType(),
        @Field("charpterId") chapterId: String
    ): HttpResult<Any>?
}
