/*
 * Holds one quiz question carried in a chat message's extension fields. fromMessage parses the
 * JSON under "question" with a shared adapter and copies in the paper id from "ksId". The answer
 * choices arrive either as separate fields or packed into the first one, and options turns both
 * forms into one list.
 */
package com.hyphenate.chat.section.chat.topic

import com.hyphenate.chat.EMMessage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class ChatTopic(
    @Json(ignore = true) val paperId: String = "",
    @Json(name = "testid") val topicId: String,
    @Json(name = "questionanswer") val answer: String?,
    @Json(name = "producttype") val productType: String,
    @Json(name = "imgs") val imgs: List<Img>?,
    @Json(name = "answera") val _answera: String?,
    @Json(name = "answerb") val _answerb: String?,
    @Json(name = "answerc") val _answerc: String?,
    @Json(name = "answerd") val _answerd: String?,
    @Json(name = "answere") val _answere: String?
) {

    @JsonClass(generateAdapter = true)
    data class Img(
        @Json(name = "name") val name: String,
        @Json(name = "width") val width: Int,
        @Json(name = "heigh") val height: Int,
        @Json(name = "isBuiltIn") val extraImg: Boolean? = true
    )

    /**
     * 各选项情况列表，固定按ABCDE和连续的数字来
     * */
    val options by lazy {
        /**
         * When the second choice is null or empty, the first holds all choices joined by "@", so
         * "A@B@C" gives three options; otherwise the five fields are kept in order, dropping null
         * and empty ones.
         */
        if (_answerb.isNullOrEmpty()) _answera?.split("@") ?: emptyList()
        else listOf(_answera, _answerb, _answerc, _answerd, _answere).filterNotNull().filter { it.isNotEmpty() }
    }

    /**
     * 有几个选项
     * */
    val optionCount get() = options.size

    companion object {
        private val jsonAdapter by lazy {
            ChatTopicJsonAdapter(Moshi.Builder().build())
        }

        private const val LOG_TAG = "群聊做题"

        fun fromMessage(message: EMMessage?): ChatTopic? {
            if (message == null) return null
            // Any parse failure, including a missing or blank question, is logged and yields null.
            try {
                val ksId = message.ext()["ksId"]?.toString() ?: ""
                val stringify = message.ext()["question"]?.toString() ?: ""
                Timber.tag(LOG_TAG).d("题目原文:$stringify")
                return jsonAdapter.fromJson(stringify)?.copy(paperId = ksId)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "解析题目失败")
                return null
            }
        }
    }


}
