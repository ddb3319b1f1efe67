package com.tellenix.ixbebex.topic

import api.ApiUrls
import api.RetrofitFactory
import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 题库接口（[RetrofitServices.createApiService]）：[QuestionBankApi] 的全部接口（其中章节目录也用于答疑板的章节选择与
 * [ChapterLoader]），外加考试记录的提交
 */
interface TopicApiService : QuestionBankApi {

    /**
     * 提交考试做题记录，与练习统计同一接口：带上当前科目（productType），以用户id标识提交者
     */
    fun submitExamRecord(
        userId: String,
        chapterName: String,
        chapterId: Int,
        duration: Long,
        modelType: String,
        answerNum: Int,
        topicTotal: Int,
        correctNum: Int,
        submitId: String
    ): Observable<HttpResult<Any>> = addExamRecord(
        AppProductManager.getAppProduct().productType, userId, chapterName, chapterId, duration, modelType,
        answerNum, topicTotal, correctNum, submitId
    )

    @FormUrlEncoded
    @POST("questionBank/v4.8.0/addPracticeStatis.do")
    fun addExamRecord(
        @Field("productType") productType: String,
        @Field("userId") userId: String,
        @Field("paperName") chapterName: String,
        @Field("paperId") chapterId: Int,
        @Field("upTime") duration: Long,
        @Field("modelType") modelType: String,
        @Field("answerNum") answerNum: Int,
        @Field("totalNum") topicTotal: Int,
        @Field("correctNum") correctNum: Int,
        @Field("statisId") submitId: String
    ): Observable<HttpResult<Any>>
}

/**
 * 每次调用新建一个 [TopicApiService]，共用 Rx 的 Retrofit.Builder（Gson 解析）
 */
fun createApiService(): TopicApiService =
    RetrofitFactory.getRxRetrofitBuilder().baseUrl(ApiUrls.HOST).build().create(TopicApiService::class.java)
