/*
 * Shows a statistics page with three parts: the wrong, favorite and note counts, each of which
 * opens its own list; a radar chart and suggestions built from a learning analysis; and at most
 * one recommendation. MyTopicViewModel exposes the state as LiveData. onCreate starts the analysis
 * load and then registers observers, and onResume reloads the counts so they stay current after
 * returning from the list pages. Each observer passes its value to a bind method that writes into
 * the inflated views and attaches click handlers. Those handlers route to other screens through
 * TopicNavigator, the app page navigator or UrlNavigator.
 */
package com.tellenix.ixbebex.topic.mytopic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import com.tellenix.contract.AppComponent
import com.tellenix.contract.IPageNavigator
import com.tellenix.ui.activity.UrlNavigator
import com.tellenix.util.toPx
import com.tellenix.view.ImageLoader
import com.tellenix.view.clipRoundOutline
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.accurate.AccurateActivity
import com.tellenix.ixbebex.topic.databinding.TikuCourseRecommendBinding
import com.tellenix.ixbebex.topic.databinding.TikuMyTopicActivityBinding
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity

/**
 * 我的试题页面
 *
 * 主要功能：
 * - 显示收藏、错题、笔记数量统计，并提供入口进入各个模块
 * - 展示学习数据分析（雷达图、建议）
 * - 展示推荐内容（VIP广告、精准试题、推荐课程）
 *
 * 生命周期：
 * - onCreate：加载学习分析数据
 * - onResume：刷新收藏、错题、笔记数量
 *
 * @see MyTopicDetail 学习分析详情数据模型
 * @see MyTopicViewModel 业务逻辑和数据管理
 * @see TopicNavigator 题库模块导航器
 */
class MyTopicActivity : AppCompatActivity() {


    /**
     * Opens the page with a bare intent that carries no extras or flags, so the screen needs
     * nothing from its caller.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(android.content.Intent(context, MyTopicActivity::class.java))
        }
    }

    /**
     * Inflated on first access, which happens in onCreate through setContentView; that same
     * instance is later handed to bindObservers.
     */
    private val binding by lazy { TikuMyTopicActivityBinding.inflate(layoutInflater) }
    /**
     * Resolved from the app component only on first use, and used only by onCourseClick.
     */
    private val pageNavigator: IPageNavigator by lazy { AppComponent.obtain(this).pageNavigator }
    private val viewModel: MyTopicViewModel by viewModels()

    /**
     * Wires click handlers and the three LiveData observers. It runs after loadMyTopicDetail, but
     * a result already present still reaches bindDetail, because LiveData delivers its latest
     * value once the observer becomes active.
     */
    @SuppressLint("SetTextI18n")
    private fun bindObservers(binding: TikuMyTopicActivityBinding) = with(binding) {
        // The title bar's back action goes through the activity's own back handling.
        titleBar.setOnBackPressed { this@MyTopicActivity.onBackPressed() }

        // Each count entry opens its list using the clicked view's context.
        topicWrong.setOnClickListener { view ->
            TopicNavigator.openWrongPreview(view.context)
        }

        topicCollection.setOnClickListener { view ->
            TopicNavigator.openCollection(view.context)
        }

        topicNote.setOnClickListener { view ->
            TopicNavigator.openNote(view.context)
        }

        // Set before the detail observer is registered, so the ratio is already in place when
        // bindDetail loads an ad into this view.
        adImage.setAspectRatio(1035, 300)

        // 观察收藏、错题和笔记数量变化
        viewModel.counts.observe(this@MyTopicActivity) { showCounts(this, it) }

        // 观察页面状态变化，出错时可重新加载
        viewModel.pageState.observe(this@MyTopicActivity) { pageState: PageState ->
            binding.pageState.showState(pageState) {
                // Retry reloads only the analysis; counts are refreshed separately in onResume.
                viewModel.loadMyTopicDetail()
            }
        }

        // 观察用户学习数据、错题等练习的数据分析
        viewModel.myTopicDetail.observe(this@MyTopicActivity) {
            bindDetail(this, it)
        }
    }

