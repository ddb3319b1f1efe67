/*
 * Shows the question review for one daily competition test. launch puts the test id into a bundle
 * and opens the topic page with this performer class, and testId later reads that id back from the
 * bundle. The id is used both as the serialize id and as a request parameter. Question ids come
 * from a blocking Retrofit call that yields null on any exception, so a failed request ends in an
 * empty id string.
 */
package com.tellenix.ixbebex.topic.daily

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.topic.NoRecordTopicMode
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicModePerformer
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.sytatia.escode.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 *  每日竞赛的考试回顾
 */
class DailyTrainingReviewPerformer(activity: AppCompatActivity, bundle: Bundle, topicPageHost: TopicPageView) :
        NoRecordTopicMode(activity, bundle, topicPageHost) {

    private val scope = MainScope()

    companion object {

        private const val logTag = "每日竞赛相关--->"

        @JvmStatic
        fun launch(context: Context, testId: String) {
            val bundle = Bundle()
            // Stored under the same key that testId reads back, so the two strings must stay
            // equal.
            bundle.putSerializable("test_id", testId)
            TopicModePerformer.startTopicPage(context, bundle, DailyTrainingReviewPerformer::class.java)
        }
    }

    override fun getQuestionIds(): String {
        // A null response and a null questions field both become an empty string.
        return fetchDailyTestInfo()?.questions.orEmpty()
    }

    // 同步请求竞赛信息，失败时返回 null
    private fun fetchDailyTestInfo(): DailyTestInfo? {
        // runBlocking makes the caller wait until the request has finished or failed.
        return runBlocking {
            try {
                // The API object is rebuilt on every call and reuses the OkHttpClient obtained
                // from AppComponent.
                val api = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                    .baseUrl("http://www.service.example")
                    .build()
                    .create(DailyTestApi::class.java)


                api.fetchDailyTest(
                    AppProductManager.getAppProduct().productType,
                    testId,
                    UserInfoManager.getInstance(context).username,
                    TopicAnswerType.DAILY_TRAINING.id
                )
            } catch (e: Exception) {
                // Any exception, whether from the network or from parsing, becomes null instead of
                // reaching the caller.
                null
            }
        }
    }

    /**
     * A missing extra yields an empty string rather than null.
     */
    private val testId: String by lazy { bundle.getString("test_id").orEmpty() }

    override fun getChapterRecordType(): ChapterRecordType {
        return ChapterRecordType.DAILY_TRAINING_REVIEW
    }

    override fun getTopicAnswerType(): TopicAnswerType {
        return TopicAnswerType.DAILY_TRAINING
    }

    override fun getTitle(): CharSequence {
        return context.resources.getString(R.string.dt_test_record)
    }

    override fun getSerializeId(): String {
        return testId
    }

    override fun onHostDestroy() {
        super.onHostDestroy()
        scope.cancel()
    }

}
