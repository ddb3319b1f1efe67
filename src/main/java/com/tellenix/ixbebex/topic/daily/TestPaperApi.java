package com.tellenix.ixbebex.topic.daily;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @Description: 每日竞赛接口
 */
public interface TestPaperApi {
    /**
     * Paths below begin with "/", so Retrofit resolves them from the host root. Every call sends
     * Cache-Control:no-store, which keeps the HTTP cache from storing responses, so each page is
     * fetched fresh. productType fills the path segment; username and pageNo go in the query.
     */
    String BASE_URL = "http://www.daily-quiz.example";

    /**
     * 获取试卷列表
     *
     * @param productType 产品线
     * @param username    用户名
     * @param pageNo      第几页
     * @return 试卷列表
     */
    @Headers({"Cache-Control:no-store"})
    @GET("/testpaper/{productType}.do")
    Observable<TestPaperBean> queryPapers(@Path("productType") String productType,
                                          @Query("username") String username,
                                          @Query("pageNo") int pageNo);

    /**
     * 历史记录查询
     *
     * @param productType 产品线
     * @param username    用户名
     * @param pageNo      第几页
     * @return 已答试卷列表
     */
    @Headers({"Cache-Control:no-store"})
    @GET("/testpaper/{productType}/over.do")
    Observable<TestPaperHistory> queryOverPapers(@Path("productType") String productType,
                                                 @Query("username") String username,
                                                 @Query("pageNo") int pageNo);

    /**
     * 历史记录查询
     *
     * @param productType 产品线
     * @param username    用户名
     * @param pageNo      第几页
     * @return 已答试卷列表
     */
    @Headers({"Cache-Control:no-store"})
    @GET("/testpaper/{productType}/over2.do")
    Observable<TestPaperHistory> queryOverPapersV2(@Path("productType") String productType,
                                                   @Query("username") String username,
                                                   @Query("pageNo") int pageNo);
}
