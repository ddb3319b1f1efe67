/*
 * Tracks, per group-chat message, how many members answered a quiz right or wrong by reading two
 * reactions on that message, and records each user's answer locally and on a backend.
 * getTopicCount creates and caches a LiveData per message id and starts refreshTopicCount, which
 * reads reactions from the stored message or, when it has none, from the server through a
 * callback-to-coroutine bridge. addTopicCount adds a reaction and then refreshes, and
 * reaction-change events from the listener also refresh, but only for ids already cached. The
 * listener is registered at construction and removed in onCleared.
 */
package com.hyphenate.chat.section.chat.topic

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessageReaction
import com.hyphenate.chat.EMMessageReactionChange
import com.tellenix.util.ContextUtil
import com.tellenix.ixbebex.chat.ChatApi
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ChatTopicVM(application: Application) : AndroidViewModel(application) {


    companion object {
        const val LOG_TAG = "群聊做题"
        private const val RIGHT = "xh_right"
        private const val WRONG = "xh_wrong"

        /**
         * Throws IllegalArgumentException when no FragmentActivity can be found; scoping to the
         * activity makes its fragments share one instance and one count cache.
         */
        fun get(context: Context): ChatTopicVM {
            val activity = ContextUtil.findFragmentActivity(context) ?: throw IllegalArgumentException("context must be Activity Context");
            return ViewModelProviders.of(activity).get(ChatTopicVM::class.java)
        }
    }

    internal val chatApi: ChatApi by lazy {
        ChatApiProvider.get()
    }

    private val chatManager: EMChatManager by lazy {
        EMClient.getInstance().chatManager()
    }
    /**
     * Keyed by message id; entries are never removed, and only ids placed here by getTopicCount
     * are ever refreshed.
     */
    private val cache = mutableMapOf<String, MutableLiveData<ChatTopicCount>>()
    /**
     * Held only in memory, so saved answers are lost when this ViewModel is cleared.
     */
    private val tempAnswers = mutableMapOf<String, String>()

    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: MutableList<EMMessage>?) {
            // Only reaction changes matter here.
        }

        // A null list does nothing; changes for messages not in the cache are ignored by
        // refreshTopicCount.
        override fun onReactionChanged(list: List<EMMessageReactionChange>?) {
            list?.forEach {
                refreshTopicCount(it.messageId)
            }
        }
    }

    init {
        chatManager.addMessageListener(messageListener)
    }

    /**
     * Turns the callback lookup into a suspend call; the isActive checks stop a late callback from
     * resuming a cancelled or already resumed continuation.
     */
    private suspend fun fetchReaction(msgId: String):
            List<EMMessageReaction> = suspendCancellableCoroutine { continuation ->
        fetchReaction(chatManager, msgId, {
            if (continuation.isActive) {
                continuation.resume(it)
            }
        }, {
            if (continuation.isActive) {
                continuation.resumeWithException(it)
            }
        })

    }

    internal suspend fun getTopicCountFromReaction(msgId: String): ChatTopicCount {
        val message = chatManager.getMessage(msgId)
        // Local reactions are used only when non-empty, so an empty list also triggers a server
        // fetch.
        val messageReaction = message?.messageReaction?.takeIf { it.isNotEmpty() } ?: fetchReaction(msgId)

        // A missing reaction counts as zero; for reactions [xh_right: 3] this yields right = 3,
        // wrong = 0.
        return ChatTopicCount(
                right = messageReaction.firstOrNull { it.reaction == RIGHT }?.userCount
                        ?: 0,
                wrong = messageReaction.firstOrNull { it.reaction == WRONG }?.userCount
                        ?: 0
        )
    }

    private fun refreshTopicCount(msgId: String) {
        val livedata = cache[msgId] ?: return
        Timber.tag(LOG_TAG).i("刷新做题人数")
        // On failure the count is reset to (0, 0) rather than keeping the last value.
        viewModelScope.launch {
            try {
                livedata.value = getTopicCountFromReaction(msgId)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "刷新做题人数失败")
                livedata.value = ChatTopicCount(0, 0)
            }


        }

    }

    fun addTopicCount(msgId: String, isRight: Boolean) {
        val reaction = when (isRight) {
            true -> RIGHT
            false -> WRONG
        }
        // Only a successful add triggers a refresh; on error the count is left unchanged and the
        // failure is only logged.
        chatManager.asyncAddReaction(msgId, reaction, object : EMCallBack {
            override fun onSuccess() {
                Timber.tag(LOG_TAG).i("添加做题人数成功")
                refreshTopicCount(msgId)
            }

            override fun onError(code: Int, msg: String?) {
                Timber.tag(LOG_TAG).d("添加做题人数失败,$code,$msg")
            }

        })
    }


    fun getTempAnswer(msgId: String) : String?{
        return tempAnswers[msgId]
    }
    fun getTopicCount(msgId: String): LiveData<ChatTopicCount> {

        // The first call creates, caches and refreshes; later calls return the same instance
        // without refreshing.
        return cache[msgId] ?: run {
            MutableLiveData<ChatTopicCount>()
                    .also {
                        cache[msgId] = it
                        refreshTopicCount(msgId)
                    }
        }
    }

    override fun onCleared() {
        super.onCleared()
        chatManager.removeMessageListener(messageListener)
    }

    fun saveTempAnswer(msgId: String, answer: String) {
        tempAnswers[msgId] = answer
    }


    // Tries the upload up to three times, waiting 500 ms after each failure.
    fun uploadChatTopicAnswer(topic: ChatTopic, userAnswer: String, isRight: Boolean) {
        // GlobalScope keeps the upload running after this ViewModel is cleared.
        GlobalScope.launch {
            repeat(3) {
                try {

                    val response = chatApi.uploadTopicAnswer(
                            paperId = topic.paperId,
                            topicId = topic.topicId,
                            answer = userAnswer,
                            beCorrect = if (isRight) {
                                1
                            } else {
                                0
                            })

                    // A non-success response throws IllegalStateException carrying its msg, so it
                    // is caught and retried like a network failure.
                    check(response.isSuccess()) { response.msg.toString() }

                    Timber.tag(LOG_TAG).i("上传答案成功")
                    // Leaves the whole coroutine, skipping the remaining attempts and the delay.
                    return@launch
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e, "上传答案失败")
                }
                // Also runs after the third failure, so three failures take about 1000 ms of
                // waiting plus the calls.
                delay(500)
            }

        }

    }
}

private fun fetchReaction(
    chatManager: EMChatManager,
    msgId: String,
    onSuccess: (List<EMMessageReaction>) -> Unit,
    onError: (Exception) -> Unit,
) {
    val msg = chatManager.getMessage(msgId)
    // Requests reactions for this single message as a group chat, using the message's recipient as
    // the group id.
    chatManager.asyncGetReactionList(
        mutableListOf(msg.msgId), EMMessage.ChatType.GroupChat, msg.to,
        object : EMValueCallBack<Map<String, List<EMMessageReaction>>?> {
            override fun onProgress(progress: Int, status: String?) {
                super.onProgress(progress, status)
            }

            override fun onSuccess(value: Map<String, List<EMMessageReaction>>?) {
                // Only one id was requested, so the first map value is its list; a null map gives
                // an empty list and thus zero counts.
                val reactions = value?.values?.firstOrNull() ?: emptyList()
                onSuccess(reactions)
            }

            override fun onError(error: Int, errorMsg: String?) {
                // Wraps the SDK error code and text so the suspend bridge can rethrow them as an
                // exception.
                val e = IllegalStateException("获取Reaction 失败，$error,${errorMsg}")
                onError(e)
            }
        })
}
