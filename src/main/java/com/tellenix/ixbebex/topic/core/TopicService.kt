/*
 * Declares, as a Retrofit interface, the HTTP endpoints behind question practice. They cover
 * loading question details and answer-card data, notes, favorites, syncing and clearing answers,
 * practice statistics, logs and timing, per-question statistics, error reports, and comments,
 * replies and likes. Most methods are suspend functions that return the parsed body.
 * clearUserAnswers returns an RxJava 1 Single, and addPracticeStatisRx and addPracticeLog return
 * RxJava 2 Observables, which send nothing until subscribed. Every method except getFeedId is
 * form-encoded. getFeedId is a GET, and the feed ID it returns is the feedId that the comment and
 * reply calls take. Paths that begin with a slash resolve from the host root rather than from the
 * base URL's path.
 */
package com.tellenix.ixbebex.topic.core

import com.tellenix.entity.Code
import com.tellenix.entity.HttpResult
import com.tellenix.entity.UploadUserAnswer
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.topic.core.note.entity.AllComment
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.entity.FeedIdResult
import com.tellenix.ixbebex.topic.core.note.entity.OldNote
import com.tellenix.ixbebex.topic.core.note.entity.Reply
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single

/**
 * 题目相关的api服务列表
 */
interface TopicService {

    /**
     * Loads full details for the given questions. findType defaults to "2", which its field
     * comment marks as lookup by ID. The pageSize default of 2000 lets one page return up to 2000
     * questions. The Kotlin parameter answerType is sent under the form name makeType. Kotlin
     * defaults apply only when a caller omits the argument; otherwise Retrofit sends whatever
     * value is passed. As a suspend Retrofit method, it throws an HttpException on a non-2xx
     * response instead of returning an HttpResult.
     */
    @FormUrlEncoded
    @POST("questionBank/v5.5.0/showQuestionDetail.do")
    suspend fun getTopicById(
        @Field("productType") productType: String,
        @Field("questionIds") questionIds: String,
        @Field("findType") findType: String = "2",//查询类型，1：按章节 2：按ID
        @Field("pageNumber") pageNumber: Int = 1,//页数,
        @Field("pageSize") pageSize: Int = 2000,//页大小,
        @Field("makeType") answerType: String,//做题列表 1:章节做题列表、2:真题做题列表、3:专项做题列表、4:答错的题、5:收藏的题、6:模拟考试题目
    ): HttpResult<TopicDetails>

    /**
     * 从服务器按章节获取做题卡数据
     */
    @FormUrlEncoded
    @POST("questionBank/v5.5.0/showQuestionDetailAbb.do")
    suspend fun getTopicCardData(
        @Field("productType") productType: String,
        @Field("findType") findType: String = "1",//查询类型，1：按章节 2：按ID
        @Field("charpterId") chapterId: String,//章ID
        @Field("makeType") answerType: String //做题列表 1:章节做题列表、2:真题做题列表、3:专项做题列表
    ): HttpResult<TopicDescResponse>


    /**
     * [dbType] 题库类型 1:题库1 2:题库2
     * [notes] 笔记内容
     */
    @FormUrlEncoded
    @POST("note/user/v2/{username}.do")
    suspend fun updateUserNotes(
        @Path("username") username: String,
        @Field("dbType") dbType: String,
        @Field("notes") notes: String
    ): Code


    //编辑用户笔记 POST
    @FormUrlEncoded
    @POST("note/user/v2/{username}.do")
    suspend fun replaceUserNotes(
        @Path("username") username: String,
        @Field("dbType") dbType: String,
        @Field("notes") notes: String
    ): Code

    /**
     * 根据token获取用户信息
     */
    @FormUrlEncoded
    @POST("api/v5.3.0/getUserByToken.do")
    suspend fun getUserByToken(
        @Field("profession") subjectType: String,
    ): HttpResult<UserInfo>

