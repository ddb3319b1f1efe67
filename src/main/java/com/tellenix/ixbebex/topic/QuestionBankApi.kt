/*
 * Declares the Retrofit service for the question bank, where each method describes one POST call
 * whose path is resolved against the base URL supplied by TopicApiFactory. Values travel either as
 * form fields, on methods marked FormUrlEncoded, or as URL query parameters, on methods without
 * it. Most methods are suspend functions that return the HttpResult wrapper. clearUserAnswer
 * returns an RxJava 1 Single, and addPracticeStatisRx returns an RxJava 2 Observable.
 * addPracticeStatis and addPracticeStatisRx post identical fields to the same endpoint.
 * activateVip uses an absolute URL, which Retrofit uses in place of the base URL, and it decodes
 * the reply without the HttpResult wrapper.
 */
package com.tellenix.ixbebex.topic

import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.topic.accurate.Accurate
import com.tellenix.ixbebex.topic.collection.CollAndNote
import com.tellenix.ixbebex.topic.core.TopicDescResponse
import com.tellenix.ixbebex.topic.exam.CommonExam
import com.tellenix.ixbebex.topic.intro.TopicProductResponse
import com.tellenix.ixbebex.topic.mytopic.Counts
import com.tellenix.ixbebex.topic.mytopic.MyTopicDetail
import com.tellenix.ixbebex.topic.nomination.StarNomination
import com.tellenix.ixbebex.topic.nomination.StarNominationRuleUrl
import com.tellenix.ixbebex.topic.rank.HighFrequencyList
import com.tellenix.ixbebex.topic.vip.ActivateVipResult
import com.tellenix.ixbebex.topic.vip.TopicVIPDesc
import com.tellenix.ixbebex.topic.wrong.TopicWrong

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Single

/**
 * Seven methods hit getTopQuestionList.do. Five of them fix modelType in the path's query string
 * (1, 2, 3, 4, 5), and two take it as an Int argument. Retrofit adds the productType query after
 * any query already written in the path. The same endpoint therefore decodes into different
 * response types depending on the method called.
 */
interface QuestionBankApi {
    /**
     * 添加做题数据到服务器
     */
    @FormUrlEncoded
    @POST("questionBank/v4.8.0/addPracticeStatis.do")
    suspend fun addPracticeStatis(
        @Field("productType") productType: String,
        @Field("paperName") chapterName: String,
        @Field("paperId") chapterId: Int,
        @Field("upTime") duration: Long,
        @Field("modelType") modelType: String,
        @Field("answerNum") answerNum: Int,
        @Field("totalNum") topicTotal: Int,
        @Field("correctNum") correctNum: Int,
        @Field("statisId") submitId: String
    ): HttpResult<Any>

    /**
     * 测评报告清除作答信息
     */
    @FormUrlEncoded
    @POST("myself/webq/clearUserAnswer.do")
    fun clearUserAnswer(
        @Field("productType") productType: String,
        @Field("kstype") answerType: String
    ): Single<HttpResult<Any>>

    /**
     * 从服务器获取最新的用户信息
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/getUserByToken.do")
    suspend fun getUserInfo(@Field("profession") subjectType: String): HttpResult<UserInfo>

    /**
     * 添加做题数据到服务器
     */
    @FormUrlEncoded
    @POST("questionBank/v4.8.0/addPracticeStatis.do")
    fun addPracticeStatisRx(
        @Field("productType") productType: String,
        @Field("paperName") chapterName: String,
        @Field("paperId") chapterId: Int,
        @Field("upTime") duration: Long,
        @Field("modelType") modelType: String,
        @Field("answerNum") answerNum: Int,
        @Field("totalNum") topicTotal: Int,
        @Field("correctNum") correctNum: Int,
        @Field("statisId") submitId: String
    ): Observable<HttpResult<Any>>

    /**
     * 清除历史错题
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/clearOneWrong.do")
    suspend fun clearOneWrong(
        @Field("productType") productType: String,
        @Field("questionIds") questionIds: String
    ): HttpResult<Any>

    /**
     * A Kotlin caller that omits findType sends it as "1". The chapter travels under the form
     * field spelled charpterId, and answerType is sent as makeType, so renaming the parameters
     * leaves the request unchanged.
     */
    @FormUrlEncoded
    @POST("questionBank/v5.5.0/showQuestionDetailAbb.do")
    suspend fun getTopicCardData(
        @Field("productType") productType: String,
        @Field("findType") findType: String = "1",
        @Field("charpterId") chapterId: String,
        @Field("makeType") answerType: String
    ): HttpResult<TopicDescResponse>

