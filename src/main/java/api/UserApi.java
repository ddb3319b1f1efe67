/*
 * Declares the Retrofit endpoints for the question board, favorites, feedback, invitations,
 * commission withdrawals, courses, payment parameters and skill tests;
 * RetrofitFactory.createDoubtApi builds them against baseUrl. Most calls return RxJava 1
 * Observable or Single, while addSkillTest, receiveFreeCourse and getSkillTestList return RxJava 2
 * Observables, and the return type alone selects the matching adapter. Several calls carry a
 * Cache-Control no-store header, which asks that the response not be kept in any cache.
 * submitAbilityAnswer mixes both styles: answers goes in the form body, and stage, count and the
 * user values go in the query string.
 */
package api;

import com.google.gson.JsonObject;
import com.tellenix.bean.AnswerBoardCollectionResponse;
import com.tellenix.bean.AnswerBoardPageBean;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.Code;
import com.tellenix.bean.CodeBean;
import com.tellenix.bean.CompaintCode;
import com.tellenix.bean.ConfirmWithdrawBean;
import com.tellenix.bean.InviteDetialBean;
import com.tellenix.bean.InviteFriendsBean;
import com.tellenix.bean.PayParameters;
import com.tellenix.bean.UserLocationBean;
import com.tellenix.bean.WithDrawDetialBean;
import com.tellenix.bean.WithDrawPageInfoBean;
import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.entity.HttpResult;


