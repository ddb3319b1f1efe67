/*
 * Shows an exam report screen: a summary card with the score, a tip and pass or fail colours, and
 * below it a grid answer sheet grouped by question type whose cells open the answer pages. start
 * packs the result and chapter id into the Intent. onCreate applies the day or night style and the
 * status bar, inflates the layout, reads both extras, builds the grid and the summary, and then
 * asks the ViewModel to load the chapter. When topicList emits, the same list feeds both the
 * grouped grid items and the score calculation. Page state changes are drawn by the state layout,
 * and its retry action reloads the same chapter.
 */
package com.tellenix.ixbebex.topic.exam

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tellenix.bean.TopicEntity
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.contract.util.DisplayUtil
import com.tellenix.contract.util.ToastUtils
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.util.tools.DensityUtil
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuActivityTestReportBinding
import com.tellenix.ixbebex.topic.entity.ExamResult
import com.tellenix.ixbebex.topic.modes.TopicNavigator
import com.tellenix.ixbebex.topic.util.TopicPreferences
import oblelio.android.nightmodel.a_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamReportActivity : BaseActivity() {
    companion object {
        private const val EXTRA_TEST_RESULT = "test_result"
        private const val EXTRA_CHAPTER_ID = "chapter_id"

        /**
         * 启动考试报告页
         *
         * @param context 入口context
         */
        @JvmStatic
        fun start(context: Context, examResult: ExamResult, chapterId: String) {
            // ExamResult is read back with getSerializableExtra in onCreate, so it must stay
            // Serializable for this extra to round-trip.
            val intent = Intent(context, ExamReportActivity::class.java)
            intent.putExtra(EXTRA_TEST_RESULT, examResult)
            intent.putExtra(EXTRA_CHAPTER_ID, chapterId)
            context.startActivity(intent)
        }
    }

    /**
     * Used both as the grid's column count and as the divisor base in the custom cell layout
     * below, so changing it changes both.
     */
    private val spanCount = 6
    private lateinit var binding: TikuActivityTestReportBinding
    private lateinit var examResult: ExamResult
    private lateinit var nightModeHelper: a_2
    private lateinit var chapterId: String

    private val adapter by lazy { ExamReportAdapter() }
    private val viewModel: ExamReportViewModel by viewModels()

    /** 查看全部解析 - 跳转到答题页 */
    private fun openAllAnalysis(view: View) {
        // Opens the answer pages over every question id, starting at the first one.
        TopicNavigator.start(this, viewModel.getAllQuestionIds(), 0, 6)
    }

    /** 设置状态栏颜色（支持夜间模式） */
    private fun applyStatusBarColor() {
        try {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val obj = TypedValue()
            // Called before super.onCreate, so it resolves against the theme chosen by the
            // night-mode helper; obj.data is used directly as a colour value.
            theme.resolveAttribute(R.attr.tiku_exam_result_state_bar_color, obj, true)
            window.statusBarColor = obj.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 根据分数应用颜色主题 */
    private fun applyScoreColors(scorePercentage: Int) {
        val successColor = Color.parseColor("#97C632")
        val failColor = Color.parseColor("#F75266")

        // Integer threshold: 59 is a fail and 60 a pass, because showScore floors the percentage
        // before it arrives here.
        if (scorePercentage >= 60) {
            // 及格
            binding.tvGoal.setTextColor(successColor)
            binding.tvScoreTotal.setTextColor(successColor)
            binding.tvScore.setTextColor(successColor)
            binding.tvConsuming.setTextColor(successColor)
            binding.tvDuration.setTextColor(successColor)
            binding.tvTips.setTextColor(successColor)
            binding.clScoreLayout.setBackgroundResource(
                resolveThemeResourceId(this, R.attr.tiku_exam_result_pass_bg)
            )
        } else {
            // 不及格
            binding.tvGoal.setTextColor(failColor)
            binding.tvScoreTotal.setTextColor(failColor)
            binding.tvScore.setTextColor(failColor)
            binding.tvConsuming.setTextColor(failColor)
            binding.tvDuration.setTextColor(failColor)
            binding.tvTips.setTextColor(failColor)
            binding.clScoreLayout.setBackgroundResource(
                resolveThemeResourceId(this, R.attr.tiku_exam_result_unpass_bg)
            )
        }
    }

    /** 解析主题中的资源 ID */
    private fun resolveThemeResourceId(context: Context, @AttrRes attrId: Int): Int {
        val tv = TypedValue()
        // The Boolean result is ignored, so a missing attribute leaves resourceId at the
        // TypedValue default of 0.
        context.theme.resolveAttribute(attrId, tv, true)
        return tv.resourceId
    }

    private fun observeData() {
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.pageState.observe(this) { state ->
            renderPageState(state)
        }

        viewModel.topicList.observe(this) { data ->
            onResultsLoaded(data)
        }

    }

    /** 渲染页面状态 */
    private fun renderPageState(state: PageState) {
        binding.stateFrameLayout.setPageState(state) {
            // The retry action reloads with the same chapterId read in onCreate.
            viewModel.loadData(chapterId)
        }
    }

    /** 处理加载完成 */
    private fun onResultsLoaded(data: List<TopicDesc>) {
        // Grid items and score are both derived from the same emitted list, so they always
        // describe the same data.
        adapter.setNewData(buildItems(data))
        showScore(data)
    }

    /** 配置 RecyclerView */
    private fun setupRecyclerView() {
        adapter.bindToRecyclerView(binding.recyclerView)

        val layoutManager = object : GridLayoutManager(this, spanCount) {
            override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
                val lp = child.layoutParams as GridLayoutManager.LayoutParams
                val spanSize = lp.spanSize
                val spanIndex = lp.spanIndex

                // Cells wider than one span, such as group headers, keep the normal grid layout;
                // only single-span cells are repositioned.
                if (spanSize != 1) {
                    super.layoutDecoratedWithMargins(child, left, top, right, bottom)
                    return
                }

                val padding = DisplayUtil.dp2px(child.context, 15)
                val availableWidth = width - paddingLeft - paddingRight - padding * 2
                // Spreads six equal cells across the width with equal gaps. Example: width 1080 px
                // with no padding, 15 dp = 45 px, child 120 px gives available 990, gap (990 -
                // 720) / 5 = 54, and spanIndex 2 starts at 45 + 2 × 174 = 393.
                val spaceWidth = (availableWidth - child.measuredWidth * spanCount) / (spanCount - 1)
                val start = padding + spanIndex * (spaceWidth + child.measuredWidth)

                super.layoutDecoratedWithMargins(child, left, top, right, bottom)
                // Overrides only the horizontal position after the normal layout, keeping the
                // vertical position the grid chose.
                child.layout(start, child.top, start + child.measuredWidth, child.bottom)
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(GridSpacingDecoration())

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter's view type is used directly as the span size, so every view type
                // must be a valid span count between 1 and spanCount.
                return adapter.getItemViewType(position)
            }
        }

        binding.recyclerView.setItemViewCacheSize(spanCount)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            onItemChildClick(baseQuickAdapter, view, position)
        }
    }

    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header strings are also in the data, so only TopicDesc entries start navigation.
        val any = baseQuickAdapter.getData()[position]
        if (any is TopicDesc) {
            // Opens the answer pages over all question ids, starting at the tapped question's own
            // index.
            TopicNavigator.start(this, viewModel.getAllQuestionIds(), any.index, 6)
        }
    }

    private fun initViews() {
        // 返回按钮
        binding.ivBack.setOnClickListener { onBackClick(it) }

        // The recycler must be set up before data arrives through observeData, and bindSummary
        // needs examResult, which onCreate assigns first.
        setupRecyclerView()
        bindSummary()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /** 解析状态栏是否为浅色主题 */
    private fun isLightStatusBar(context: Context): Boolean {
        val ta = context.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_result_light_state_bar))
        // Defaults to a light status bar when the theme lacks the attribute; the TypedArray is
        // recycled before returning.
        val isLight = ta.getBoolean(0, true)
        ta.recycle()
        return isLight
    }

    /** 构建 RecyclerView 数据源 */
    private fun buildItems(dataList: List<TopicDesc>): MutableList<Any> {
        // mutableMapOf keeps insertion order, so groups appear in the order each question type
        // first occurs.
        val groupMap = mutableMapOf<String, MutableList<TopicDesc>>()

        // 分组
        for (item in dataList) {
            val key = item.getQuestionType()
            val bucket = groupMap.getOrPut(key) { mutableListOf() }
            bucket += item
        }

        // 展开
        val result = mutableListOf<Any>()
        // Flattens each group into its header text followed by its questions. Example: types A, B,
        // A give [descA, a1, a3, descB, b2].
        for ((type, list) in groupMap) {
            val topicType = TopicEntity.TopicType.convert2TopicType(type)
            result += topicType.desc
            result += list
        }

        return result
    }

    /** 绑定试卷汇总数据到卡片 */
    @SuppressLint("SetTextI18n")
    private fun bindSummary() {
        // 1. 试卷标题
        binding.tvTestTitle.text = "试卷名称:${examResult.testUnitName} ${examResult.testTitle}"

        // 2. 考试日期（yyyy-MM-dd HH:mm）
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        // The submit time shown is the moment this screen is created, not a value carried in
        // examResult.
        val date = Date(System.currentTimeMillis())
        val timeText = formatter.format(date)
        binding.tvSubmitTime.text = "交卷时间:$timeText"


        // Its text colour is set later by applyScoreColors once results load.
        binding.tvDuration.text = examResult.duration
    }

    /** 根据正确率展示分数与提示，并绑定解析按钮 */
    private fun showScore(scoreList: List<TopicDesc>) {
        // 正确题数
        val correctCount = scoreList.count { it.isAnswerCorrect(true) }
        // Shows the raw count of correct answers, not the percentage.
        binding.tvScoreTotal.text = correctCount.toString()

        // 正确率
        val attemptedCount = scoreList.count { it.ansow.isNullOrEmpty().not() }
        // The rate is over answered questions only (non-empty ansow), floored by integer division.
        // Example: 2 correct of 3 answered gives 66; no answers gives 0.
        val scorePercentage: Int = if (attemptedCount == 0) 0 else correctCount * 100 / attemptedCount

        // Branches are checked in order: 100 is tested first, and below 10 gets the same text as
        // the final else branch.
        val tips: String = when {
            scorePercentage == 100 -> "哇！满分！请继续保持！"
            scorePercentage < 10 -> "不合格！请继续努力!"
            scorePercentage >= 90 -> "太优秀了！请超越自我，走向卓越!"
            scorePercentage >= 80 -> "优秀！请百尺竿头，更进一步!"
            scorePercentage >= 60 -> "合格！请再接再厉!"
            else -> "不合格！请继续努力!"
        }
        binding.tvTips.text = tips

        // 应用颜色主题
        applyScoreColors(scorePercentage)

        // 按钮点击
        binding.btnWrongAnalysis.setOnClickListener { onWrongAnalysisClick(scoreList, correctCount, it) }

        binding.btnAllAnalysis.setOnClickListener { openAllAnalysis(it) }
    }

    /** 错题解析 - 跳转到答题页 */
    private fun onWrongAnalysisClick(scoreList: List<TopicDesc>, correctCount: Int, view: View) {
        // Unanswered questions count as wrong here, since the check uses the full list size, so
        // the toast appears only when every question is correct.
        if (scoreList.size - correctCount == 0) {
            ToastUtils.show(this@ExamReportActivity, "您还没有错题")
            return
        }
        // Opens the answer pages over the wrong question ids only.
        TopicNavigator.start(this, viewModel.getErrorQuestionIds(), 0, 6)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 初始化夜间模式辅助器
        nightModeHelper = a_2(
            this,
            R.style.tiku_exam_result_day,
            R.style.tiku_exam_result_night,
            object : a_2.a_3 {
                // Ignores both arguments and reads the shared night-mode flag, which defaults to
                // false.
                override fun a(context: Context?, key: String?): Boolean {
                    return TopicPreferences.get(this@ExamReportActivity)
                        .getBoolean("topic_is_night_mode", false)
                }

                // Saves the flag asynchronously with apply under the same key that a reads.
                override fun b(context: Context?, key: String?, isNightMode: Boolean) {
                    TopicPreferences.get(this@ExamReportActivity)
                        .edit()
                        .putBoolean("topic_is_night_mode", isNightMode)
                        .apply()
                }
            }
        )
        nightModeHelper.e()

        // 设置状态栏样式
        setStatusBarLight(isLightStatusBar(this))
        applyStatusBarColor()

        super.onCreate(savedInstanceState)
        binding = TikuActivityTestReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 数据准备
        examResult = intent.getSerializableExtra(EXTRA_TEST_RESULT) as ExamResult
        chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID) ?: ""

        // UI 初始化
        initViews()

        // 数据加载
        observeData()
        // The first load starts only after the observers are registered.
        viewModel.loadData(chapterId)
    }

    /** 网格间距装饰器 */
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanSizeLookup = layoutManager.spanSizeLookup

            // Every cell and header gets the same top gap.
            outRect.top = DensityUtil.dip2px(view.context, 14F)

            // 最后一组的底部间距
            if (layoutParams.viewLayoutPosition >= layoutManager.itemCount - layoutManager.spanCount) {
                val currentGroupIndex = spanSizeLookup.getSpanGroupIndex(
                    layoutParams.viewLayoutPosition,
                    layoutManager.spanCount
                )
                val lastGroupIndex = spanSizeLookup.getSpanGroupIndex(
                    layoutManager.itemCount - 1,
                    layoutManager.spanCount
                )

                // Adds a bottom gap equal to the top gap only for items in the final span group.
                if (currentGroupIndex == lastGroupIndex) {
                    outRect.bottom = outRect.top
                }
            }
        }
    }
}
