/*
 * Retrofit declaration of the two question-schedule endpoints. Both are POST requests returning Rx
 * Singles, which ChapterRecordSyncTask blocks on.
 */
package com.tellenix.ixbebex.topic.core.record;

import com.tellenix.bean.Code;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

interface QuestionScheduleApi {

    @POST("/tiku/questionSchedule/save.do")
    Single<Code> saveSchedule(@Body List<ScheduleResponse.ScheduleItem> items);


    /**
     * The filters travel in the URL query string rather than the body, even though the request is
     * a POST.
     */
    @POST("/tiku/questionSchedule/get.do")
    Single<ScheduleResponse> getSchedule(@Query("productType") String productType,
                                      @Query("userName") String userName);
}
