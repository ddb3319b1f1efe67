/*
 * Declares the Retrofit suspend calls for live lessons: subscribing, fetching lesson detail and
 * courseware, checking chat text, and reporting watch time for live and playback. The productType
 * defaults are evaluated from AppProductManager on each call.
 */
package com.tellenix.ixbebex.live

import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.live.LiveDetail
import com.tellenix.ixbebex.live.live.SubscribeResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveApi {

    /**
     * 预约直播
     */
    @GET("mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    suspend fun doSubscribeLive(
        @Path("username") username: String,
        @Path("liveLessonId") liveLessonId: String,
        @Path("ShareUserName") shareUsername: String = "0",
    ): SubscribeResult

    /**
     * 提交直播时长
     */
    @FormUrlEncoded
    @POST("timeTable/v5.18.0/putLiveLogStatis.do")
    suspend fun uploadLiveRecord2(
        @Field("productType") productType: String = AppProductManager.getProductType(),
        @Field("lessonId") lessonId:String,
        @Field("inserttime") startMills:Long,
        @Field("endtime") endMills:Long,
        @Field("logSecond") durationSeconds:Long
    ): HttpResult<Any>

    /**
     * Sends both values as URL query parameters, not a form body.
     */
    @POST("timeTable/5.14.0/getTimeTableById.do")
    suspend fun getLiveDetail(
        @Query("tableId") liveId: String,
        @Query("productType") productType: String
    ): HttpResult<LiveDetail>

    /**
     * Reports a playback view by lesson id and product type as form fields.
     */
    @FormUrlEncoded
    @POST("timeTable/v5.6.0/inPlaybackLog.do")
    suspend fun uploadPlaybackLog(
        @Field("liveLessonId") liveId: String,
        @Field("productType") productType: String)
    :HttpResult<Any>

    /**
     * 获取讲义信息
     */
    @FormUrlEncoded
    @POST("timeTable/v5.6.0/getCoursewareInfo.do")
    suspend fun getCoursewareInfo(
        @Field("tableId") liveId: String
    ): HttpResult<List<Courseware>>

    /**
     * 过滤发言文本
     */
    @FormUrlEncoded
    @POST("timeTable/5.14.0/filterTableSpeakText.do")
    suspend fun filterSpeakText(
        @Field("text") text: String
    ): HttpResult<Boolean>

    /**
     * 提交回放播放时长
     */
    @FormUrlEncoded
    @POST("timeTable/v5.18.0/putLivePlaybackLogStatis.do")
    suspend fun uploadReplayRecord2(
        @Field("productType") productType: String = AppProductManager.getProductType(),
        @Field("lessonId") lessonId:String,
        @Field("inserttime") startMills:Long,
        @Field("endtime") endMills:Long,
        @Field("logSecond") durationSeconds:Long
    ): HttpResult<Any>
}
