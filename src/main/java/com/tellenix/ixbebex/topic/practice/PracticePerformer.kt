/*
 * Runs the chapter practice mode of a topic page. It reads the chapter number, chapter name and
 * TikuType from the launch Bundle, and supplies the title, record types and views to the host.
 * Once data loads, it takes a baseline of answered count, correct count and elapsed time from
 * doTopicInfo. Each host pause sends only the growth past that baseline to the question bank API,
 * and a successful send moves the baseline forward. A back press submits the session and shows a
 * report, while a restart clears the baseline and reports the chapter on the IO thread.
 */
package com.tellenix.ixbebex.topic.practice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.topic.ChapterHelper
import com.tellenix.ixbebex.topic.ExamContinueDialog
import com.tellenix.ixbebex.topic.QuestionBankApi
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.core.ChapterRecordType
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicModePerformer
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.view.TopicTimer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 章节练习
 */
@Keep
class PracticePerformer(topicActivity: AppCompatActivity, customData: Bundle, private val topicHost: TopicPageView)
    : PracticeModePerformer(topicActivity, customData, topicHost) {
    private val chapterNum: Int = customData.getInt(CHAPTER_ID)
    private val chapterName: String? = customData.getString(CHAPTER_NAME)
    /**
     * The non-null cast throws if the Bundle has no TIKU_TYPE entry, so the page must be opened
     * through start or with the same keys.
     */
    private val tikuType: TikuType = customData.getSerializable(TIKU_TYPE) as TikuType
    /**
     * Keeps the totals from the last successful submission, so submitTopicRecord sends deltas
     * rather than running totals.
     */
    private val recordManager by lazy { PracticeRecordManager() }
    private val mHasChapterTopicHelper by lazy { ChapterHelper(mActivity) }
    private var dialog: ExamContinueDialog? = null

    companion object {
        private const val TAG = "练习模式"
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_NAME = "chapter_name"
        private const val TIKU_TYPE = "tiku_type"

        /**
         * Puts the arguments under the same keys the fields above read, then opens the topic page
         * with this class as its performer.
         */
        fun start(context: Context, chapterId: Int, chapterName: String, tikuType: TikuType) {
            val bundle = Bundle()
            bundle.putInt(CHAPTER_ID, chapterId)
            bundle.putString(CHAPTER_NAME, chapterName)
            bundle.putSerializable(TIKU_TYPE, tikuType)
            startTopicPage(context, bundle, PracticePerformer::class.java)
        }
    }


    /**
     * Consumes the back press only when questions exist and progress info is present. The info is
     * marked as submitted before the host submits, and the report dialog opens in the submit
     * callback.
     */
    override fun onBackPressed(): Boolean {
        val doTopicInfo = topicHost.doTopicInfo

        if (topicHost.topicDescs.isNotEmpty() && doTopicInfo != null) {
            doTopicInfo.isHasSubmit = true
            topicHost.submit(true) {
                PracticeReportDialog.newInstance().show(mActivity.supportFragmentManager, "report")
            }
            return true
        } else {
            return false
        }
    }

    /**
     * An eight-digit day string is followed by the full millisecond count with no separator, so
     * two calls in the same millisecond produce the same id.
     */
    private fun createSubmitId(): String {//生成提交id
        val currentTimeMillis = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date(currentTimeMillis))
        return format + currentTimeMillis
    }

    override fun getQuestionIds(): String
        = ""

    override fun getChapterId(): String
        = chapterNum.toString()

    override fun getTopicAnswerType(): TopicAnswerType
        = tikuType.answerType

    override fun getChapterRecordType(): ChapterRecordType
        = tikuType.chapterRecordType

    /**
     * The timer is invisible but still counts. It resumes from the saved elapsedTime, and each
     * tick writes back into info so submissions see the current time. It only starts on its own
     * when info exists and has not been submitted.
     */
    override fun getTopView(viewGroup: ViewGroup): View? {
        val info = topicHost.doTopicInfo
        val timer = TopicTimer(viewGroup.context)
        timer.alpha = 0f

        timer.setTimerRunningListener {
            info?.elapsedTime = it
        }
        timer.elapsedMillis = info?.elapsedTime ?: 0L

        if (info?.isHasSubmit == false) {
            timer.start()
        }

        timer.setOnClickListener { }
        topicTimer = timer
        return timer
    }

    override fun getBottomFunctionViews(viewGroup: ViewGroup): View {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.tiku_function_layout_practice, viewGroup, false)
        // Checking the read button switches to recite mode, which makes enableReStart return
        // false.
        setupReadButton(view.findViewById(R.id.btn_read),
                { buttonView, isChecked ->
                    practiceState = if (isChecked) PracticeState.RECITE else PracticeState.PRACTICE
                },
                TopicModePerformer.ShowAnswerType.SHOW_ONLY_HAVE_ANSWER)

        setupCollectionButton(view.findViewById(R.id.btn_collect))
        setupTopicCardButton(view.findViewById(R.id.btn_topic_card))

        return view
    }

    override fun getTitle(): CharSequence
        = tikuType.title

    override fun getSerializeId(): String
        = chapterNum.toString()

    override fun enableReStart(): Boolean {
        return practiceState != PracticeState.RECITE
    }

    override fun onAfterRestart() {
        super.onAfterRestart()
        topicHost.doTopicInfo?.let {
            it.chapterName = chapterName
        }
        recordManager.reset()
    }

    private var topicTimer: TopicTimer? = null
    /**
     * A record that was already submitted brings up the continue dialog. The baseline is then set
     * to the loaded totals, so answers from before this load are not sent again.
     */
    override fun onFinishLoadData() {
        super.onFinishLoadData()
        topicHost.doTopicInfo?.let {
            it.chapterName = chapterName
            if (it.isHasSubmit) {
                showContinueDialog()
            }
            // For example, 50 topics with 20 unanswered gives an answered baseline of 30.
            recordManager.setData(it.topicCount - it.notAnswerCount, it.correctCount, it.elapsedTime)
        }
    }

    override fun onHostPause() {
        super.onHostPause()
        submitTopicRecord()
    }

    /**
     * The dialog is built once and reused. Its first callback finishes the page, and dismissing it
     * starts the timer that getTopView leaves stopped for submitted records.
     */
    private fun showContinueDialog() {
        if (dialog == null) {
            dialog = ExamContinueDialog(mActivity, false, { topicHost.finish2() }
            ) { }
        }
        dialog?.setOnDismissListener { topicTimer?.start() }
        dialog?.show()
    }

    private fun submitTopicRecord() {
        val info = topicHost.doTopicInfo ?: return
        // Counts are recomputed from the current topic list before the deltas are taken.
        info.calcTopicCountInfo(topicHost.topicDescs)
        // For example, a baseline of 30 with 35 of 50 now answered gives 5. The correct delta is
        // clamped so a count below the baseline sends 0.
        val hasAnswerNum = info.topicCount - info.notAnswerCount - recordManager.lastHasAnswerNum
        val correctNum = (info.correctCount - recordManager.lastCorrectNum).coerceAtLeast(0)
        val duration = info.elapsedTime - recordManager.lastDuration
        if (hasAnswerNum <= 0) {//只有做了题才提交统计信息给接口
            return
        }
        // Totals are captured before launching, so a successful send stores the values from this
        // pause even if answering continues meanwhile.
        val answeredTotal = info.topicCount - info.notAnswerCount
        val correctTotal = info.correctCount
        val elapsedTotal = info.elapsedTime
        // Makes up to four attempts 300 ms apart and stops at the first success. After four
        // failures the baseline stays put, so those answers join the next pause's delta.
        GlobalScope.launch {
            repeat(4) {
                try {
                    val questionBankApi: QuestionBankApi = Retrofit.Builder()
                            .addConverterFactory(MoshiConverterFactory.create())
                            .client(AppComponent.obtain(AppHolder.getApp()).okHttpClient)
                            .baseUrl(HostManager.getBaseUrl())
                            .build()
                            .create(QuestionBankApi::class.java)
                    val productType = AppProductManager.getAppProduct().productType
                    // Integer division turns the elapsed milliseconds into whole seconds, so a
                    // delta under 1000 ms is sent as 0.
                    val result = questionBankApi.addPracticeStatis(productType, chapterName
                            ?: "", chapterNum, duration / 1000, tikuType.getValue().toString(), hasAnswerNum, info.topicCount, correctNum, createSubmitId())
                    if (result.isSuccess()) {
                        Timber.tag(TAG).i("提交做题记录成功")
                        recordManager.setData(answeredTotal, correctTotal, elapsedTotal)
                        return@launch
                    } else {
                        Timber.tag(TAG).d("提交做题记录失败")
                    }

                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "提交做题记录失败-->")
                }
                delay(300)
            }
        }
    }

    /**
     * After the base restart work, reports this chapter for the current answer type.
     */
    override fun doRestartOnIoThread() {
        super.doRestartOnIoThread()
        mHasChapterTopicHelper.reportChapter(topicAnswerType, chapterNum)
    }

    private enum class PracticeState(val title: String) {
        PRACTICE("练习"), RECITE("背题")
    }

    /**
     * Every page starts in practice mode until the read button is checked.
     */
    private var practiceState: PracticeState = PracticeState.PRACTICE

}