    /**
     * 清除历史错题
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/clearAllWrong.do")
    suspend fun clearAllWrong(@Field("productType") productType: String): HttpResult<Any>

    /**
     * 章节练习的题库首页信息
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=1")
    suspend fun getTopQuestionList(@Query("productType") productType: String): HttpResult<Chapter>

    /**
     * 获取收藏、笔记、错题题目数量
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/getWrongAndFavoriteAndNoteTotalCount.do")
    suspend fun getWrongFavoriteNoteCounts(@Field("productType") productType: String): HttpResult<Counts>

    /**
     * 我的题库页面
     */
    @POST("questionBank/v5.1.0/getQuestionStatistics.do")
    suspend fun getQuestionStatistics(@Query("productType") productType: String): HttpResult<MyTopicDetail>

    /**
     * 获取排行榜(高频测试)
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/rankingWrongAndFavoriteDataList.do")
    suspend fun getRankingDataList(
        @Field("productType") productType: String,
        @Field("findType") findType: Int
    ): HttpResult<HighFrequencyList>

    /**
     * 获取历史错题列表
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/getWrongList.do")
    suspend fun getWrongList(@Field("productType") productType: String): HttpResult<TopicWrong>

    /**
     * VIP激活方法
     *
     * @param code     激活码
     * @param userName 用户名
     */
    @FormUrlEncoded
    @POST("https://www.exam-portal.example/active/activeV2.jspx")
    suspend fun activateVip(
        @Field("productId") code: String,
        @Field("userName") userName: String,
        @Field("productType") productType: String
    ): ActivateVipResult

    /**
     * 精准测试的题库首页信息
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=4")
    suspend fun getAccurateTopQuestionList(@Query("productType") productType: String): HttpResult<Accurate>

    /**
     * Fixes modelType=2 and decodes into Exam. getPaperTopQuestionList decodes the same type but
     * asks for modelType=3.
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=2")
    suspend fun getExamTopQuestionList(@Query("productType") productType: String): HttpResult<Exam>

    /**
     * 折叠题单的数据源
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do")
    suspend fun getCommonExamTopQuestionList(
        @Query("productType") productType: String,
        @Query("modelType")   modelType:Int
    ): HttpResult<CommonExam>

    /**
     * 获取收藏列表
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/getFavoriteList.do")
    suspend fun getFavoriteList(@Field("productType") productType: String): HttpResult<CollAndNote>

    /**
     * 获取产品类题单的列表的数据
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do")
    suspend fun getProductTopQuestionList(
        @Query("productType") productType: String,
        @Query("modelType") type: Int
    ): HttpResult<TopicProductResponse>

    /**
     * Sends productType as a query parameter with no form body. Its versioned path differs from
     * the getTopQuestionList calls, and the reply decodes into StarNominationRuleUrl.
     */
    @POST("questionBank/v5.10.0/getPrivateSchoolKnowledge.do")
    suspend fun getPrivateSchoolKnowledge(@Query("productType") productType: String): HttpResult<StarNominationRuleUrl>

    /**
     * 历年真题的数据
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=3")
    suspend fun getPaperTopQuestionList(@Query("productType") productType: String): HttpResult<Exam>

    /**
     * 点将台的数据
     */
    @POST("questionBank/v5.1.0/getTopQuestionList.do?modelType=5")
    suspend fun getNominationTopQuestionList(@Query("productType") productType: String): HttpResult<StarNomination>

    /**
     * 获取笔记列表
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/getNoteList.do")
    suspend fun getNoteList(@Field("productType") productType: String): HttpResult<CollAndNote>

    /**
     * Form-posts only productType under the myself path and decodes the VIP product description
     * into TopicVIPDesc.
     */
    @FormUrlEncoded
    @POST("myself/v5.3.0/getVipProduct.do")
    suspend fun getVipProduct(@Field("productType") productType: String): HttpResult<TopicVIPDesc>
}
