/*
 * Declares the Retrofit endpoints for submitting test answers, reporting shares, reading prices,
 * creating orders and loading course purchase pages; RetrofitFactory.createApi binds them to
 * baseUrl. In form-encoded POSTs each @Field value goes into the request body, @Path values fill
 * the placeholders in the relative path, and @Query values are appended to the query string.
 * submitTestPaper sends productType and testId twice, once in the path and once in the body, and
 * the two copies are separate arguments. Every method returns an RxJava 1 type, so no request is
 * sent until something subscribes.
 */
package api;

import com.tellenix.bean.Code;
import com.tellenix.bean.SubmitDailyTrainResponse;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideBean;
import com.tellenix.page.book.shop.BookDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface ShopApi {

    /**
     * Every path below begins with a slash, so Retrofit resolves it from the root of this host;
     * any path added to baseUrl would be dropped.
     */
    String baseUrl = "http://www.quizapp.example";



    /**
     * 提交做题记录
     */
    @FormUrlEncoded
    @POST("/testpaper/{productType}/{testId}.do")
    Observable<SubmitDailyTrainResponse> submitTestPaper(
            @Path("productType") String productType1,
            @Path("testId") String testId1,
            @Field("testId") String testId2,
            @Field("username") String username,
            @Field("productType") String productType2,
            @Field("beginTime") String beginTime,
            @Field("endTime") String end,
            @Field("duration") String duration,
            @Field("answers") String numbers
    );

    /**
     * 提交分享通知后台
     */
    @FormUrlEncoded
    @POST("/user/{username}/sharec.do")
    Observable<Code> submitShare(@Path("username") String username,
                                 @Field("productType") String productType,
                                 @Field("chapterId") String chapterId);

    /**
     * Single emits exactly one parsed BookDetailBean or one error, with no stream of further
     * values.
     */
    @GET("/xtk/prices/{price_id}.do")
    Single<BookDetailBean> getBookPrice(@Path("price_id") String priceId, @Query("username") String username);

    /**
     * Non-String fields are sent as their string form, so userId 42, totalAmount 10.0 and type 1
     * are posted as userId=42, totalAmount=10.0 and type=1; the seventeen fields follow argument
     * order.
     */
    @FormUrlEncoded
    @POST("/xtk/prepared_order.do")
    Observable<Code> createOrder(@Field("userId") long userId,
                                 @Field("orderNo") String orderNo,
                                 @Field("payName") String payName,
                                 @Field("totalAmount") double totalAmount,
                                 @Field("actualAmount") double actualAmount,
                                 @Field("type") int type,
                                 @Field("source") String source,
                                 @Field("coupons") int coupons,
                                 @Field("paymentPlatform") String paymentPlatform,
                                 @Field("status") int status,
                                 @Field("addrDetail") String addrDetail,
                                 @Field("phone") String phone,
                                 @Field("name") String name,
                                 @Field("priceId") String priceId,
                                 @Field("realname") String realname,
                                 @Field("address") String address,
                                 @Field("companyType") String companyType);

    /**
     * 课程的购买页：课程信息、价格、试听目录
     */
    @GET("/xtk/course/v4.6.0/shoppingGuide.do")
    Observable<CourseShoppingGuideBean> getShoppingGuide(@Query("productId") String productId,
                                                         @Query("username") String username);
}