    /**
     * 提交用户收藏信息
     * [username]用户名
     * [optionInfo]格式: 学科1 进来的题库数据：qwerty:3,5,6;qwerty:teqtrs,gdhrt
     */
    @FormUrlEncoded
    @POST("/mobileUser/v2/submitMyFavoriteOption.do")
    suspend fun addCollection(
        @Field("productType") productType: String,
        @Field("username") userName: String,
        @Field("optionInfo") questionIds: String,
        @Field("meId") meId: String = ""
    ): String

    /**
     * 删除用户收藏信息
     * [username]用户名
     * [optionInfo]格式: 学科1 进来的题库数据：qwerty:3,5,6;qwerty:teqtrs,gdhrt
     */
    @FormUrlEncoded
    @POST("/mobileUser/v2/deleteMyFavoriteOption.do")
    suspend fun removeCollection(
        @Field("productType") productType: String,
        @Field("username") username: String,
        @Field("optionInfo") questionIds: String,
        @Field("meId") meId: String = ""
    ): String


    /**
     * 同步之前的做过的本地答案
     * answers 一个json数组，代表用户做过题的答案信息
     * */
    @FormUrlEncoded
    @POST("myself/webq/synans.do")
    suspend fun syncAnswers(
        @Field("productType") productType: String,
        @Field("answers") answers: String
    ): HttpResult<UploadUserAnswer>


    /**
     * 清空某个题库下的做题记录，kstype是做题模式
     */
    @FormUrlEncoded
    @POST("myself/webq/clearUserAnswer.do")
    fun clearUserAnswers(
        @Field("productType") productType: String,
        @Field("kstype") answerType: String //答题类型,字母和数字对应 模式: a 模拟,b 每日一练,c 系统测试,d 知识盲点,e 错题库,f 历年考题,g 错题重考 h 智能刷题
    ): Single<HttpResult<Any>>

    /**
     * 提交统计数据
     * [paperName] 章节名字
     * [paperId] 章节ID
     * [upTime] 上传时间【该界面总提交做题的时长时间】
     * [modelType] 做题界面类型
     * [answerNum] 已做题目总数
     * [totalNum] 题目总数
     * [correctNum] 做对的题目数
     * [statisId] ID
     */
    @FormUrlEncoded
    @POST("questionBank/v4.8.0/addPracticeStatis.do")
    fun addPracticeStatis(
        @Field("productType") productType: String,
        @Field("paperName") chapterName: String,
        @Field("paperId") chapterId: Int, //章节id值
        @Field("upTime") duration: Long, //上传时间
        @Field("modelType") modelType: String,
        @Field("answerNum") answerNum: Int, //已做题目总数
        @Field("totalNum") topicTotal: Int, //题目总数
        @Field("correctNum") correctNum: Int, //做对题目数
        @Field("statisId") submitId: String //此次提交的唯一标识符
    ): HttpResult<Any>

    /**
     * 提交统计数据，以Observable形式返回
     */
    @FormUrlEncoded
    @POST("questionBank/v4.8.0/addPracticeStatis.do")
    fun addPracticeStatisRx(
        @Field("productType") productType: String,
        @Field("paperName") chapterName: String,
        @Field("paperId") chapterId: Int, //章节id值
        @Field("upTime") duration: Long, //上传时间
        @Field("modelType") modelType: String,
        @Field("answerNum") answerNum: Int, //已做题目总数
        @Field("totalNum") topicTotal: Int, //题目总数
        @Field("correctNum") correctNum: Int, //做对题目数
        @Field("statisId") submitId: String //此次提交的唯一标识符
    ): Observable<HttpResult<Any>>

    /**
     * 上传 做题的模式[modelType]的 用户答题记录
     * [testId] 考试的唯一标识
     */
    @FormUrlEncoded
    @POST("/questionBank/v4.8.0/addPracticeLog.do")
    fun addPracticeLog(
        @Field("productType") productType: String,
        @Field("statisId") statisId: String,
        @Field("paperName") chapterName: String,
        @Field("testId") topicId: String,
        @Field("paperId") chapterId: Int, //章节id值
        @Field("upTime") duration: Long, //上传时间
        @Field("modelType") modelType: String,
        @Field("answer") userAnswer: String, //格式：ansow:kstype:isDefault;ansow:kstype:isDefault
    ): Observable<HttpResult<Any>>

