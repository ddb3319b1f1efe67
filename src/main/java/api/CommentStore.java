/*
 * Retrofit calls for a chapter's discussion. fetchFeedId turns a chapter into a feedId, which keys
 * the count, the comment pages, new comments, replies and reports, while deletion, like toggling
 * and reply lists address a comment by its own ID. replyComment and submitComment post the same
 * three fields to the same replyAdd.do path, so either one reaches the server the same way.
 */
package api;

import com.tellenix.bean.FeedId;
import com.tellenix.entity.HttpResult;
import com.tellenix.ixbebex.course.comment.CommentReply;
import com.tellenix.ixbebex.course.comment.VideoChapterComment;
import com.tellenix.ixbebex.course.comment.VideoChapterCommentTotal;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 课节评论（讨论区）接口
 */
public interface CommentStore {

    /**
     * 课节的评论 feedId
     */
    @GET("/feed/chapter/{chapterId}.do")
    Observable<FeedId> fetchFeedId(@Path("chapterId") String chapterId, @Query("title") String title);

    /**
     * Pass the feedId that fetchFeedId returned; the count is asked for by feed, not by chapter
     * ID.
     */
    @FormUrlEncoded
    @POST("/comment/video/v5.8.0/count.do")
    Observable<HttpResult<VideoChapterCommentTotal>> getCommentCount(@Field("feedId") String feedId);

    /**
     * pageNum goes out as given; this interface sets no first page number or page size, so both
     * are up to the caller and the server.
     */
    @FormUrlEncoded
    @POST("/comment/video/v5.8.0/list.do")
    Observable<HttpResult<VideoChapterComment>> getChapterComments(@Field("feedId") String feedId,
                                                                   @Field("pageNum") int pageNum);

    /**
     * The Java parameter commentId is sent as the form field replyCommentId.
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/replyList.do")
    Observable<HttpResult<List<CommentReply>>> getReplies(@Field("replyCommentId") String commentId);

    /**
     * content is sent under the field name text with productType beside it; answers to a comment
     * go through the reply calls, which carry a replyId instead.
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/add.do")
    Observable<HttpResult<Object>> publishComment(@Field("feedId") String feedId,
                                                  @Field("text") String content,
                                                  @Field("productType") String productType);

    /**
     * Only the comment's own ID is sent, with no feedId.
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/deleteMySelfComment.do")
    Observable<HttpResult<Object>> deleteById(@Field("commentId") String commentId);

    /**
     * 回复评论
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/replyAdd.do")
    Observable<HttpResult<Object>> replyComment(@Field("feedId") String feedId,
                                                @Field("text") String content,
                                                @Field("replyId") String commentId);

    /**
     * 在回复列表里回复这条评论
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/replyAdd.do")
    Observable<HttpResult<Object>> submitComment(@Field("feedId") String feedId,
                                                 @Field("text") String content,
                                                 @Field("replyId") String commentId);

    /**
     * isLike：1 点赞，0 取消点赞
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/islike.do")
    Observable<HttpResult<Object>> toggleLike(@Field("commentId") String commentId, @Field("isLike") int isLike);

    /**
     * 举报一条评论或回复
     */
    @FormUrlEncoded
    @POST("/comment/video/v4.7.0/report.do")
    Observable<HttpResult<Object>> reportComment(@Field("commentId") String commentId,
                                                 @Field("feedId") String feedId,
                                                 @Field("reason") String reason);
}
