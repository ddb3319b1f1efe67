/*
 * Runs a practice session over a fixed set of wrong-question ids taken from the launch bundle, and
 * reports that neither answers nor chapter records are saved. On back press, if any question has
 * been answered, it shows an exit dialog. Confirming calls removeCorrect, which sends the ids of
 * fully correct judgeable questions to clearOneWrong and then refreshes the host. If that request
 * fails, a retry dialog appears instead. The coroutines run in a MainScope that onHostDestroy
 * cancels.
 */
package com.tellenix.ixbebex.topic.wrong

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import appholder.AppHolder
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.practice.PracticeModePerformer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class WrongPracticeModePerformer(
    activity: AppCompatActivity,
    bundle: Bundle,
    topicPageHost: TopicPageView
) : PracticeModePerformer(activity, bundle, topicPageHost) {


    /**
     * Runs on the main dispatcher, so the dialogs shown inside launched coroutines are touched on
     * the UI thread.
     */
    private val scope = MainScope()

    /**
     * Non-null only while a removal request is running; a retry reuses it instead of stacking a
     * second dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        private const val QUESTION_IDS_KEY = "question_ids"
        private const val PAGE_INDEX_KEY = "page_index"
        fun start(context: Context, questionIds: String) {
            val data = Bundle().apply {
                putString(QUESTION_IDS_KEY, questionIds)
            }
            startTopicPage(context, data, WrongPracticeModePerformer::class.java)
        }

        private const val LOG_TAG = "WrongPracticeModePerformer-->"
    }

    /**
     * A missing key yields an empty id string.
     */
    private val questionIds: String = bundle.getString(QUESTION_IDS_KEY) ?: ""

    override fun getSerializeId(): String {
        return "";
    }

    override fun getQuestionIds(): String {
        return questionIds
    }

    override fun getTopicAnswerType(): TopicAnswerType {
        return TopicAnswerType.NOT_SAVE
    }

    override fun getChapterRecordType(): ChapterRecordType {
        return ChapterRecordType.NOT_SAVE
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the reference lets the next showLoadingDialog create a new dialog.
        loadingDialog = null
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mActivity).apply {
                show()
            }
        }

    }

    private fun removeCorrect() {
        scope.launch {
            showLoadingDialog()
            // Any exception other than cancellation counts as a failed removal and leads to the retry dialog instead of
            // crashing the coroutine.
            val result = try {
                // A new Retrofit instance is built on every attempt, using the shared OkHttpClient
                // and the base URL current at that moment.
                val retrofit = Retrofit.Builder()
                    .addConverterFactory(MoshiConverterFactory.create())
                    .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                    .baseUrl(HostManager.getBaseUrl())
                    .build()
                val questionBankApi = retrofit.create(QuestionBankApi::class.java)

                // Ids are joined with commas, one per matching TopicDesc. A question with two
                // correct sub-items, q1, is therefore sent as "q1,q1".
                questionBankApi.clearOneWrong(
                    AppProductManager.getAppProduct().productType,
                    filterJudgeableTopics().joinToString(",") { it.questionId }
                ).isSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "移除错题失败")
                false
            }
            // Dismissed before branching, so both success and failure clear the loading dialog.
            dismissLoadingDialog()
            if (result) {
                Timber.tag(LOG_TAG).d("移除错题成功")
                topicPageHost.refresh()
            } else {
                // The dialog cannot be cancelled, so the user must choose. Retry reruns the whole
                // removal, and giving up only refreshes the page.
                AlertDialog.Builder(mActivity)
                    .setMessage("移除错题失败")
                    .setCancelable(false)
                    .setPositiveButton("重试") { _, _ ->
                        removeCorrect()
                    }
                    .setNegativeButton("放弃") { _, _ ->
                        topicPageHost.refresh()
                    }
                    .show()
            }
        }
    }

    /**
     * 筛选可以移除的题目。
     * 可以判题的试题，才可以移除。
     * 每一题可能有多个小题，每个小题都做对，才可以移除。
     */
    private fun filterJudgeableTopics(): List<TopicDesc> {
        // isQuestionAllRight rescans every desc for each entry, so the cost grows with the square
        // of the desc count.
        return topicPageHost.topicDescs.filter { it.isEnableJudgeType() && isQuestionAllRight(it.questionId) }
    }

    /**
     * Every desc sharing this id must be right. For example, sub-items right, right, wrong give
     * false.
     */
    private fun isQuestionAllRight(questionId: String): Boolean {
        return topicPageHost.topicDescs.filter { it.questionId == questionId }
            .all { it.isRight() }
    }

    /**
     * viewGroup must not be null, because the !! throws before anything is inflated.
     */
    override fun getBottomFunctionViews(viewGroup: ViewGroup?): View {
        val view =
            LayoutInflater.from(viewGroup!!.context).inflate(
                R.layout.tiku_function_layout_practice,
                viewGroup,
                false
            )
        view.findViewById<View>(R.id.btn_read)!!.visibility = View.GONE
        setupCollectionButton(view.findViewById(R.id.btn_collect))
        setupTopicCardButton(view.findViewById(R.id.btn_topic_card))
        return view
    }

    override fun onBackPressed(): Boolean {
        // Returning false leaves back handling to the default path.
        if (topicPageHost.topicDescs.isEmpty()) {
            return false
        }

        // The exit dialog appears only once at least one desc has a non-empty ansow. Otherwise
        // back proceeds normally.
        if (
            topicPageHost.topicDescs
                .any { !TextUtils.isEmpty(it.ansow) }
        ) {
            val judgeableTopics = filterJudgeableTopics()
            // The count is of TopicDesc entries, not distinct questions, so sub-items of one
            // question each add to it.
            WrongExitDialog(mActivity, judgeableTopics.size) {
                // A true choice removes the correct questions, and a false one just refreshes.
                if (it) {
                    removeCorrect()
                } else {
                    topicPageHost.refresh()
                }

            }.showWithAnimation()
            // Returning true consumes the back press while the dialog decides what follows.
            return true
        }
        return false
    }

    override fun onHostDestroy() {
        super.onHostDestroy()
        // Cancelling stops an in-flight removal. Because CancellationException is rethrown, no
        // retry dialog appears after destruction.
        scope.cancel()
    }
}