    /**
     * [startTime] 做题开始时间
     * [endTime] 本次做题结束时间
     * [logSecond] 本次做题总时长
     */
    @FormUrlEncoded
    @POST("questionBank/v5.18.0/saveQuestionMaking.do")
    suspend fun submitTopicTime(
        @Field("productType") productType: String = AppProductManager.getProductType(),
        @Field("paperId") chapterId: String,//章节/真题ID
        @Field("modelType") answerType: Int,//做题类型
        @Field("startTime") startTime: Long,//做题开始时间
        @Field("endTime") endTime: Long,//做题结束时间
        @Field("logSecond") logSecond: Long,//做题时间
        @Field("makingCount") makingCount: Int,//做题数量
    ): HttpResult<Any>

    /**
     * 做题时，当前题目做完之后就提交给服务器 每道题单独提交
     * questionId,kstype,charpterId,testId,ansow
     *
     * [questionId] 题目ID
     * [chapterId] 章节ID
     * [kstype] 卷子类型（章节、模拟、真题...）
     * [testId] 考题ID(如果是模拟考题用到)
     * [ansow] 当前题目的答案
     */
    @FormUrlEncoded
    @POST("myself/webq/synansByOne.do")
    suspend fun submitSingleAnswer(
        @Field("productType") productType: String,
        @Field("questionId") questionId: String,
        @Field("charpterId") chapterId: String,//章节ID
        @Field("ansow") ansow: String,
        @Field("kstype") kstype: Int, //答题类型,数字也是对应固定的类型
        @Field("testId") testId: Int,
    ): HttpResult<Any>

    /**
     * 获取某次做题的 统计信息
     * 该题的正确答案，做对率，做错率，该题的解析信息 该题的统计对象
     *
     *
     * @param questionIds 题目id
     * @param username 用户名
     * @param dbType 1 题库1  2 题库2
     */
    @FormUrlEncoded
    @POST("/note/questions.do")
    suspend fun getTopicStatics(
        @Field("ids") questionIds: String,
        @Field("username") username: String,
        @Field("dbType") dbType: Int,
        @Field("phoneId") phoneId: String = ""
    ): TopicExtensionResponse

    /**
     * 提交错题反馈
     * [questionId] 题目id
     */
    @FormUrlEncoded
    @POST("mobileUser/v2/subErrorAns.do")
    suspend fun submitErrorTopics(
        @Field("username") userName: String,
        @Field("productType") productType: String,
        @Field("qids") questionId: String
    ): Code


    /**
     * [productType]	产品id
     * [questionId]	题目id
     */
    @FormUrlEncoded
    @POST("questionBank/v5.5.0/updateQuestionDetailStatistics.do")
    suspend fun updateTopicStatistics(
        @Field("productType") productType: String,
        @Field("questionId") questionId: String,
        @Field("dos") dos: Int,
        @Field("wrongs") wrongs: Int
    ): HttpResult<Any>

    /**
     * [questionId]	题目id
     * [dbType] 1 题库1  2 题库2
     * return feedId
     */
    @GET("/feed/question/{questionId}.do")
    suspend fun getFeedId(
        @Path("questionId") questionId: String,
        @Query("dbType") dbType: Int
    ): FeedIdResult

    /**
     * [feedId]	反馈id，feedId=查询题目统计时，返回的data对象内的feedId
     * [pageNum]	查询第几页评论
     * 获取评论
     */
    @FormUrlEncoded
    @POST("comment/v5.8.0/hotCommentAndNewComment.do")
    suspend fun getHotAndNewComments(
        @Field("feedId") feedId: String,
        @Field("pageNum") pageNumber: Int
    ): HttpResult<AllComment>


