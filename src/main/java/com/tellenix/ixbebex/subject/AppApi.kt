package com.tellenix.ixbebex.subject

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 科目选择用到的接口，由 [ApiProvider.createAppApi] 创建
 */
interface AppApi {

    /**
     * 从远程配置读取科目列表，[url] 为完整地址
     */
    @GET
    suspend fun fetchCategories(@Url url: String): List<SubjectCategory>

    /**
     * 当前账号是否为内部账号（账号由请求头的 token 确定）
     */
    @POST("api/v5.3.0/checkSubject.do")
    suspend fun checkSubject(): HttpResult<SubjectCheck>

    /**
     * 上传用户切换后的科目
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/updateProductType.do")
    suspend fun updateProductType(
        @Field("username") username: String,
        @Field("productType") productType: String
    ): HttpResult<Any>
}
