/*
 * Retrofit service with one form-encoded POST that reports an app-open record built from product
 * and device fields. It returns the server's HttpResult wrapper and, being suspend, must be called
 * from a coroutine.
 */
package com.tellenix.ixbebex

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UploadApi {
    @FormUrlEncoded
    @POST("api/v5.3.0/saveUserOpenRecord.do")
    suspend fun saveUserOpenRecord(
        @Field("productType") productType: String,
        @Field("productVersion") productVersion: String,
        @Field("brand") brand: String,
        @Field("model") model: String,
        @Field("os") os: String,
        @Field("osVersion") osVersion: String,
        @Field("uaStr") uaStr: String
    ): HttpResult<Any>
}