    /**提交评论
     * [feedId]	    题目id
     * [text]	    需提交的文字
     * [productType] 产品id
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/add.do")
    suspend fun addComment(
        @Field("feedId") feedId: String,
        @Field("text") content: String,
        @Field("productType") productType: String
    ): HttpResult<Any>

    /**
     * 获取我已发布的评论
     * [feedId]	    题目id
     */
    @FormUrlEncoded
    @POST("comment/v5.8.0/myCommentList.do")
    suspend fun getMyCommentList(
        @Field("feedId") feedId: String
    ): HttpResult<List<Comment>>

    /**
     * 删除我已发布的评论
     * [commentId]	    评论id
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/deleteMySelfComment.do")
    suspend fun deleteOwnComment(
        @Field("commentId") commentId: String
    ): HttpResult<Any>

    /**
     * [replyId]	被回复id
     * [text]	需提交的文字
     * [feedId]	反馈id
     *
     * 回复评论
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/replyAdd.do")
    suspend fun addReply(
        @Field("replyId") replyId: String,
        @Field("text") text: String,
        @Field("feedId") feedId: String
    ): HttpResult<Any>

    /**
     * [replyCommentId]	需查询的id
     *
     * 回复列表
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/replyList.do")
    suspend fun getReplyList(
        @Field("replyCommentId") replyCommentId: String
    ): HttpResult<List<Reply>>


    /**
     * [commentId]	    需查询的id
     * [isLike]	        1 点赞 0 取消点赞
     *
     * 点赞
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/islike.do")
    suspend fun updateCommentLike(
        @Field("commentId") commentId: String,
        @Field("isLike") isLike: Int
    ): HttpResult<Any>

    /**
     * [productType]	产品id
     * [questionId]	    需查询的id
     *
     * 获取笔记列表
     */
    @FormUrlEncoded
    @POST("comment/v5.8.0/myNote.do")
    suspend fun getMyNotes(
        @Field("productType") productType: String,
        @Field("questionId") questionId: String
    ): HttpResult<List<OldNote>>

    /**
     * [commentId]	    需查询的id
     *
     * 点赞
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/islike.do")
    suspend fun addLike(
        @Field("commentId") commentId: String,
        @Field("isLike") isLike: Int = 1
    ): HttpResult<Any>

    /**
     * [commentId]	    需查询的id
     *
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("comment/v4.7.0/islike.do")
    suspend fun removeLike(
        @Field("commentId") commentId: String,
        @Field("isLike") isLike: Int = 0
    ): HttpResult<Any>

    /**
     * 根据题目id 批量查询
     * [questionIds]	    需查询的id
     */
    @FormUrlEncoded
    @POST("questionBank/v5.5.0/showQuestionDetailAbb.do")
    suspend fun getOtherTopicCardData(
        @Field("productType") productType: String,
        @Field("findType") findType: String = "2",//查询类型 1按章节查询 2按题目id查询
        @Field("questionIds") questionIds: String,//查询题目的id(多个id英文逗号隔开)
        @Field("makeType") answerType: String //做题列表 1:章节做题列表、2:真题做题列表、3:专项做题列表
    ): HttpResult<TopicDescResponse>


    /**
     * 清空指定题目的错题记录
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/clearOneWrong.do")
    suspend fun clearOneWrongQuestion(
        @Field("productType") productType: String,
        @Field("questionIds") questionIds: String
    ): HttpResult<Any>


    /**
     * 清除所有错题库
     */
    @FormUrlEncoded
    @POST("questionBank/v5.2.0/clearAllWrong.do")
    suspend fun clearAllWrongQuestions(
        @Field("productType") productType: String
    ): HttpResult<Any>


    /**
     * 精选评论 我的评论列表
     * [feedId]	    需查询的反馈id
     */
    @FormUrlEncoded
    @POST("comment/v5.8.0/commentHighList.do")
    suspend fun getHighComments(
        @Field("feedId") feedId: String
    ): HttpResult<List<Comment>>

}