    /**
     * 显示收藏、错题和笔记的数量
     *
     * 该方法更新三个统计数字的显示，并使用富文本格式化。
     * 使用SpannableStringBuilder实现部分文本的颜色设置。
     *
     * @param binding 布局绑定对象
     * @param counts 收藏、错题和笔记的数量数据
     */
    private fun showCounts(binding: TikuMyTopicActivityBinding, counts: Counts) {
        // Builds text such as 错题 12道. The label is three characters long, so start is 3 and the
        // span colors only the number plus its unit, indices 3 to 6. SpannedString then copies the
        // builder into immutable text.
        binding.tvWrongNum.text = SpannedString(
            android.text.SpannableStringBuilder().apply {
                append("错题 ")
                val start = length
                append("${counts.wrongCount}道")
                setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#7A7A7A")), start, length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })

        // Same pattern for favorites; all three lines use the 道 unit, including notes.
        binding.tvCollectNum.text = SpannedString(
            android.text.SpannableStringBuilder().apply {
                append("收藏 ")
                val start = length
                append("${counts.collectionCount}道")
                setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#7A7A7A")), start, length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })

        binding.tvNoteNum.text = SpannedString(
            android.text.SpannableStringBuilder().apply {
                append("笔记 ")
                val start = length
                append("${counts.noteCount}道")
                setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#7A7A7A")), start, length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })
    }

    /**
     * 绑定推荐课程数据到视图中
     *
     * 该方法用于展示推荐课程的详细信息，包括课程名称、描述、价格、报名人数和课程图片。
     * 同时还处理了视图的点击事件。
     *
     * @param binding 推荐课程的视图绑定对象(TikuCourseRecommendBinding)
     * @param product 产品对象，包含课程的详细信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindCourseRecommend(
        binding: TikuCourseRecommendBinding,
        product: MyTopicDetail.Product
    ) {
        binding.tvTitle.text = product.name // 课程名称
        binding.tvDesc.text = product.memo // 课程描述
        // The price is shown in its plain string form behind a ¥ prefix with no number formatting,
        // so 9.9 shows as ¥9.9.
        binding.tvPrice.text = "¥${product.price}" // 课程价格
        binding.tvNumber.text = "${product.clickNum}人已报名" // 报名人数
        binding.ivCourse.clipRoundOutline(5) // 设置圆角图片
        binding.ivHot.isVisible = product.isHot // 根据是否为热点课程显示标志
        ImageLoader.load(binding.ivCourse, product.imageUrl) // 加载课程图片

        // 点击事件处理
        binding.root.setOnClickListener { v -> onCourseClick(this@MyTopicActivity, product, v) }
    }

    /**
     * 绑定学习分析数据详情
     *
     * 该方法用于展示用户的学习分析信息，包括时间范围、学习数据图表、学习建议和推荐内容。
     *
     * @param binding 页面的视图绑定对象
     * @param detail 学习分析数据对象，包含用户的各种学习指标
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail(binding: TikuMyTopicActivityBinding, detail: MyTopicDetail) {
        binding.tvTime.text = "数据范围：${detail.startDate} — ${detail.endDate}" // 学习数据时间范围
        binding.timeLayout.setOnClickListener { v -> onTimeRuleClick(v) } // 点击事件处理

        // 展示雷达图，用于各项学习数据分析
        showRadarChart(binding.radarChartView, detail.analysis)
        showSuggestions(binding, detail) // 展示学习建议

        val recommend = detail.recommend // 获取推荐内容
        // The container shows whenever a recommendation exists, even if none of the three flags
        // below is set; in that case both inner views stay hidden.
        binding.recommendContainer.isVisible = recommend != null // 根据推荐内容是否存在决定是否显示推荐容器
        if (recommend == null) {
            binding.adImage.isVisible = false // 隐藏广告图片
            binding.courseRecommend.root.isVisible = false // 隐藏推荐课程
        } else {
            // Both views are reset first, so a later detail of a different kind does not leave the
            // previous ad or course card visible.
            binding.adImage.isVisible = false // 初始化时隐藏广告图片
            binding.courseRecommend.root.isVisible = false // 初始化时隐藏推荐课程

            // Branches are tested in order, so if several flags are true the VIP ad wins over the
            // accurate ad, which wins over the course card. The first two share adImage and differ
            // only in their click target.
            when {
                recommend.recommendTopicVip -> { // 显示VIP广告
                    binding.adImage.isVisible = true
                    ImageLoader.load(binding.adImage, recommend.recommendUrl)
                    binding.adImage.setOnClickListener { v -> onVipClick(v) }
                }

                recommend.recommendAccurate -> { // 显示精准试题广告
                    binding.adImage.isVisible = true
                    ImageLoader.load(binding.adImage, recommend.recommendUrl)
                    binding.adImage.setOnClickListener { v -> onAccurateClick(v) }
                }

                recommend.recommendCourse -> { // 显示推荐课程
                    binding.courseRecommend.root.isVisible = true
                    // The recommendation itself is passed as the product, so its name, price and
                    // id drive the course card.
                    bindCourseRecommend(binding.courseRecommend, recommend)
                }
            }
        }
    }

    /**
     * 显示学习建议
     *
     * 该方法用于展示针对用户学习情况的建议信息，有建议则显示并填充对应的建议内容，没有内容的条目隐藏。
     *
     * @param binding 页面的视图绑定对象
     * @param detail 学习分析数据对象，包含用户的各种学习指标
     */
    private fun showSuggestions(
        binding: TikuMyTopicActivityBinding,
        detail: MyTopicDetail
    ) {
        val suggestList = detail.suggestList
        // The container hides when the list is null or empty.
        binding.adviceContainer.isVisible = !suggestList.isNullOrEmpty() // 是否显示建议容器

        // Suggestion i goes to child i of advices. Surplus suggestions have no view and are
        // dropped, and children past the end of the list or holding an empty string are hidden.
        // Children that are not TextViews are only shown or hidden.
        binding.advices.forEachIndexed { index, view ->
            val text = suggestList?.getOrNull(index) // 获取建议文本
            view.isVisible = !text.isNullOrEmpty() // 如果文本有内容则显示
            if (view is TextView) view.text = text // 设置建议文本
        }
    }

    private fun onVipClick(v: View) {
        TopicVIPDescActivity.start(v.context)
    }

    private fun onAccurateClick(v: View) {
        AccurateActivity.launch(v.context)
    }

    private fun onCourseClick(
        context: MyTopicActivity,
        product: MyTopicDetail.Product,
        v: View
    ) {
        // The course opens as a live page keyed by its id in string form, with the remaining two
        // arguments left null.
        context.pageNavigator.openLive(v.context , product.id.toString(), null, null)
    }

    private fun onTimeRuleClick(v: View) {
        // Opens a fixed web page; nothing from the detail is passed along.
        UrlNavigator.openUrl(v.context,"https://app.example/res/app/my-topic-rule-intro.html")
    }

    /**
     * 展示雷达图
     *
     * 该方法用于绘制用户学习数据的雷达图，包括多个数据项，每个项包含名称和数值。
     *
     * @param radarChartView 雷达图视图对象，用于显示雷达图
     * @param analysis 学习分析数据对象，包含用户的各项学习指标
     */
    private fun showRadarChart(
        radarChartView: RadarChartView,
        analysis: MyTopicDetail.Analysis
    ) {
        // Each metric is multiplied by 100 and truncated by toInt against a maximum of 100, so a
        // field holding 0.856 becomes 85.
        val items = listOf(
            RadarChartView.RadarItem(
                name = "练习正确率",
                value = (analysis.testCorrectRate * 100).toInt(),
                maxValue = 100
            ),
            RadarChartView.RadarItem(
                name = "测试得分",
                value = (analysis.userAvgFraction * 100).toInt(),
                maxValue = 100
            ),
            RadarChartView.RadarItem(
                name = "测试卷数",
                value = (analysis.userExaminationCount * 100).toInt(),
                maxValue = 100
            ),
            RadarChartView.RadarItem(
                name = "测试卷完成度",
                value = (analysis.userExaminationIsFinish * 100).toInt(),
                maxValue = 100
            ),
            RadarChartView.RadarItem(
                name = "刷题天数",
                value = (analysis.userBrushQuestionsDay * 100).toInt(),
                maxValue = 100
            ),
            RadarChartView.RadarItem(
                name = "练习数量",
                value = (analysis.testBrushQuestions * 100).toInt(),
                maxValue = 100
            )
        )

        // Only the stroke width goes through toPx; the label size, margin and point radius are
        // passed as raw numbers.
        radarChartView.setData(
            items, RadarChartView.RadarChartConfig()
                .setSteps(3) // 设置雷达图的网格层数
                .setLabelSize(10) // 设置标签文本大小
                .setMargin(20) // 设置雷达图的边距
                .setPointRadius(10) // 设置点的半径
                .setScale(1.15f) // 设置雷达图的缩放比例
                .setStrokeWidth(12.toPx().toInt()) // 设置线条的粗细
                .setFillAlpha(0.75f) // 设置填充的透明度
        )
    }

    /**
     * The content view is set first so binding is inflated before use. Loading starts before
     * observers are attached, which is safe because LiveData replays the latest value to them.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 加载用户最新学习数据信息
        viewModel.loadMyTopicDetail()
        // 绑定观察者，监听数据变化
        bindObservers(binding)

    }

    /**
     * Runs on every return to the page, so counts changed in the wrong, favorite or note screens
     * opened from here appear without a manual refresh. The analysis is not reloaded here.
     */
    override fun onResume() {
        super.onResume()
        // 加载收藏、错题和笔记的数量信息
        viewModel.loadCounts()
    }
}
