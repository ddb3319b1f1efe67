/*
 * Shows the result screen after an exam. The exam result, chapter id and answer type come from the
 * launching Intent, and the view model is asked to load the answered topics. When its topic list
 * arrives, the topics are grouped under question-type headers in a six-column grid, and a
 * percentage score, a tip and pass/fail colours are derived from them. The day/night style and the
 * status bar are set before super.onCreate and view inflation. Tapping a topic cell or an analysis
 * button opens TopicModePage with one of the view model's question-id lists.
 */
package com.tellenix.ixbebex.topic.exam.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.contract.util.DensityUtils
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.util.tools.ActivityUtils
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicModePage
import com.tellenix.ixbebex.topic.core.TopicAnswerType
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.databinding.TikuActivityTestReportBinding
import com.tellenix.ixbebex.topic.exam.ExamResult
import com.tellenix.ixbebex.topic.exam.ExamResultAdapter
import oblelio.android.nightmodel.NightModelHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate", "FunctionName")
class ExamReportActivity : BaseActivity2() {
    /**
     * Column count of the grid; it is also passed to TopicModePage and used as the view cache
     * size. The cell spacing divides by spanCount - 1, so it must stay above 1.
     */
    private val spanCount = 6
    private lateinit var binding: TikuActivityTestReportBinding
    private lateinit var nightModeHelper: NightModelHelper
    private lateinit var examResult: ExamResult
    private lateinit var chapterId: String
    private val adapter by lazy { ExamResultAdapter() }
    /**
     * Falls back to EXAM when the extra is missing or is not a TopicAnswerType.
     */
    private val answerType by lazy {
        intent.getSerializableExtra(EXTRA_ANSWER_TYPE) as? TopicAnswerType ?: TopicAnswerType.EXAM
    }
    private val viewModel: ExamReportViewModel by viewModels()

