/*
 * Declares the home screen's HTTP endpoints as a Retrofit interface, built by createHomeApi. Calls
 * are either suspend functions or RxJava streams, and some endpoints appear in both forms.
 * Retrofit resolves paths without a leading slash against the base URL's path, while paths with a
 * leading slash resolve from the host root. Absolute URLs, whether in the annotation or passed
 * through @Url, replace the base URL entirely. insertLiveReservationRx returns an RxJava 1
 * Observable, while the other Rx methods use RxJava 2 types.
 */
package com.tellenix.ixbebex.home

import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.home.course.GoodsResponse
import com.tellenix.ixbebex.home.learning.CourseTips
import com.tellenix.ixbebex.home.learning.LiveReservation
import com.tellenix.ixbebex.home.learning.LiveSubscribe
import com.tellenix.ixbebex.home.learning.entity.HasLiveData
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.MyCourse
import com.tellenix.ixbebex.home.mine.MiniProgramItem
import com.tellenix.ixbebex.home.topic.BannerResponse
import com.tellenix.ixbebex.home.topic.ExamRemaining
import com.tellenix.ixbebex.home.topic.TikuProductList
import com.tellenix.ixbebex.push.AdResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

interface HomeApiService {

    /**
     * HomeServiceFragment sends the current product type as the profession field and branches on
     * the returned code: 200 refreshes the user, 306 and any other code log out.
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/getUserByToken.do")
    suspend fun getUserByToken(@Field("profession") subjectType: String): HttpResult<UserInfo>

    /**
     * productType is sent as a URL query parameter, so this POST carries no request body.
     */
    @POST("questionBank/v5.11.0/getCmsProductVipConfig.do")
    suspend fun getCmsProductVipConfig(@Query("productType") productType: String): HttpResult<TikuProductList>

    /**
     * This returns an RxJava 2 Observable, which emits the result or an error only once it is
     * subscribed.
     */
    @POST("/select/v4.6.0/tableList.do")
    fun getTableList(@Query("productType") productType: String): io.reactivex.Observable<HttpResult<GoodsResponse>>


    /**
     * The time window is sent as two Long form fields, from and to.
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/getClassUpLive.do")
    suspend fun getClassUpLive(
        @Field("productType") productType: String,
        @Field("from") startTime: Long,
        @Field("to") endTime: Long
    ): HttpResult<List<LiveItemData>>

    /**
     * The product type is sent as a query parameter on a POST with no body.
     */
    @POST("timeTable/v5.1.0/getLiveStatus.do")
    suspend fun getLiveStatus(@Query("productType") productType: String): HttpResult<LivingState>

    /**
     * The data type is nullable, so a successful result may carry no course.
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/showClass.do")
    fun showClass(@Field("productType") productType: String): io.reactivex.Observable<HttpResult<MyCourse?>>

    /**
     * This is a Single, so it emits exactly one result or one error.
     */
    @POST("/select/v4.6.0/checkJumpCourse.do")
    fun checkJumpCourse(@Query("productType") productType: String): Single<HttpResult<CourseTips>>

    /**
     * The response body maps straight to ExamRemaining, with no HttpResult wrapper.
     */
    @GET("/countdown/get.do")
    suspend fun getCountdown(@Query("productType") productType: String): ExamRemaining

    @GET("/mobileUser/share/getExclusivePackage.do") // 独享套餐
    suspend fun getExclusivePackage(@Query("phone") userName: String?): NewGiftBean

    /**
     * infinity is passed through as a String query value, exactly as the caller gives it.
     */
    @GET("notification/list.do")
    suspend fun getNotificationList(
        @Query("productType") productType: String,
        @Query("infinity") infinity: String
    ): AdResponse


    /**
     * The URL comes from the caller at call time; a full URL ignores the base URL.
     */
    @GET
    suspend fun fetchMiniPrograms(@Url url:String): List<MiniProgramItem>

    /**
     * Both values go in the query string of a bodyless POST.
     */
    @POST("questionBank/xtk/pricead.do")
    suspend fun getPriceAd(
        @Query("productType") productType: String,
        @Query("username") userName: String
    ): HttpResult<BannerResponse>


    /**
     * Both the wrapper and its list are nullable, and the times are Strings, unlike the Long
     * fields of getRedSpotTodayClassRx.
     */
    @FormUrlEncoded
    @POST("timeTable/v4.5.0/getRedSpotTodayClass.do")
    suspend fun getRedSpotTodayClass(
        @Field("productType") productType: String,
        @Field("from") startTime: String,
        @Field("to") endTime: String
    ): HttpResult<List<HasLiveData>?>?


    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/getRedSpotTodayClass.do")
    fun getRedSpotTodayClassRx(
        @Field("productType") productType: String,
        @Field("from") startTime: Long,
        @Field("to") endTime: Long
    ): io.reactivex.Observable<HttpResult<List<HasLiveData>>>


    /**
     * This is the RxJava 2 form of getClassUpLive, sending the same three form fields.
     */
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/getClassUpLive.do")
    fun getClassUpLiveRx(
        @Field("productType") productType: String,
        @Field("from") startTime: Long,
        @Field("to") endTime: Long
    ): io.reactivex.Observable<HttpResult<List<LiveItemData>>>

    /**
     * The annotation holds an absolute URL, so this request ignores HostManager's base URL.
     */
    @GET("https://cdn.example/res/app/liveSubscribe/liveSubscribe.json")
    suspend fun getLiveSubscribeList(): List<LiveSubscribe>

    /**
     * 预约直播
     */
    @GET("/mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    fun insertLiveReservationRx(
            @Path("username") username: String, @Path("liveLessonId") liveLessonId: String, @Path("ShareUserName") shareUsername: String): Observable<LiveReservation>
    /**
     * 预约直播
     */
    @GET("mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do")
    suspend fun insertLiveReservation(
        @Path("username") username: String, @Path("liveLessonId") liveLessonId: String, @Path("ShareUserName") shareUsername: String): LiveReservation
}
