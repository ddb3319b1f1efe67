package com.tellenix.ixbebex.rank

import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.rank.detail.LearnDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 学习排行榜相关的 API 集合。
 */
interface RankApi {

    /**
     * 获取当天排行榜数据。
     * @param productType 产品类型，默认取当前产品。
     */
    @POST("myself/v5.18.0/findUserLearningRanking.do")
    @FormUrlEncoded
    suspend fun getTodayRankList(@Field("productType") productType: String = AppProductManager.getProductType()): HttpResult<RankList>

    /**
     * 记录一次学习天数。
     * @param productType 产品类型，默认取当前产品。
     */
    @POST("myself/v5.18.0/saveTodayLearn.do")
    @FormUrlEncoded
    suspend fun addStudyDay(@Field("productType") productType: String = AppProductManager.getProductType()): HttpResult<Any>

    /**
     * 获取今日学习时长以及学习天数。
     * @param productType 产品类型，默认取当前产品。
     */
    @POST("myself/v5.18.0/findTodayLearnTimeAndAllDay.do")
    @FormUrlEncoded
    suspend fun getLearnDuration(@Field("productType") productType: String = AppProductManager.getProductType()): HttpResult<LearnDuration>

    /**
     * 获取排行榜详情数据。
     * @param productType 产品类型，默认取当前产品。
     */
    @POST("myself/v5.18.0/findUserLearningRankingDetail.do")
    @FormUrlEncoded
    suspend fun getRankDetail(@Field("productType") productType: String = AppProductManager.getProductType()): HttpResult<LearnDetail>
}