import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface UserApi {
    /**
     * Interface fields are implicitly static final, and this one is not a compile-time constant.
     * It is therefore read when UserApi is initialized, which first initializes ApiUrls and takes
     * HostManager's base URL at that moment.
     */
    String baseUrl = ApiUrls.host;

    /**
     * The form keys differ from the parameter names: chapter is posted as txt, id as doubtqId and
     * Content as txtContent. The int id is sent in decimal, so 7 becomes doubtqId=7.
     */
    @FormUrlEncoded
    @POST("/doubt/addDoubtExchange.do")
    Observable<CodeBean> addDoubtAnswer(@Field("txt") String chapter,
                                        @Field("doubtqId") int id,
                                        @Field("username") String userName,
                                        @Field("txtContent") String Content);

    /**
     * Argument position, not parameter name, decides the key. The first argument is posted as
     * question and the sixth as questionAuthor, and charpterid and charpteridTwo are sent exactly
     * as spelled here.
     */
    @FormUrlEncoded
    @POST("/doubt/addDoubtQuestion.do")
    Observable<CodeBean> addDoubtQuestion(@Field("question") String userName,
                                          @Field("txt") String chapter,
                                          @Field("productType") String productType,
                                          @Field("charpterid") String charpterId,
                                          @Field("charpteridTwo") String charpteridTwo,
                                          @Field("questionAuthor") String email,
                                          @Field("txtContent") String content);

    /**
     * 将用户意见反馈提交服务器
     */
    @POST("/tiku/suggest/add.do")
    Observable<CompaintCode> submitSuggestion(@Query("username") String userName,
                                              @Query("contact") String contact,
                                              @Query("producttype") String producttype,
                                              @Query("suggest") String suggest);

    /**
     * The question id is posted under the generic key id, next to username.
     */
    @FormUrlEncoded
    @POST("/doubt/delDoubtQuestion.do")
    Observable<CodeBean> deleteDoubtQuestion(@Field("username") String username, @Field("id") int questionId);

    /**
     * @param userName 用户名称
     */
    @Headers("Cache-Control:no-store")
    @GET("/usercourse/myInvitation.do")
    Observable<InviteDetialBean> getInvitation(@Query("username") String userName);

    /**
     * 上传能力提升训练结果
     */
    @FormUrlEncoded
    @POST("/tiku/setAbilityEnhancementAnswer.do")
    Single<Code> submitAbilityAnswer(
            @Query("productType") String productType,
            @Query("username") String userName,
            @Query("stage") int stage,
            @Field("answers") String answers, @Query("count") int count);

    /**
     * 删除我的收藏
     */
    @FormUrlEncoded
    @POST("/doubt/delFavorite.do")
    Single<JsonObject> deleteFavorite(@Field("username") String userName,
                                      @Field("productType") String productType,
                                      @Field("id") int questionId);

    /**
     * 获取城市和行业信息
     */
    @GET("/xtk/v3/user/{userName}.do")
    Observable<UserLocationBean> getUserLocation(@Path("userName") String username,
                                                 @Query("profession") String profession,
                                                 @Query("address") String address);

    /**
     * The reply is parsed into a raw JsonObject rather than a typed bean, so callers read its keys
     * themselves; Single delivers it once or fails.
     */
    @FormUrlEncoded
    @POST("/doubt/insertFavorite.do")
    Single<JsonObject> addFavorite(@Field("username") String username,
                                   @Field("productType") String productType,
                                   @Field("id") int questionId);

    /**
     * Although this only reads a count, it is a form POST, with type sent under the key
     * productType.
     */
    @FormUrlEncoded
    @POST("/doubt/num.do")
    Observable<AnswerMainBean> getDoubtCount(@Field("productType") String type,
                                             @Field("username") String username);

    /**
     * 获取佣金结算
     */
    @Headers("Cache-Control:no-store")
    @GET("/usercourse/confirmCommission.do")
    Observable<ConfirmWithdrawBean> getCommissionConfirm(@Query("id") int commissionId);

    /**
     * 添加实战技能测试数据
     */
    @FormUrlEncoded
    @POST("/practicalSkills/addPracticalSkillsTest.do")
    io.reactivex.Observable<Code> addSkillTest(
            @Field("username") String username,
            @Field("productType") String productType,
            @Field("topicVideoListStr") String answer);


    @GET("/usercourse/getUserCoures.do")
    @Headers("Cache-Control:no-store")
    Observable<InviteFriendsBean> getUserCourses(@Query("username") String username);

    /**
     * Posts the same username and productType pair that addFavorite and deleteFavorite use, and
     * returns the whole list as a single response.
     */
    @FormUrlEncoded
    @POST("/doubt/getFavorite.do")
    Single<AnswerBoardCollectionResponse> getFavorites(@Field("username") String username,
                                                       @Field("productType") String productType);

    /**
     * 领取课程
     */
    @FormUrlEncoded
    @POST("/select/v2/v4.6.0/freeReceive.do")
    io.reactivex.Observable<HttpResult> receiveFreeCourse(@Field("productType") String productType,
                                           @Field("courseType") String courseType,
                                           @Field("priceId") String priceId);

    @POST("/usercourse/applyCommission.do")
    Observable<WithDrawPageInfoBean> applyCommission(@Query("username") String userName,
                                                     @Query("name") String ename,
                                                     @Query("apply_money") int apply_money);

    /**
     * 获取体现页面信息
     */
    @GET("/usercourse/getApplyCommission.do")
    @Headers("Cache-Control:no-store")
    Observable<WithDrawPageInfoBean> getApplyCommission(@Query("username") String username);

    /**
     * The first argument, named alipay, is sent under the query key platform, so any platform
     * value can be passed here.
     */
    @POST("/sales/getPayParams.do")
    Observable<PayParameters> getPayParams(@Query("platform") String alipay,
                                           @Query("productType") String productType,
                                           @Query("channel") String channel);

    /**
     * 获取用户课程
     */
    @Headers("Cache-Control:no-store")
    @POST("/course/showClass.do")
    Observable<MyCourseBean> getMyCourses(@Query("productType") String productType, @Query("username") String userName);

    /**
     * 获取用户实战训练
     */
    @Headers("Cache-Control:no-store")
    @GET("/practicalSkills/getPracticalSkillsTestList.do")
    io.reactivex.Observable<SkillTestBean> getSkillTestList(@Query("username") String userName, @Query("productType") String productType);

    /**
     * 获取佣金结算明细
     */
    @Headers("Cache-Control:no-store")
    @GET("/usercourse/getCommissionDetails.do")
    Observable<WithDrawDetialBean> getCommissionDetails(@Query("username") String userName);


    /**
     * Ten form fields are sent, and any String filter passed as null is omitted from the body. The
     * boolean orderid is posted as true or false, while pageNum is already a String, for example
     * "1".
     */
    @FormUrlEncoded
    @POST("/doubt/page.do")
    Observable<AnswerBoardPageBean> getDoubtPage(@Field("productType") String productType,
                                                 @Field("pageNum") String pageNum,
                                                 @Field("question") String question,
                                                 @Field("ids") String ids,
                                                 @Field("charpterid") String charpterid,
                                                 @Field("charpteridTwo") String charpteridTwo,
                                                 @Field("questionAuthor") String questionAuthor,
                                                 @Field("answerStatus") String answerStatus,
                                                 @Field("essence") String essence,
                                                 @Field("orderid") boolean orderid);
}
