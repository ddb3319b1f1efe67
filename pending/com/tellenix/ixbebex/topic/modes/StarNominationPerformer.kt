/*
 * Runs a chapter's practice session. The companion start method packs the chapter id and name into
 * a Bundle and opens the topic page with this class, and the constructor reads them back. The
 * performer supplies the bottom buttons and a hidden elapsed-time timer, then follows the host
 * lifecycle. On load, an already submitted session brings up a continue dialog. Each resume
 * records a progress baseline and a new submit id, and each pause posts the progress made since
 * that baseline. Back press submits every answer and shows a report.
 */
package com.tellenix.ixbebex.topic.modes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import api.TopicRecordApi
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.enumerate.ChapterRecordType
import com.tellenix.enumerate.TopicAnswerSerializeType
import com.tellenix.framework.net.HostManager
import com.tellenix.global.GlobalConfig
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicTimer
import com.tellenix.ixbebex.topic.TopicType
import com.tellenix.ixbebex.topic.dialog.ContinueDialog
import com.tellenix.ixbebex.topic.dialog.ReportDialog
import com.tellenix.ixbebex.topic.topic.TopicHost
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

@Keep
class StarNominationPerformer(
    val topicActivity: AppCompatActivity,
    val customData: Bundle,
    val topicHost: TopicHost
) : BasePerformer(topicActivity, customData, topicHost) {

    private val chapterId = customData.getInt(CHAPTER_ID)
    private val chapterName = customData.getString(CHAPTER_NAME)
    private var topicTimer: TopicTimer? = null
    /**
     * Built lazily on first use and then reused, so the listeners are set up only once.
     */
    private var dialog: ContinueDialog? = null

    //是否复习中
    private enum class PracticeState {
        PRACTICE, RECITE
    }

    private val mHasChapterTopicHelper by lazy { HasChapterTopicHelperImpl(mActivity) }

    /**
     * Switched by the read button; while it is RECITE, enableReStart refuses restarts.
     */
    private var practiceState = PracticeState.PRACTICE

    /**
     * The positive button restarts the session through the host. Any dismissal starts the timer
     * again, so elapsed time keeps counting after the dialog closes.
     */
    private fun showContinueDialog() {
        if (dialog == null) {
            dialog = ContinueDialog(mActivity, false,
                positiveListener = { topicHost.restart() },
                negativeListener = {
                })
        }
        dialog?.setOnDismissListener { topicTimer?.start() }
        dialog?.show()
    }

    companion object {
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_NAME = "chapter_name"
        private const val TAG = "StarNominationPerformer"

        fun start(context: Context, chapterId: Int, chapterName: String) {
            val bundle = Bundle().apply {
                putInt(CHAPTER_ID, chapterId)
                putString(CHAPTER_NAME, chapterName)
            }
            // The keys used here must match the ones the constructor reads, or chapterId falls
            // back to 0 and chapterName to null.
            TopicModePerformer.startTopicPage(context, bundle, StarNominationPerformer::class.java)
        }
    }

    override fun doRestartOnIoThread() {
        super.doRestartOnIoThread()
        // Runs after the base restart work and posts the chapter record under this mode's
        // serialize type.
        mHasChapterTopicHelper.postChapterRecord(topicAnswerSerializeType, chapterId)
    }

    override fun enableReStart(): Boolean {
        return practiceState != PracticeState.RECITE
    }

    override fun getBottomFunctionViews(container: ViewGroup): View {
        val bottomFunctionsView =
            LayoutInflater.from(container.context).inflate(
                R.layout.tiku_function_layout_practice,
                container, false
            )

        setupReadButton(
            bottomFunctionsView.findViewById(R.id.btn_read),
            { _, it ->
                practiceState = if (it) PracticeState.RECITE else PracticeState.PRACTICE
            },
            TopicModePerformer.ShowAnswerType.SHOW_ONLY_HAVE_ANSWER
        )
        setupCollectionButton(bottomFunctionsView.findViewById(R.id.btn_collect))
        setupTopicCardButton(bottomFunctionsView.findViewById(R.id.btn_topic_card))

        return bottomFunctionsView
    }

    override val title: CharSequence
        get() = "星榜题名"

    override val chapterRecordType: ChapterRecordType
        get() = ChapterRecordType.STAR_NOMINATION
    override val charpterId: String
        get() = chapterId.toString()
    override val questionIds: String
        get() = ""
    override val serializeId: String
        get() = chapterId.toString()
    override val topicAnswerSerializeType: TopicAnswerSerializeType
        get() = TopicAnswerSerializeType.STAR_NOMINATION

    override fun getTopView(container: ViewGroup): View? {

        val doTopicInfo = topicHost.getDoTopicInfo()

        // The timer is fully transparent. Its listener copies each tick into the session's
        // elapsedTime, and it resumes from the stored value.
        topicTimer = TopicTimer(container.context).apply {
            alpha = 0F
            setTimerRunningListener { millis -> doTopicInfo?.elapsedTime = millis }
            setElapsedMillis(doTopicInfo?.elapsedTime ?: 0L)
            // Runs only when the info exists and is not yet submitted. A null info leaves the
            // timer stopped.
            if (doTopicInfo?.isHasSubmit == false) start()
            setOnClickListener { }
        }

        return topicTimer
    }

    override fun onAfterRestart() {
        super.onAfterRestart()
        topicHost.getDoTopicInfo()?.chapterName = chapterName
        recordManager?.reset()
    }

    /**
     * Consumes the back press only when questions are loaded and session info exists. It then
     * marks the session submitted, submits every answer and shows the report once the submit
     * callback runs. In any other case it returns false, so default back handling goes on.
     */
    override fun onBackPressed(): Boolean {
        topicHost.getTopicList()
            .takeIf { it.isNotEmpty() && topicHost.getDoTopicInfo() != null }
            ?.let {
                topicHost.getDoTopicInfo()?.isHasSubmit = true
                topicHost.submitAnswers(allTopicFinished = true) {
                    ReportDialog.newInstance()
                        .show(mActivity.supportFragmentManager, "report")
                }
                return true
            }
        return false
    }

    override fun onFinishLoadData() {
        super.onFinishLoadData()
        val doTopicInfo = topicHost.getDoTopicInfo()
        doTopicInfo?.chapterName = chapterName

        // A session loaded as already submitted asks whether to restart or continue.
        if (doTopicInfo != null && doTopicInfo.isHasSubmit) {
            showContinueDialog()
        }
    }

    override fun onHostDestroy() {
        super.onHostDestroy()
        mainScope.cancel()
    }

    override fun onHostPause() {
        super.onHostPause()
        // Each pause reports the progress made since the last resume.
        submitTopicRecord()
    }

    override fun onHostResume() {
        super.onHostResume()

        // Every resume gets a new submit id, and submissions made during the following pause carry
        // that id.
        submitId = TopicModePerformer.createSubmitId()
        if (recordManager == null) recordManager = PracticeRecordManager()
        topicHost.getDoTopicInfo()?.let {
            // The answered count, correct count and elapsed time become the baseline.
            // submitTopicRecord subtracts it through the record manager's last values.
            recordManager?.setData(
                it.topicCount - it.notAnswerCount,
                it.correctCount,
                it.elapsedTime
            )
        }
    }

    private val mainScope = MainScope()

    private var recordManager: PracticeRecordManager? = null

    @Volatile
    private var submitId = ""

    /**
     * 提交做题记录
     */
    private fun submitTopicRecord() {
        val doTopicInfo = topicHost.getDoTopicInfo() ?: return
        // Example: with 20 questions, 5 unanswered and a baseline of 10 answered, 5 is sent.
        val dFinishCount =
            doTopicInfo.topicCount - doTopicInfo.notAnswerCount - (recordManager?.lastHasAnswerNum
                ?: 0)
        val dCorrectCount =
            (doTopicInfo.correctCount - (recordManager?.lastCorrectNum ?: 0)).coerceAtLeast(0)
        // In milliseconds. With 90000 elapsed and a 30000 baseline, 60000 results, sent below as
        // 60 seconds.
        val dDuration = doTopicInfo.elapsedTime - (recordManager?.lastDuration ?: 0L)

        if (dFinishCount > 0) {
            mainScope.launch {
                var retry = 0
                // The condition uses the value before incrementing, so there are at most 4
                // attempts (retry 0 through 3). A failed response or an exception waits 300 ms
                // before the next attempt, and success leaves the coroutine right away.
                while (retry++ < 4) {
                    try {
                        val apiConfig = AppComponent.obtain(AppHolder.getContext())
                        val response = Retrofit.Builder()
                            .addConverterFactory(MoshiConverterFactory.create())
                            .client(apiConfig.okHttpClient)
                            .baseUrl(HostManager.Companion.getBaseUrl())
                            .build().create(TopicRecordApi::class.java)
                            .submitTopicRecord(
                                GlobalConfig.getAppProduct().productType,
                                chapterName ?: "",
                                chapterId,
                                dDuration / 1000,
                                TopicType.StarNomination.value.toString(),
                                dFinishCount,
                                doTopicInfo.topicCount,
                                dCorrectCount,
                                submitId
                            )
                        if (response.isSuccess()) {
                            Timber.tag(TAG).a("提交做题记录成功")
                            return@launch
                        } else Timber.tag(TAG).d("提交做题记录失败")
                    } catch (e: Exception) {
                        Timber.tag(TAG).f(e, "提交做题记录失败-->")
                    }
                    delay(300)
                }
            }
        }
    }
}
