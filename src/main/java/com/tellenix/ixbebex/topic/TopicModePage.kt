/*
 * Opens a question-browsing page driven entirely by a Bundle: question ids, a starting topic
 * position and a pageIndex that picks the title and the answer type. launch writes the three keys
 * and starts the page through TopicModePerformer, and the constructor reads the same keys back.
 * Cards always show right or wrong marks. Once data has loaded, the pager jumps to the page that
 * holds the topic at the given position.
 */
package com.tellenix.ixbebex.topic

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicModePerformer
import com.tellenix.ixbebex.topic.core.TopicPageView

class TopicModePage(
    activity: AppCompatActivity,
    bundle: Bundle,
    topicPageHost: TopicPageView,
) : NoRecordTopicMode(activity, bundle, topicPageHost) {
    /**
     * A missing key yields an empty id string rather than null.
     */
    private val questionIds = bundle.getString(QUESTION_IDS_KEY) ?: ""
    private val position = bundle.getInt(POSITION_KEY)
    /**
     * Without the key the page defaults to 1, the collection ranking title.
     */
    private val pageIndex = bundle.getInt(PAGE_INDEX_KEY, 1)
    override fun getGuideImgRes(): Int {
        return com.sytatia.escode.R.drawable.img_topic_gaopin_guide
    }

    override fun getQuestionIds(): String {
        return questionIds
    }

    override fun getTitle(): CharSequence {
        // Only values 1 through 7 have a title, and any other pageIndex shows an empty title.
        return when(pageIndex){
            1-> "收藏排行榜"
            2-> "错题排行榜"
            3-> "我的收藏"
            4-> "我的错题"
            5-> "我的笔记"
            6-> "全部解析"
            7-> "错题查看"
            else-> ""
        }
    }
    override fun getTopicAnswerType(): TopicAnswerType {
        // Only pages 6 and 7 force an answer type, and every other page keeps the parent's choice.
        return when(pageIndex){
            6-> TopicAnswerType.EXAM
            7-> TopicAnswerType.PRACTICE
            else->super.getTopicAnswerType()
        }
    }

    override fun getTopicCardType(): TopicModePerformer.TopicCardType {
        return TopicModePerformer.TopicCardType.SHOW_RIGHT_OR_WRONG
    }

    override fun onFinishLoadData() {
        super.onFinishLoadData()
        // The position counts topics, not pager pages. For example, position 3 reads topicDescs[3]
        // and jumps to its pageIndex, so the position must be inside the loaded list.
        val topicPageIndex = (topicPageHost.topicDescs[position] as TopicDesc).pageIndex
        topicPageHost.setPosition(topicPageIndex, false)
    }

    companion object {
        private const val QUESTION_IDS_KEY = "question_ids"
        private const val POSITION_KEY = "position"
        private const val PAGE_INDEX_KEY = "page_index"

        /**
         * The keys written here must match the ones the constructor reads, or the page falls back
         * to its defaults.
         */
        fun launch(context: Context, questionIds: String, position: Int,pageIndex: Int) {
            val bundle = Bundle()
            bundle.putString(QUESTION_IDS_KEY, questionIds)
            bundle.putInt(POSITION_KEY, position)
            bundle.putInt(PAGE_INDEX_KEY, pageIndex)
            TopicModePerformer.startTopicPage(context, bundle, TopicModePage::class.java)
        }
    }
}
