/*
 * Suspend Retrofit calls, made from coroutines, for a chapter's courseware list and for saving one
 * viewing record of a recorded class.
 */
package api

import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 录播课的课件列表和观看时长统计
 */
interface CourseWareApi {

    /**
     * Returns the HttpResult wrapper as it arrives, so a failure code inside the body is a normal
     * return, while an HTTP error status throws from the suspend call.
     */
    @GET("/course/v5.6.0/getCoursewareList.do")
    suspend fun getCoursewares(@Query("chapterId") chapterId: String): HttpResult<List<Courseware>>

    /**
     * 上传一段观看时长，时间单位毫秒，duration 单位秒
     */
    @FormUrlEncoded
    @POST("/course/v5.6.0/saveStudyRecord.do")
    suspend fun uploadVideoRecord(
        @Field("classId") classId: String,
        @Field("className") className: String,
        @Field("chapterId") chapterId: String,
        @Field("title") title: String,
        @Field("type") type: String,
        @Field("startTime") startTime: Long,
        @Field("endTime") endTime: Long,
        @Field("duration") duration: Long
    ): HttpResult<Any>
}
