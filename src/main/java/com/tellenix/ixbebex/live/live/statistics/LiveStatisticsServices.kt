/*
 * Reports entering a live room, watch progress, sign-in, exit and teacher evaluation to the app's
 * server through one Retrofit interface. The services wrap LiveStatisticsApi, built from the app's
 * Retrofit builder with HostManager's base URL. Most calls pass each HttpResult through
 * dataOrError, so callers get the data or an error. Every getInstance, exitLive and upload call
 * builds a new Retrofit and API object, and nothing is cached between calls.
 */
package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import com.tellenix.contract.AppComponent
import com.tellenix.entity.HttpResult
import com.tellenix.framework.net.HostManager
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import rx.Observable

/**
 * 进入直播间、观看进度的上报结果：本次观看已累计的秒数
 */
data class UploadLiveWatch(val liveId: String, val watchSeconds: Long)

/**
 * 离开直播间的上报结果
 */
data class SubmitExit(val liveId: String, val watchSeconds: Long)

/**
 * 直播签到配置：time 为进入直播间多少分钟后弹出签到框，不大于 0 表示本场直播不签到
 */
data class LiveSignConfig(val time: Int)

/**
 * Form-encoded POST endpoints with paths relative to the base URL; each Field annotation names the
 * form key that is sent.
 */
internal interface LiveStatisticsApi {
    @FormUrlEncoded
    @POST("timeTable/v5.6.0/enterLiveRoom.do")
    fun enterLive(
        @Field("userName") userName: String,
        @Field("liveId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<UploadLiveWatch>>

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/uploadLiveWatch.do")
    fun uploadProgress(
        @Field("userName") userName: String,
        @Field("liveId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<UploadLiveWatch>>

    /**
     * Unlike the other calls, exit sends no liveId, only the user name and product type.
     */
    @FormUrlEncoded
    @POST("timeTable/v5.6.0/exitLiveRoom.do")
    fun exitLive(
        @Field("userName") userName: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<SubmitExit>>

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/getLiveSignConfig.do")
    fun getSignConfig(
        @Field("userName") userName: String,
        @Field("liveId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<LiveSignConfig>>

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/liveSignIn.do")
    fun sign(
        @Field("userName") userName: String,
        @Field("liveId") liveId: String,
        @Field("productType") productType: String
    ): Observable<HttpResult<HashMap<String, Any>>>

    @FormUrlEncoded
    @POST("timeTable/v5.6.0/saveTeacherEvaluate.do")
    fun uploadEvaluate(
        @Field("evaluate") evaluate: Int,
        @Field("userName") userName: String,
        @Field("liveId") liveId: String
    ): Observable<HttpResult<Any>>

    companion object {
        // Takes the builder from AppComponent for the given context and sets the base URL each
        // time it runs.
        fun create(context: Context): LiveStatisticsApi = AppComponent.obtain(context).retrofitBuilder
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(LiveStatisticsApi::class.java)
    }
}

/**
 * 取出成功响应的数据，失败的响应作为错误发出
 */
private fun <T> Observable<HttpResult<T>>.dataOrError(): Observable<T> = map { result ->
    if (!result.isSuccess() || result.data == null) throw IllegalStateException(result.msg)
    // The check above threw inside map, so a failed result, or a successful one with null data,
    // reaches the subscriber as onError carrying the server's msg; data is non-null from here.
    result.data
}

/**
 * 直播观看记录：进入直播间、定时上报观看进度
 */
class LiveWatchService private constructor(private val api: LiveStatisticsApi) {
    /**
     * Emits the seconds already counted for this viewing once the server accepts the entry.
     */
    fun enterLive(userName: String, liveId: String, productType: String): Observable<UploadLiveWatch> =
        api.enterLive(userName, liveId, productType).dataOrError()

    fun uploadProgress(userName: String, liveId: String, productType: String): Observable<UploadLiveWatch> =
        api.uploadProgress(userName, liveId, productType).dataOrError()

    companion object {
        // Returns a new service wrapping a new API on every call.
        fun getInstance(context: Context) = LiveWatchService(LiveStatisticsApi.create(context))
    }
}

/**
 * 直播签到与离开直播间
 */
class LiveSignService private constructor(private val api: LiveStatisticsApi) {
    /**
     * Emits the configured minute count; the caller decides what a value of 0 or less means.
     */
    fun getSignConfig(userName: String, liveId: String, productType: String): Observable<LiveSignConfig> =
        api.getSignConfig(userName, liveId, productType).dataOrError()

    fun sign(userName: String, liveId: String, productType: String): Observable<HashMap<String, Any>> =
        api.sign(userName, liveId, productType).dataOrError()

    companion object {
        fun getInstance(context: Context) = LiveSignService(LiveStatisticsApi.create(context))

        // Needs no service instance, so a caller leaving the room can report exit with only a
        // context.
        fun exitLive(context: Context, userName: String, productType: String): Observable<SubmitExit> =
            LiveStatisticsApi.create(context).exitLive(userName, productType).dataOrError()
    }
}

/**
 * 老师评价
 */
object TeacherEvaluateService {
    /**
     * @param evaluate 1 非常满意，2 满意，3 不满意
     */
    fun upload(context: Context, evaluate: Int, userName: String, liveId: String): Observable<String> =
        LiveStatisticsApi.create(context).uploadEvaluate(evaluate, userName, liveId).map { result ->
            if (!result.isSuccess()) throw IllegalStateException(result.msg)
            // Unlike dataOrError, success does not require data here and the server's msg is
            // emitted instead; a failure throws that msg as IllegalStateException.
            result.msg
        }
}
