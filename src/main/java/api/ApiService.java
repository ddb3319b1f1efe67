package api;

import com.tellenix.entity.HttpResult;
import com.tellenix.ixbebex.course.coursedetial.entity.AgreementEntity;
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail;
import com.tellenix.ixbebex.course.coursedetial.entity.SkillExam;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 课程相关接口：课程详情、技能考试、课程协议、视频反馈，以及录播课班级（VideoClassApi）
 */
public interface ApiService extends VideoClassApi {

    /**
     * 课程详情：按年份分组的班级和章节
     */
    @GET("/course/v5.3.0/courseDetail.do")
    Observable<HttpResult<CourseDetail>> getCourseDetail(@Query("productType") String productType,
                                                         @Query("priceId") String priceId);

    /**
     * 技能考试是否开放，authority 为 0 时开放
     */
    @GET("/practicalSkills/getAuthority.do")
    Single<SkillExam> getSkillExam(@Query("username") String username,
                                   @Query("productType") String productType);

    /**
     * 课程协议的PDF地址
     */
    @GET
    Single<AgreementEntity> getContractPdf(@Url String url,
                                           @Query("priceId") String priceId,
                                           @Query("username") String username);

    /**
     * 视频问题反馈
     */
    @FormUrlEncoded
    @POST("/course/v5.3.0/videoFeedback.do")
    Single<HttpResult<Object>> submitVideoFeedback(@Field("chapterId") String chapterId,
                                                   @Field("content") String content,
                                                   @Field("productName") String productName,
                                                   @Field("className") String className,
                                                   @Field("chapterName") String chapterName,
                                                   @Field("videoId") String videoId,
                                                   @Field("videoTitle") String videoTitle);
}
