package com.tellenix.ixbebex.news.comment;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Single;

/**
 * Retrofit endpoints. Every call passes the username under the name "username". Only addComment
 * sends form fields; the rest put every value, text included, in the query string.
 */
public interface CommentApi {

    @POST("/tiku/comment/islike.do")
    Single<LikeResponse> likeComment(@Query("commentId") String commentId, @Query("username") String username, @Query("isLike") int isLike);

    @POST("/tiku/comment/list.do")
    Single<CommentResponse> listComments(@Query("feedId") String feedId, @Query("pageNum") int pageNum, @Query("username") String username);

    @POST("/tiku/comment/replyAdd.do")
    Single<SubmitCommentResponse> addReply(@Query("replyId") String replyId, @Query("feedId") String id, @Query("text") String text, @Query("username") String username);

    @FormUrlEncoded
    @POST("/tiku/comment/add.do")
    Single<SubmitCommentResponse> addComment(@Field("username") String token, @Field("feedId") String feedId, @Field("text") String text, @Field("productType") String productType);

    @POST("/tiku/comment/replyList.do")
    Single<ReplyResponse> listReplies(@Query("id") String id, @Query("username") String username);
}
