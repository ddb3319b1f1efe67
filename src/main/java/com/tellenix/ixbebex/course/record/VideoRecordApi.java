/*
 * Declares the Retrofit endpoints for a user's video play records. A POST submits playback time
 * codes as form fields and yields a single TimeCodeResult through RxJava. A GET fetches the
 * server's play info as a Call, which the caller must execute or enqueue.
 */
package com.tellenix.ixbebex.course.record;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

interface VideoRecordApi {

    String BASE_URL = "http://www.course-server.example";

    /**
     * The username is substituted into the path, and all records travel as one string in the
     * videos field.
     */
    @FormUrlEncoded
    @POST("/video/user/{username}.do")
    Single<TimeCodeResult> submitTimeCodes(@Path("username") String username,
                                           @Field("phoneId") String phoneId,
                                           @Field("productType") String productType,
                                           @Field("videos") String examJsonInfo);

    /**
     * This uses the same path as the submit endpoint and differs only by HTTP method, with time
     * sent as a query parameter.
     */
    @GET("/video/user/{username}.do")
    Call<VideoPlayInfoFromServer> getVideoPlayInfo(@Path("username") String username,
                                                   @Query("phoneId") String phoneId,
                                                   @Query("productType") String productType,
                                                   @Query("time") String lastUpdateTime);
}
