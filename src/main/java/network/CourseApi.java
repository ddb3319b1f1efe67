/*
 * Retrofit interface. getService builds a new Retrofit against ApiUrls.host on every call, and
 * getOpenClass returns an RxJava Observable for the given productType.
 */
package network;

import api.ApiUrls;
import api.RetrofitFactory;

import com.tellenix.ixbebex.course.openclass.OpenClassBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 公开课
 */
public interface CourseApi {

    static CourseApi getService() {
        return RetrofitFactory.newRetrofitBuilder()
                .baseUrl(ApiUrls.host)
                .build().create(CourseApi.class);
    }

    /**
     * 当前科目的公开课：班级及其章节
     */
    @GET("/course/v5.3.0/openClass.do")
    Observable<OpenClassBean> getOpenClass(@Query("productType") String productType);
}
