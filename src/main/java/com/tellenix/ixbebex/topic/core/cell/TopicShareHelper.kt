/*
 * Shares a topic through ShareManager. It builds a question URL from the current product type and
 * the topic's chapter and question ids, and passes the question text with red tags removed.
 */
package com.tellenix.ixbebex.topic.core.cell

import androidx.fragment.app.FragmentActivity
import api.ApiUrls
import com.tellenix.func.sharesdk.ShareManager
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicTextParser2

/**
 * 题目分享助手
 *
 */
class TopicShareHelper {

    companion object {

        /**
         * 分享题目
         *
         * @param activity 启动分享的Activity
         * @param topic    需要分享的题目
         */
        fun share(activity: FragmentActivity, topic: TopicEntity) {
            val chapterId = topic.chapterId
            val questionId = topic.questionId
            val apiUrl =
                ApiUrls.getQuestionUrl(AppProductManager.getCurrentProduct().productType, chapterId, questionId)
            // Passed as the share's first argument and built from the chapter id only; the
            // question id goes only into apiUrl.
            val shareChapter = "shareChapter?chapterId=" + chapterId
            ShareManager.getInstance(activity)
                .share(
                    activity,
                    shareChapter,
                    "快来帮我看看这道题吧!",
                    TopicTextParser2.stripRedTags(topic.testSubject),
                    apiUrl,
                    null,
                    null
                )
        }
    }


}
