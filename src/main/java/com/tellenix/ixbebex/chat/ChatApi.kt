package com.tellenix.ixbebex.chat

import com.hyphenate.chat.section.chat.miniprogram.MiniProgram
import com.hyphenate.chat.section.group.file.GroupFiles
import com.hyphenate.chat.section.search.OnlineMsg
import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 群聊的接口
 */
interface ChatApi {

    /**
     * 按用户购买的课程把用户加入对应的学习群
     */
    @POST("myself/v5.23.0/autoAddToGroup.do")
    suspend fun autoAddToGroup(): HttpResult<Any?>

    /**
     * 群里的课程顾问
     */
    @FormUrlEncoded
    @POST("myself/v5.23.0/getObservers.do")
    suspend fun getObservers(@Field("groupId") groupId: String): HttpResult<List<String>>

    /**
     * 在服务器上搜索群聊记录
     */
    @FormUrlEncoded
    @POST("myself/v5.23.0/searchMessages.do")
    suspend fun searchMessages(
        @Field("groupId") groupId: String,
        @Field("keyword") keyword: String
    ): HttpResult<List<OnlineMsg>>

    /**
     * 群文件，分页
     */
    @FormUrlEncoded
    @POST("myself/v5.23.0/getGroupFiles.do")
    suspend fun getGroupFiles(
        @Field("groupId") groupId: String,
        @Field("pageNum") pageNum: Int
    ): HttpResult<GroupFiles>

    /**
     * 上传群聊做题的答案
     */
    @FormUrlEncoded
    @POST("myself/v5.23.0/uploadTopicAnswer.do")
    suspend fun uploadTopicAnswer(
        @Field("paperId") paperId: String,
        @Field("topicId") topicId: String,
        @Field("answer") answer: String,
        @Field("beCorrect") beCorrect: Int
    ): HttpResult<Any?>

    /**
     * 可以发到群里的小程序
     */
    @GET("http://config.example/nacos/v1/cs/configs?dataId=ixbebex_chat_mini_programs&group=DEFAULT_GROUP")
    suspend fun getMiniPrograms(): List<MiniProgram>
}
