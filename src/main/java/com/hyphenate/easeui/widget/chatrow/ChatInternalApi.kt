/*
 * Retrofit endpoint that posts an audio log entry for a message in an IM group, sent as form
 * fields.
 */
package com.hyphenate.easeui.widget.chatrow

import com.tellenix.entity.HttpResult
import com.tellenix.func.time.OnlineTimeStamp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ChatInternalApi {

    @FormUrlEncoded
    @POST("myself/v5.23.0/saveImGroupAudioLog.do")
    suspend fun reportAudioLearn(
        @Field(value = "groupId") groupId: String,
        @Field(value = "msgId") msgId: String,
        @Field(value = "startTimeLong") time: Long = OnlineTimeStamp.estimateNowMillis()
    ): HttpResult<Any?>
}
