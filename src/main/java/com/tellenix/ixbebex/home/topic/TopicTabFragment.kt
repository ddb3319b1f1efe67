/*
 * Builds a question-bank tab: a title bar with product channel and exam countdown, header shortcut
 * buttons and a banner, a horizontal entry list, and four paged practice-type tabs, each section
 * observing data from TopicTabVM. onViewCreated wires the sections in order. Pull-to-refresh and
 * the state frame's retry both go through refreshChildFragments, which reloads the view model and
 * asks each child implementing OnRefreshListener to refresh. EventBus registration spans
 * onCreateView to onDestroyView so onTabMessage can switch pages, while the ad controller lives
 * from onCreate to onDestroy.
 */
package com.tellenix.ixbebex.home.topic

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.tellenix.contract.ESUriHandlerLocator
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.OnRefreshListener
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.ixbebex.answerboard.AnswerActivity
import com.tellenix.ixbebex.course.openclass.OpenClassActivity
import com.tellenix.ixbebex.databinding.TopicTabFragmentBinding
import com.tellenix.ixbebex.databinding.TopicTabFragmentHeaderBinding
import com.tellenix.ixbebex.databinding.TopicTabFragmentMiddleBinding
import com.tellenix.ixbebex.databinding.TopicTabFragmentTitleBarBinding
import com.tellenix.ixbebex.home.ad.AdManager
import com.tellenix.ixbebex.subject.SubjectSelectActivity
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.core.TopicCounter
import com.tellenix.ixbebex.topic.mytopic.MyTopicActivity
import events.RefreshTopicPageEvent as TabMessage
import navigator.TabNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tellenix.extension.bindViewPager

class TopicTabFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TopicTabFragmentBinding

    private val topicViewModel: TopicTabVM by viewModels()

    /**
     * 入口列表适配器
     */
    private val entryAdapter by lazy { TopicTypeAdapter() }

    private val tabNavigatorAdapter: TabNavigatorAdapter by lazy {
        // A tab click jumps straight to the matching page with no smooth-scroll animation.
        TabNavigatorAdapter { index -> binding.viewPager.setCurrentItem(index, false) }
    }

    /**
     * Lazy because requireContext needs an attached fragment; its first use is in onCreate.
     */
    private val adController by lazy {
        AdManager(
            requireContext(),
            this,
            1,
        )
    }

    private fun initBanner(binding: TopicTabFragmentHeaderBinding) {
        binding.banner.setRoundedCorners(10)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed.
        topicViewModel.bannerList.observe(viewLifecycleOwner) { data ->

            binding.banner.let {
                // An empty list hides the banner entirely rather than showing a blank slot.
                it.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
                // Each click logs the banner event with the item's title before opening the item's
                // link.
                it.setItems(data) { item ->
                    StatisticsHelper.logEventForSubject(
                        requireContext(),
                        AppProductManager.getCurrentProduct().productType,
                        "xh_banner_click",
                        mapOf(
                            "xh_location" to "题库tab页",
                            "xh_title" to item.title,
                        )
                    )
                    // If no URI handler is available, the click is only logged and nothing opens.
                    ESUriHandlerLocator.getESUriHandler()?.openUri(requireContext(), item.link)
                }
            }
        }
    }

    /**
     * The parameter shadows the binding field, so the guide popup below uses this.binding to reach
     * the full root view.
     */
    private fun initHeaderButtons(binding: TopicTabFragmentHeaderBinding) {
        binding.dailyTest.setOnClickListener { v ->
            trackButtonClick("每日竞赛")
            TopicNavigator.openTestPaper(v.context)
        }

        binding.highTopic.setOnClickListener { v ->
            trackButtonClick("高频考题")
            TopicNavigator.openHighFrequencyTest(v.context)
        }

        binding.answerBoard.setOnClickListener { v ->
            trackButtonClick("答疑板")
            AnswerActivity.start(context)
        }

        binding.openCourse.setOnClickListener { v ->
            trackButtonClick("公开课")
            OpenClassActivity.start(v.context)
        }

        binding.myTopic.setOnClickListener { v ->
            trackButtonClick("我的题库")
            MyTopicActivity.start(requireContext())
        }

        // The popup is anchored on the fragment's root view, not the header.
        TopicGuidePopup().showGuideIfFirstTime(this.binding.root)
    }

    @SuppressLint("SetTextI18n")
    fun TopicTabFragmentTitleBarBinding.initTitleBar() {

        productContainer.setOnClickListener { v ->
            SubjectSelectActivity.start(v.context)
        }

        topicViewModel.appInfo.observe(viewLifecycleOwner) { data ->
            tvProductType.text = data.channel
        }

        topicViewModel.examRemaining.observe(viewLifecycleOwner) { data ->
            examRemind.isVisible = data != null
            examRemind.text = SpannableStringBuilder().apply {
                // Example: days = 5 gives the info text followed by "5天", with only "5天" sized at
                // 14dp; null or non-positive days leaves the text empty.
                if ((data?.days ?: 0) > 0) {
                    append(data?.info ?: "")
                    val span = AbsoluteSizeSpan(14, true)
                    // Recorded before appending so the span covers just the day count.
                    val start = length
                    append("${data?.days}天")
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }.let { SpannedString(it) }

            // With no data the handler is asked to open an empty string.
            examRemind.setOnClickListener { ESUriHandlerLocator.getESUriHandler()?.openUri(requireContext(), data?.url ?: "") }
        }
    }

    /**
     *  入口列表初始化
     */
    private fun initEntryList(binding: TopicTabFragmentMiddleBinding) = binding.recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter = entryAdapter
        addItemDecoration(TopicItemDecoration())

        topicViewModel.tikuProductList.observe(viewLifecycleOwner) { entryAdapter.setData(it) }
    }

    /**
     * 初始话栏目的tab
     */
    private fun initTabs() {
        binding.indicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = tabNavigatorAdapter
        }

        binding.indicator.bindViewPager(binding.viewPager)
        // This order fixes the page indices, so index 1 is MockExam; the navigator and pager both
        // receive the same list.
        val types = listOf(TikuType.ChapterPractice, TikuType.MockExam, TikuType.HistoryExam, TikuType.Accurate)
        binding.viewPager.adapter = TopicTypePagerAdapter(this, types)
        tabNavigatorAdapter.setTabs(types)
    }

    /**
     * Reloads the view model's data and also asks every child page that implements
     * OnRefreshListener to refresh.
     */
    private fun refreshChildFragments() {
        topicViewModel.loadData()
        childFragmentManager.fragments
                .mapNotNull { it as? OnRefreshListener }
                .forEach { child -> child.onRefresh() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unsubscribe in onDestroy, so the subscription outlives view recreation.
        adController.subscribe2()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TopicTabFragmentBinding.inflate(inflater, container, false)
        // Registered per view and unregistered in onDestroyView, so events never reach a destroyed
        // binding.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        adController.unsubscribe()
    }

    /**
     * Delivered on the main thread because it changes the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabMessage(tabMessage: TabMessage) {
        // The event's type is used directly as a page index into the tab order set in initTabs.
        binding.viewPager.setCurrentItem(tabMessage.type, false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new check; the block suspends while paused.
        lifecycleScope.launchWhenResumed {
            // A null result means no rating dialog; otherwise the returned count is passed to it.
            TopicCounter.isTimeToEvaluate()?.let { totalCount ->
                AppMarketEvaluatorDialog(
                    requireContext(),
                    totalCount
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections are wired only after the view exists, because every observer uses
        // viewLifecycleOwner.
        binding.stateBar.attach(this)
        binding.titleBar.initTitleBar()
        initHeaderButtons(binding.header)
        initBanner(binding.header)
        initEntryList(binding.middle)
        initTabs()

        topicViewModel.pageState.observe(viewLifecycleOwner) {
            // The state frame's retry action runs the same refresh as pull-to-refresh.
            binding.stateFrame.showState(it) { refreshChildFragments() }
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshChildFragments()
            // The indicator is closed after a fixed 400 ms, not when loading finishes.
            binding.refreshLayout.finishRefresh(400)
        }

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 仅在AppBar完全展开时允许下拉刷新
            binding.refreshLayout.setEnableRefresh(Math.abs(verticalOffset) == 0)
        })
    }

    /**
     * Logs a button-click event tagged with this tab's location and the given button name.
     */
    private fun trackButtonClick(buttonName: String) {
        StatisticsHelper.logEventForSubject(
            requireContext(),
            AppProductManager.getCurrentProduct().productType,
            "xh_button_click",
            mapOf(
                "xh_title" to "题库tab页",
                "xh_buttonName" to buttonName,
            )
        )
    }
}
