package com.tellenix.ixbebex.topic

import api.ApiUrls
import api.RetrofitFactory
import com.tellenix.entity.HttpResult
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 题库接口：章节目录（答疑板的章节选择与 [ChapterLoader] 用到）
 */
interface TopicApiService {

    /**
     * 当前产品的章节目录（章、节）
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=1")
    suspend fun getTopQuestionList(@Query("productType") productType: String): HttpResult<Chapter>
}

/**
 * 每次调用新建一个 [TopicApiService]，共用 Rx 的 Retrofit.Builder（Gson 解析）
 */
fun createApiService(): TopicApiService =
    RetrofitFactory.getRxRetrofitBuilder().baseUrl(ApiUrls.HOST).build().create(TopicApiService::class.java)
