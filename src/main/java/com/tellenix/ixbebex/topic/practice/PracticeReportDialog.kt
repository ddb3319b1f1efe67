/*
 * Shows a practice session's results in a dialog that cannot be cancelled. It fills the layout
 * from data it reads from the hosting activity, which must implement TopicPageView. onCreate
 * captures the host and onCreateView inflates the binding. onViewCreated then calls initView, so
 * initView depends on both being done first. The wrong-answer button dismisses the dialog and
 * opens TopicModePage with a comma-joined list of question ids.
 */
package com.tellenix.ixbebex.topic.practice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.tellenix.contract.util.FormatUtil
import com.tellenix.ixbebex.topic.TopicModePage
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.databinding.TikuDialogPracticeReportBinding
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * 练习报告对话框
 */
class PracticeReportDialog : DialogFragment() {

    /**
     * Assigned in onCreate; any access before that throws because the property is lateinit.
     */
    private lateinit var topicPageHost: TopicPageView

    private lateinit var binding: TikuDialogPracticeReportBinding

    private fun openWrongQuestions(wrongQuestionIds: String, view: View) {
        dismiss()
        TopicModePage.launch(
            requireContext(),
            wrongQuestionIds,
            0,
            7
        )
    }

    private fun onContinueClick(view: View) {
        dismiss()
    }

    private fun exitPractice(view: View) {
        dismiss()
        requireActivity().finish()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        val doTopicInfo = topicPageHost.getDoTopicInfo()
        // calcTopicCountInfo is given the host's topic list before any counts are read below.
        doTopicInfo?.calcTopicCountInfo(topicPageHost.getTopicDescs())
        // When the host returns null, the views keep their layout defaults and no button gets a
        // listener.
        if (doTopicInfo != null) {
            binding.apply {
                tvTopicCount.text = "共" + doTopicInfo.topicCount + "题"
                // For example, 20 topics with 5 unanswered gives 15 answered.
                val hasAnswerCount = doTopicInfo.topicCount - doTopicInfo.notAnswerCount
                tvHasAnswerCount.text = hasAnswerCount.toString()

                val correctPercentage =
                    if (hasAnswerCount == 0) 0 else (100f * doTopicInfo.correctCount / hasAnswerCount).roundToInt()
                // Computed once here, so the click handler uses the list as it was when the dialog
                // was filled.
                val wrongIds = getWrongQuestionIds()

                tvCorrectNum.text = doTopicInfo.correctCount.toString()
                tvCorrect.text = correctPercentage.toString()
                // Any answered question not counted as correct is shown as wrong.
                tvWrongNum.text = (hasAnswerCount - doTopicInfo.correctCount).toString()
                tvTime.text = FormatUtil.formatMinutesSeconds(
                    TimeUnit.MILLISECONDS,
                    doTopicInfo.elapsedTime
                )
                tvLook.setOnClickListener { openWrongQuestions(wrongIds, it) }
                tvContinue.setOnClickListener { onContinueClick(it) }
                tvExit.setOnClickListener { exitPractice(it) }
            }
        }
    }

    /**
     * Keeps questions that are judgeable, have a non-empty ansow and fail isAnswerCorrect(true),
     * then joins their ids with commas. For example, ids 3 and 8 give "3,8", and no matches give
     * an empty string.
     */
    private fun getWrongQuestionIds(): String {
        val iterator =
            topicPageHost.getTopicDescs()
                .filter { it.isEnableJudgeType() && !it.ansow.isNullOrEmpty() && !it.isAnswerCorrect(
                    true
                ) }.iterator()
        return if (iterator.hasNext()) {
            val tmpStr = StringBuilder()
            tmpStr.append(iterator.next().questionId)
            while (iterator.hasNext()) {
                tmpStr.append(",")
                tmpStr.append(iterator.next().questionId)
            }
            tmpStr.toString()
        } else {
            ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the host activity does not implement TopicPageView.
        if (requireActivity() !is TopicPageView) {
            throw RuntimeException("activity must implement ITopicPageHost")
        }

        topicPageHost = requireActivity() as TopicPageView
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Cancelling is turned off here and again in onViewCreated, so the back key and outside
        // touches do not close the report.
        dialog?.setCancelable(false)

        binding = TikuDialogPracticeReportBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView()
        setCancelable(false)
    }

    companion object {
        private const val TAG = "练习报告对话框"

        @JvmStatic
        fun newInstance() = PracticeReportDialog().apply {
            arguments = Bundle()
        }
    }
}
