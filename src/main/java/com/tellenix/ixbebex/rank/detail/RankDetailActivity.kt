/*
 * Shows the signed-in user's study summary: the avatar and name come from UserInfoManager, and the
 * remaining data comes from RankDetailViewModel. onCreate inflates the binding, registers LiveData
 * observers in initView, then starts loadData. The pageState observer drives the loading and error
 * view. The detail observer fills the summary line, today's pie chart with its three duration
 * rows, and the weekly histogram.
 */
package com.tellenix.ixbebex.rank.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.DpConverter
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.view.ImageLoader
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.AppRankDetailActivityBinding
import image.ImageUrlHelper

/**
 * 学习详情页
 */
class RankDetailActivity : BaseActivity2() {

    private val viewModel by viewModels<RankDetailViewModel>()
    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate.
     */
    private val binding: AppRankDetailActivityBinding by lazy {
        AppRankDetailActivityBinding.inflate(
                layoutInflater
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed; the header data is read from UserInfoManager rather than from
            // the intent.
            context.startActivity(Intent(context, RankDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
        viewModel.loadData()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(binding: AppRankDetailActivityBinding) {
        binding.userIcon.run {
            // home_head_default is passed to ImageLoader as the fallback drawable for the avatar.
            ImageLoader.load(
                    this,
                    ImageUrlHelper.getFullUrl(UserInfoManager.getInstance().img2),
                    resources.getDrawable(R.drawable.home_head_default)!!
            )
        }
        binding.name.text = UserInfoManager.getInstance().name3

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.pageState.observe(this) { bindPageState(binding, this, it) }
        viewModel.detail.observe(this) { bindDetail(this, binding, it) }
    }

    private fun bindPageState(binding: AppRankDetailActivityBinding, activity: RankDetailActivity, pageState: PageState) {
        // The lambda handed over with the state calls loadData again, which is the same request
        // that onCreate starts.
        binding.pageState.showState(pageState) {
            activity.viewModel.loadData()
        }
    }

    private fun bindDetail(activity: RankDetailActivity, binding: AppRankDetailActivityBinding, detail: LearnDetail) {
        activity.bindSummary(binding, detail)
    }

    private fun bindSummary(binding: AppRankDetailActivityBinding, detail: LearnDetail) {
        // Missing totals and day counts are shown as 0, so the summary text is always filled.
        val studyAllTime = detail.userStudyAllTime ?: 0
        val studyDay = detail.userDetail?.studyDay ?: 0

        binding.desc.run {
            // This produces text such as 已学习12天, two spaces, then 总学习时长 followed by the formatted
            // total. Wrapping it in SpannedString gives the view an immutable copy.
            text = SpannableStringBuilder().apply {
                append("已学习")
                append(studyDay.toString())
                append("天")
                append("  ")
                append("总学习时长")
                append(DurationFormatter.formatDuration(studyAllTime))
            }.let { SpannedString(it) }
        }

        // The today card is left as it is when the response has no breakdown for today, while the
        // week histogram is refreshed on every update.
        detail.userStudyTodayTime?.let { bindTodayTime(binding, it) }
        bindWeekHistogram(binding, detail)
    }

    private fun bindTodayTime(binding: AppRankDetailActivityBinding, userStudyTodayTime: LearnDetail.UserStudyTodayTime) {
        binding.todayContainer.run {
            clipRoundOutlineByRadius(DpConverter(10f))
        }

        val liveTime = userStudyTodayTime.liveTime ?: 0
        val courseTime = userStudyTodayTime.listenCourseAndPlaybackTime ?: 0
        val topicTime = userStudyTodayTime.brushQutstionTime ?: 0

        // The pie slices follow the order live, course, topic, which matches the three text rows
        // set below.
        binding.pieChart.setProportion(listOf(liveTime, courseTime, topicTime))

        binding.liveDuration.run { this.setDurationText("直播", liveTime) }
        binding.courseDuration.run { this.setDurationText("听课", courseTime) }
        binding.topicDuration.run { this.setDurationText("刷题", topicTime) }
    }

    @SuppressLint("SetTextI18n")
    private fun bindWeekHistogram(
            binding: AppRankDetailActivityBinding,
            detail: LearnDetail
    ) {
        val weekStudyTimes = detail.getWeekStudyTimes()
        binding.weekContainer.run {
            clipRoundOutlineByRadius(DpConverter(10f))
        }
        val weekDayNames = listOf("一", "二", "三", "四", "五", "六", "日")

        // When every day is zero, a placeholder message is shown instead of naming a best day.
        if (weekStudyTimes.any { it > 0 }) {
            // Index of the first day with the longest study time
            var maxIndex = 0
            var maxStudyTime = 0
            // The strict > keeps the first of tied maxima. For [0, 30, 60, 60, 0, 0, 0], maxIndex
            // is 2 and the label reads 周三, because index 0 is Monday (一).
            weekStudyTimes.forEachIndexed { index, studyTime ->
                if (studyTime > maxStudyTime) {
                    maxIndex = index
                    maxStudyTime = studyTime
                }
            }
            binding.maxLearnDuration
                    .run {
                        setDurationText("周${weekDayNames[maxIndex]}学习最久", maxStudyTime)
                    }
        } else {
            binding.maxLearnDuration.setText("本周未开始学习")
        }
        // The list is passed even when all values are zero; RankHistogram draws no bar for a
        // non-positive entry and ignores lists whose size is not 7.
        binding.histogram.setNumberArr(weekStudyTimes)
    }

    private fun TextView.setDurationText(titlePrefix: String, minute: Int) {
        // Assigning the prefix replaces any earlier text before the duration is appended, so
        // repeated binds do not accumulate.
        text = titlePrefix
        append(DurationFormatter.formatDurationWithSpans(minute, 15,
                Color.parseColor("#FF202020")))
    }
}
