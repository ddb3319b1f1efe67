/*
 * Shows a chat message that carries a question as a row with answer options, a result line and
 * right/wrong counts. onSetUpView parses the message into chatTopic; if that fails, the plain text
 * row is used. bindTopic reads the submitted answer from the database and the pending choice from
 * ChatTopicVM, renders the rich text, options and status, then observes the counts. Submitting
 * saves, uploads and counts the answer, then rebinds the row.
 */
package com.hyphenate.chat.section.chat.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.db.ChatDbHelper
import com.hyphenate.easeui.db.dao.ChatTopicAnswerDao
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText
import com.tellenix.ixbebex.chat.R
import com.tellenix.ixbebex.chat.databinding.ChatTopicRowReceivedBinding
import com.tellenix.ixbebex.topic.core.mix.TopicTextMixer
import api.ApiUrls
import java.lang.ref.WeakReference

/**
 * 聊天题目消息
 */
@SuppressLint("ViewConstructor")
class ChatTopicRow(context: Context) : EaseChatRowText(context, false) {

    /**
     * Looked up once per row on first use, through ChatTopicVM.get(context).
     */
    private val topicVM: ChatTopicVM by lazy { ChatTopicVM.get(context) }

    private var binding: ChatTopicRowReceivedBinding? = null
    /**
     * The inspector reads chatTopic each time it is called, so it answers for the topic parsed
     * last, and returns null before any topic is set.
     */
    private val topicTextMixer = TopicTextMixer(
        context,
        object : TopicTextMixer.ImageInspector {
            private fun findImg(imgName: String): ChatTopic.Img? {
                return chatTopic?.imgs?.find { it.name == imgName }
            }

            override fun getImageSize(imgName: String): Size? {
                val img = findImg(imgName)
                return img?.run { Size(width, height) }
            }

            override fun getImageUrl(imgName: String): String? {
                return chatTopic?.let { ApiUrls.getQuestionImageUrl(it.productType, imgName) }
            }

            override fun inlineImg(imgName: String): Boolean {
                val img = findImg(imgName)
                // Only images flagged extraImg are kept out of line; an unknown name gives null,
                // and null != true, so it counts as inline.
                return img?.extraImg != true
            }
        }
    )

    private var chatTopic: ChatTopic? = null

    private fun bindTopic(topic: ChatTopic) {
        // Step 1： 构造数据
        val msgId = message.msgId ?: ""
        val messageText = (message.body as? EMTextMessageBody)?.message ?: ""
        val dbHelper = ChatDbHelper.getInstance(context)
        val answerDao = dbHelper.chatTopicAnswerDao
        val belongUser = EMClient.getInstance().currentUser ?: ""
        // The stored submitted answer for this message and user; empty means the question is still
        // unanswered.
        val myAnswer = answerDao.queryAnswer(msgId, belongUser) ?: ""
        // The option chosen but not yet submitted, kept in the view model so that rebinding the
        // row restores it.
        val tempAnswer = topicVM.getTempAnswer(msgId) ?: ""
        val standardAnswer = topic.answer.orEmpty()

        topicTextMixer.setRichText(contentView, messageText)
        binding?.optionGroup?.setOptions(
            topic.optionCount,
            standardAnswer,
            myAnswer,
            tempAnswer,
            answerSelected = {
                topicVM.saveTempAnswer(msgId = msgId, answer = it)
            },
            answerSubmit = {
                submitAnswer(answerDao, belongUser, it, topic)
            })
        // A one-letter standard answer such as "B" gives the single-choice prompt, while "AC"
        // gives the multiple-choice prompt.
        binding?.topicAnswer?.text =
            when {
                myAnswer.isEmpty() -> {
                    "此题为${if (standardAnswer.length == 1) "单选" else "多选"}题，请作答"
                }

                myAnswer.answerNormalize() == standardAnswer.answerNormalize() -> "答对了 正确答案:${standardAnswer}"
                else -> "答错了 正确答案:${standardAnswer} 我的答案:$myAnswer"
            }
        observeUserCount()
    }

    /**
     * observeForever keeps the observer until it is removed, and the weak reference lets the row
     * be collected meanwhile.
     */
    private val userCountObserver = WeakObserver(this)
    private var topicCountData: LiveData<ChatTopicCount>? = null

    @SuppressLint("SetTextI18n")
    private fun observeUserCount() {
        // Detach from the previous message's count data first, since a reused row must not show
        // counts for another message.
        topicCountData?.removeObserver(userCountObserver)
        topicCountData = topicVM.getTopicCount(message?.msgId ?: "")
        topicCountData?.observeForever(userCountObserver)
    }

    private fun showUserCount(count: ChatTopicCount) {
        binding?.apply {
            // Clamped to 0..999, so -3 shows 0 and 1500 shows 999.
            rightCount.text = "${count.right.coerceIn(0, 999)}"
            wrongCount.text = "${count.wrong.coerceIn(0, 999)}"
        }
    }


    private class WeakObserver(row: ChatTopicRow) : Observer<ChatTopicCount> {
        private val rowRef = WeakReference(row)
        override fun onChanged(value: ChatTopicCount?) {
            if (value == null) return
            rowRef.get()?.showUserCount(value)
        }
    }

    /**
     * 保存答案，更新相应计数并提交到服务器
     */
    private fun submitAnswer(
        answerDao: ChatTopicAnswerDao,
        belongUser: String,
        answer: String,
        topic: ChatTopic,
    ) {
        // 保存我的答案已经答对答错的状态
        val correct = answer.answerNormalize() == topic.answer?.answerNormalize()
        val vm = ChatTopicVM.get(context)
        // Saved before bindTopic, so the rebind reads it back as myAnswer and shows the result.
        answerDao.saveAnswer(message.msgId, belongUser, answer)
        vm.uploadChatTopicAnswer(topic, answer, correct)
        vm.addTopicCount(message.msgId, correct)
        bindTopic(topic)
    }

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_topic_row_received, this)
        binding = ChatTopicRowReceivedBinding.bind(this)
    }

    override fun onSetUpView() {
        // Null when the message holds no topic.
        chatTopic = ChatTopic.fromMessage(message)
        if (chatTopic != null) {
            bindTopic(chatTopic!!)
        } else {
            super.onSetUpView()
        }
    }
}

/**
 * 规范化答案以便比较
 */
private fun String.answerNormalize(): String {
    // "AC" becomes "[A, C]" and then "[A,,C]"; character order is kept, so "CA" normalizes to a
    // different string.
    return toCharArray().toList().toString().replace(' ', ',')
}