    /**
     * Returns the resource id that the theme attribute points at; it is used for the score
     * background drawables.
     */
    private fun resolveThemeResourceId(context: Context, attr: Int): Int {
        val attrs = TypedValue()
        context.theme.resolveAttribute(attr, attrs, true)
        return attrs.resourceId
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(this) {
            // The retry action reloads with the same chapter id and answer type as the first load.
            binding.stateFrameLayout.showState(it) {
                viewModel.loadData(chapterId, answerType)
            }
        }
        // Each emission replaces the grid data and rebinds the score and the button listeners.
        viewModel.topicList.observe(this) { list ->
            adapter.setNewData(groupByQuestionType(list))
            bindScore(list)
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        setupRecyclerView()
        bindTestInfo()
    }

    private fun setupRecyclerView() {
        adapter.bindToRecyclerView(binding.recyclerView)
        val lm = object : GridLayoutManager(this, spanCount) {
            override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
                val lp = child.layoutParams as LayoutParams
                val sizeLookup = lp.spanSize
                val index = lp.spanIndex
                // Only span-1 cells (single topics) are repositioned; wider rows such as type
                // headers keep the default placement.
                if (sizeLookup != 1) {
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom)
                    return
                }

                // 平分剩余空间
                val sideWidth = DensityUtils.dpToPx(child.context, 15)
                // Spreads the cells evenly between 15dp side margins. Example: width 1080, no
                // padding, side 45px, cell 120px gives remain 270, gap 270/5 = 54, and index 2
                // gets left = 45 + 2*(54+120) = 393. Integer division drops any remainder.
                val remainSpace = width - paddingLeft - paddingRight - sideWidth * 2 - child.measuredWidth * spanCount
                val newLeft = sideWidth + index * (remainSpace / (spanCount - 1) + child.measuredWidth)
                val newRight = newLeft + child.measuredWidth

                // Super runs first so the vertical bounds and decorations are set; the relayout
                // then overrides only left and right.
                super.layoutDecoratedWithMargins(child, left, top, right, bottom)
                child.layout(newLeft, child.top, newRight, child.bottom)
            }
        }
        binding.recyclerView.layoutManager = lm
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        // The adapter's view type doubles as the span size, so every view type it returns must be
        // a valid span count from 1 to 6.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getItemViewType(position)
            }
        }
        binding.recyclerView.setItemViewCacheSize(spanCount)

        adapter.setOnItemChildClickListener { quickAdapter, _, position ->
            if (quickAdapter.data[position] is TopicDesc) {
                val topicDesc = quickAdapter.data[position] as TopicDesc
                TopicModePage.launch(this, viewModel.allQuestionIds, topicDesc.index, spanCount)
            }
        }
    }

    /**
     * 是否为明亮色的状态栏
     */
    private fun isLightStatusBar(context: Context): Boolean {
        val array = context.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_result_light_state_bar))
        // Defaults to a light status bar when the theme lacks the attribute.
        val light = array.getBoolean(0, true)
        array.recycle()
        return light
    }

    private fun groupByQuestionType(dataList: List<TopicDesc>): List<Any> {
        // LinkedHashMap keeps question types in the order of their first appearance. Example:
        // topics t1(A), t2(B), t3(A) give [descA, t1, t3, descB, t2]. An empty input gives an
        // empty list.
        val linkedMap = LinkedHashMap<String, ArrayList<Any>>()

        for (topicDesc in dataList) {
            val questionType = topicDesc.questionType
            var list = linkedMap[questionType]
            if (list == null) {
                list = ArrayList()
                linkedMap[questionType] = list
            }
            list.add(topicDesc)

        }

        val result = ArrayList<Any>()

        for ((key, value) in linkedMap) {
            val topicType = TopicEntity.TopicType.convert2TopicType(key)
            result.add(topicType.desc)
            result.addAll(value)
        }

        return result

    }

    @SuppressLint("SetTextI18n")
    private fun bindTestInfo() {
        binding.tvTestTitle.text = "试卷名称:${examResult.testUnitName} ${examResult.testTitle}"
        // The submit time is the moment this screen is bound, not a value carried in ExamResult.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(System.currentTimeMillis()))
        binding.tvSubmitTime.text = "交卷时间:${date}"
        binding.tvDuration.text = examResult.duration
    }

    private fun bindScore(list: List<TopicDesc>) {
        // Correct counts use isAnswerCorrect(true); answered counts only topics with a non-empty
        // ansow.
        val correctCount = list.count { it.isAnswerCorrect(true) }
        val answerCount = list.count { !it.ansow.isNullOrEmpty() }
        // This shows the number of correct answers, not the percentage.
        binding.tvScoreTotal.text = "$correctCount"

        // The score is over answered topics only, e.g. 7 correct of 9 answered gives 700/9 = 77.
        // Zero answered gives 0 and avoids division by zero.
        val score = if (answerCount == 0) {
            0
        } else {
            answerCount.let { correctCount * 100 / it }
        }
        // The branches are checked from the highest threshold down, so each score gets the first
        // band it reaches.
        val tips = when {
            score == 100 -> {
                "哇！满分！请继续保持！"
            }

            score >= 90 -> {
                "太优秀了！请超越自我，走向卓越!"
            }

            score >= 80 -> {
                "优秀！请百尺竿头，更进一步!"
            }

            score >= 60 -> {
                "合格！请再接再厉!"
            }

            else -> {
                "不合格！请继续努力!"
            }
        }

        binding.tvTips.text = tips
        applyScoreColors(score)
        binding.btnWrongAnalysis.setOnClickListener {
            // Unanswered topics count as wrong here, so the toast appears only when every topic in
            // the list is correct.
            val wrongCount = list.size - correctCount
            if (wrongCount == 0) {
                ToastUtil.showToast(this, "您还没有错题")
                return@setOnClickListener
            }
            TopicModePage.launch(this, viewModel.wrongQuestionIds, 0, spanCount)
        }
        binding.btnAllAnalysis.setOnClickListener {
            TopicModePage.launch(this, viewModel.allQuestionIds, 0, spanCount)
        }
    }

    private fun setupStatusBar() {
        // Any failure while styling the status bar is printed, and the screen continues with the
        // default bar.
        try {
            val window = window
            window.addFlags(Int.MIN_VALUE)
            val typedValue = TypedValue()
            theme.resolveAttribute(R.attr.tiku_exam_result_state_bar_color, typedValue, true)
            // The resolved data is used directly as the colour, so the attribute should resolve to
            // a colour value.
            window.statusBarColor = typedValue.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyScoreColors(score: Int) {
        val passColor = Color.parseColor("#97C632")
        val unPassColor = Color.parseColor("#F75266")
        // The 60 threshold is the same one that separates the pass tips from the fail tip.
        if (score >= 60) {
            binding.tvGoal.setTextColor(passColor)
            binding.tvScoreTotal.setTextColor(passColor)
            binding.tvScore.setTextColor(passColor)
            binding.tvConsuming.setTextColor(passColor)
            binding.tvDuration.setTextColor(passColor)
            binding.tvTips.setTextColor(passColor)
            binding.clScoreLayout.setBackgroundResource(resolveThemeResourceId(this, R.attr.tiku_exam_result_pass_bg))
        } else {
            binding.tvGoal.setTextColor(unPassColor)
            binding.tvScoreTotal.setTextColor(unPassColor)
            binding.tvScore.setTextColor(unPassColor)
            binding.tvConsuming.setTextColor(unPassColor)
            binding.tvDuration.setTextColor(unPassColor)
            binding.tvTips.setTextColor(unPassColor)
            binding.clScoreLayout.setBackgroundResource(resolveThemeResourceId(this, R.attr.tiku_exam_result_unpass_bg))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night helper, light status bar flag and status bar colour are set up before
        // super.onCreate and inflation.
        nightModeHelper = NightModelHelper(
            this,
            R.style.tiku_exam_result_day,
            R.style.tiku_exam_result_night,
            object : NightModelHelper.NightModelCallback {
                // Both callbacks ignore the passed context and key and use the fixed preference
                // key topic_is_night_mode.
                override fun isNightModel(context: Context?, key: String?): Boolean {
                    return TopicPreferences.getPreferences(this@ExamReportActivity)
                        .getBoolean("topic_is_night_mode", false)
                }

                override fun saveNightModel(context: Context?, key: String?, nightModel: Boolean) {
                    TopicPreferences.getPreferences(this@ExamReportActivity).edit()
                        .putBoolean("topic_is_night_mode", nightModel).apply()
                }
            }
        )
        nightModeHelper.applyNightModel()
        setLightStatusBar(isLightStatusBar(this))
        setupStatusBar()
        super.onCreate(savedInstanceState)
        binding = TikuActivityTestReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lateinit fields are assigned before initView, observeViewModel and loadData, because
        // those calls read them; a missing chapter id becomes an empty string.
        examResult = intent.getSerializableExtra(EXTRA_TEST_RESULT) as ExamResult
        chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID) ?: ""
        initView()
        observeViewModel()
        viewModel.loadData(chapterId, answerType)
    }

    /**
     * Gives every item 14dp of space above it, and the same space below items in the last grid
     * row.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanSizeLookup = layoutManager.spanSizeLookup
            outRect.top = DensityUtils.dpToPx(view.context, 14)
            val reversedSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(
                layoutParams.viewLayoutPosition,
                layoutManager.spanCount
            )
            val lastReversedSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(
                layoutManager.itemCount - 1,
                layoutManager.spanCount
            )
            // The position test limits the check to the last spanCount items; comparing span
            // groups then keeps only those on the same row as the final item. A header just before
            // a short last row fails the group check.
            if (layoutParams.viewLayoutPosition >= layoutManager.itemCount - layoutManager.spanCount && reversedSpanGroupIndex == lastReversedSpanGroupIndex) {
                outRect.bottom = outRect.top
            }
        }
    }

    companion object {
        private const val EXTRA_TEST_RESULT = "test_result"
        private const val EXTRA_CHAPTER_ID = "chapter_id"
        private const val EXTRA_ANSWER_TYPE = "answer_type"

        @JvmStatic
        fun start(context: Context, examResult: ExamResult, chapterId: String, answerType: TopicAnswerType) {
            val intent = Intent(context, ExamReportActivity::class.java)
            intent.putExtra(EXTRA_TEST_RESULT, examResult)
            intent.putExtra(EXTRA_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_ANSWER_TYPE, answerType)
            context.startActivity(intent)
        }
    }
}
