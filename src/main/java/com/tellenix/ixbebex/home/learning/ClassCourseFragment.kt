/*
 * Shows a learning tab built from a week calendar, the live sessions of the selected day, the
 * user's courses and the expired courses, all fed by LiveData from ClassCourseViewModel.
 * onViewCreated gets and starts the view model, wires the clicks in initView and then subscribes
 * in observeViewModel, so lists and state views change only inside those observers. Taps on a live
 * item go, by permission and live status, to the live screen, the replay screen or a purchase
 * page. Between onCreateView and onDestroyView the fragment is registered on the default EventBus,
 * reloading courses when a free course is opened and posting tab-switch events from the
 * empty-course buttons.
 */
package com.tellenix.ixbebex.home.learning

import adapter.LiveItemDecoration
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.CollectionUtils
import com.tellenix.contract.util.ToastUtil
import com.tellenix.entity.FreeCourseOpenSuccess
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.ShFragmentClassCourseBinding
import com.tellenix.ixbebex.home.HomePlaceholder
import com.tellenix.ixbebex.home.alllive.AllLiveActivity
import com.tellenix.ixbebex.home.learning.calendarview.Week
import com.tellenix.ixbebex.home.learning.calendarview.getToday
import com.tellenix.ixbebex.home.learning.entity.LiveStatus
import com.tellenix.ixbebex.home.learning.entity.MyCourseItemData
import com.tellenix.ixbebex.home.learning.entity.TimeTable
import com.tellenix.ixbebex.live.live.LiveActivity
import com.tellenix.ixbebex.live.replay.ReplayActivity
import events.SwitchTabEvent as TabSwitchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassCourseFragment : BaseFragment2() {

    /**
     * Lazy, so requireContext is only called on first use, after the fragment is attached.
     */
    private val appComponent: AppComponent by lazy {
        AppComponent.obtain(requireContext())
    }

    private lateinit var viewModel: ClassCourseViewModel

    private var emptyViewCache: View? = null
    /**
     * The first read inflates the myCourseEmpty stub and caches the result; later reads return the
     * cached view, because a ViewStub can be inflated only once.
     */
    private val emptyView: View
        get() = emptyViewCache ?: binding.myCourseEmpty.inflate().also { emptyViewCache = it }

    private val liveAdapter: LiveClassAdapter by lazy { LiveClassAdapter {} }
    /**
     * Both course adapters are created on first access inside initView.
     */
    private val myCourseAdapter: MyCourseAdapter by lazy { MyCourseAdapter() }
    private val overdueAdapter: MyOverdueCourseAdapter by lazy { MyOverdueCourseAdapter() }

    /**
     * Holds the latest course tips dialog so that a second one is not stacked on top and the open
     * one can be dismissed in onDestroyView.
     */
    private var priceDialog: CourseTipsDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(): ClassCourseFragment {
            val args = Bundle()
            val fragment = ClassCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ShFragmentClassCourseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShFragmentClassCourseBinding.inflate(inflater, container, false)
        // Registration here is paired with the unregister in onDestroyView, so events are received
        // only while a view exists.
        EventBus.getDefault().register(this)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeCourseOpen(freeCourseOpenSuccess: FreeCourseOpenSuccess) {
        // Reloads the course list so a newly opened free course shows up without a manual refresh.
        viewModel.loadMyCourse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed with the view so the dialog's window does not outlive it.
        priceDialog?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // 每次恢复可见时刷新所选日期的直播列表
        viewModel.loadLiveOfDay(binding.calendarView.selectDay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = getViewModel3(ClassCourseViewModel::class.java)
        // Observers attached after start still get the current value of each LiveData, so no early
        // result is lost.
        viewModel.start()

        initView()
        observeViewModel()
    }

    private fun initView() {
        binding.stateBar.attach(this)

        binding.tvAllLive.setOnClickListener {
            AllLiveActivity.start(requireContext(), binding.calendarView.selectDay)
        }

        binding.tvLiveRemind.setOnClickListener {
            trackButtonClick("直播提醒")
            LiveRemindTipsDialog.show(childFragmentManager)
        }

        binding.tvCourseDownloaded.setOnClickListener {
            trackButtonClick("课程下载")
            appComponent.pageNavigator.openCourseDownload(requireActivity())
        }

        binding.tvLiveExpand.setOnClickListener {
            toggleLiveList()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page data, rebuilds the five calendar weeks and refetches
            // tips; the spinner is stopped by the pageState observer once the state is no longer
            // loading.
            viewModel.loadPageData()
            viewModel.create5Weeks()
            viewModel.fetchTips()
        }


        // 直播列表
        binding.liveRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LiveItemDecoration())
            adapter = liveAdapter
        }
        liveAdapter.setOnTableClickListener(liveClickListener)

        // 我的课程列表
        binding.myCourseRecyclerView.adapter = myCourseAdapter
        binding.myOverdueRecyclerView.adapter = overdueAdapter
        // The position indexes the adapter's data, and the cast requires every item to be a
        // MyCourseItemData; its price_id is passed as a string.
        myCourseAdapter.setOnItemChildClickListener { _, _, position ->
            val item = myCourseAdapter.data[position] as MyCourseItemData
            AppComponent.obtain(requireContext()).pageNavigator
                .openPriceDetail(requireContext(), item.price_id.toString())
        }
        overdueAdapter.setOnItemChildClickListener { _, _, position ->
            ToastUtil.showToast(requireContext(), "课程已过期")
        }

        //我的课程空状态
        binding.myCourseEmptyView.btnToBuy.setOnClickListener {
            // Posts a tab-switch event with index 1 for the host to handle; the stub-inflated
            // empty view binds the same action in observeViewModel.
            org.greenrobot.eventbus.EventBus.getDefault()
                .post(TabSwitchEvent(1))
        }

    }

    /**
     * Decides by the label text: with the expand label it shows the full liveList, otherwise the
     * shorter defaultLiveList, then swaps the label and end drawable. A null LiveData value falls
     * back to an empty list.
     */
    private fun toggleLiveList() {
        val drawableIC = ContextCompat.getDrawable(requireContext(), R.drawable.sh_ic_live_expand)
        val drawableClose = ContextCompat.getDrawable(requireContext(), R.drawable.sh_ic_live_close)
        if (binding.tvLiveExpand.text == "展开") {
            val liveList = viewModel.liveList.value ?: emptyList()
            liveAdapter.setData(liveList)
            binding.tvLiveExpand.text = "收起"
            binding.tvLiveExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableClose, null)
        } else {
            val defaultLiveList = viewModel.defaultLiveList.value ?: emptyList()
            liveAdapter.setData(defaultLiveList)
            binding.tvLiveExpand.text = "展开"
            binding.tvLiveExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableIC, null)
        }
    }

    /**
     * Stores the day on the calendar, so onResume and the live-state retry reload the same day
     * later.
     */
    private val dayClickListener: (Week.Day) -> Unit = { day ->
        binding.calendarView.selectDay = day
        viewModel.loadLiveOfDay(day)
    }

    private var loadingDialog: LoadingDialog? = null

    /**
     * At most one dialog exists; calls while one is showing do nothing.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
        // Cleared so the next showLoading builds a fresh dialog.
        loadingDialog = null
    }


    /**
     * Without permission every tap goes to startBuy, whatever the status; statuses not listed do
     * nothing.
     */
    private val liveClickListener: (TimeTable) -> Unit = { table ->
        if (table.hasPermission()) {
            when (table.liveStatus) {
                LiveStatus.NOT_ORDER, LiveStatus.ORDERED, LiveStatus.LIVING -> openLive(table)
                LiveStatus.PLAY_BACK_PREPARING -> ToastUtil.showToast(requireContext(), "直播回放生成中，请耐心等待")
                LiveStatus.PLAY_BACK_READY -> openReplay(table)
                else -> {}
            }
        } else {
            startBuy(table)
        }
    }

    /**
     * 记录统计事件
     * @param btnName 按钮名
     */
    private fun trackButtonClick(btnName: String) {
        // The event carries the page title and button name and is logged as xh_button_click under
        // the app's product type.
        val map = HashMap<String, Any>()
        map["xh_title"] = "首页-上课tab"
        map["xh_buttonName"] = btnName
        StatisticsHelper.logEventForSubject(requireContext(), appComponent.appInfoBridge.productInfo.productType, "xh_button_click", map)
    }

    fun openLive(table: TimeTable) {
        trackButtonClick("观看直播")
        LiveActivity.launch(requireContext(), table.id.toString())
    }

    fun openReplay(table: TimeTable) {
        trackButtonClick("观看回放")
        // recordId is comma-separated and split into an array, for example "11,12" becomes ["11",
        // "12"].
        ReplayActivity.start(requireContext(), table.id.toString(), table.address, table.recordId.split(",").toTypedArray())
    }

    private fun startBuy(table: TimeTable) {
        // A priceId of 0 shows a toast and returns before any tracking or navigation.
        if (table.priceId == 0) {
            ToastUtil.showToast(requireContext(), "管理员未设置购买链接")
            return
        }
        trackButtonClick("进入课程购买页")
        appComponent.pageNavigator.openBuyPage(requireContext(), table.priceId.toString(), null, null)
    }

    private fun observeViewModel() {

        // 周日历数据
        viewModel.weeks.observe(viewLifecycleOwner) { weeks ->
            binding.calendarView.setCalendar(weeks, getToday(), getToday(), dayClickListener)
        }

        // 直播总数
        viewModel.liveCount.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                // Builds the day's total text with only the count coloured; for count 3, start is
                // the length after the prefix, and the span covers just the single character "3".
                val span = SpannableStringBuilder()
                span.append("当天共")
                val colorSpan = ForegroundColorSpan(Color.parseColor("#297be8"))
                val start = span.length
                span.append(count.toString())
                span.setSpan(colorSpan, start, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                span.append("节课")
                binding.tvLiveTotal.text = SpannedString(span)
            } else {
                // Zero or less clears the text instead of showing a zero total.
                binding.tvLiveTotal.text = ""
            }
        }

        // 全部直播列表
        viewModel.liveList.observe(viewLifecycleOwner) { _ ->
            // 默认不显示“展开列表”按钮
            binding.tvLiveExpand.visibility = View.GONE
        }

        // The adapter is filled only from defaultLiveList here; liveList's observer just hides the
        // expand button until needShowExpand turns it back on, and the full list is shown only
        // through toggleLiveList.
        viewModel.defaultLiveList.observe(viewLifecycleOwner) { list ->
            liveAdapter.setData(list)
        }

        // 我的课程列表
        viewModel.myCourseList.observe(viewLifecycleOwner) { list ->
            binding.myCourseEmptyView.clCourseEmpty.visibility = if (CollectionUtils.isEmpty(list)){
                View.VISIBLE
            }else{
                View.GONE
            }
            myCourseAdapter.setNewData(list)
        }

        // 页面状态
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            if (state !is PageState.LoadingState) {
                // Stops the pull-to-refresh spinner for every non-loading state, including empty
                // and error.
                binding.refreshLayout.finishRefresh()
            }
            // The retry action reloads the whole page.
            binding.stateFrameLayout.showState(state) { viewModel.loadPageData() }
        }

        // 我的直播空状态
        viewModel.liveEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.liveEmptyLayout.clLiveEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

        // 我的课程空状态
        viewModel.myCourseEmpty.observe(viewLifecycleOwner) { isEmpty ->
            // 根据需要加载/填充 emptyView
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // When empty, the inline empty layout is hidden so only the stub view shows, and its
            // buy button is rebound on every empty emission; the !! throws if that layout has no
            // btn_to_buy.
            if (isEmpty) {
                binding.myCourseEmptyView.clCourseEmpty.visibility = View.GONE
                emptyView.findViewById<Button>(R.id.btn_to_buy)!!.setOnClickListener {
                    org.greenrobot.eventbus.EventBus.getDefault().post(TabSwitchEvent(1))
                }
            }
        }

        // 直播列表加载/空/错误状态
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            binding.liveStateLayout.showState(state) { viewModel.loadLiveOfDay(binding.calendarView.selectDay) }
        }

        // 我的课程加载/空/错误状态
        viewModel.myCourseState.observe(viewLifecycleOwner) { state ->
            binding.myCourseStateLayout.showState(state) { viewModel.loadMyCourse() }
        }

        //过期课程
        viewModel.overdueList.observe(viewLifecycleOwner){ list ->
            overdueAdapter.setNewData(list)
        }
        // The overdue heading is hidden when there are no expired courses.
        viewModel.overdueCourseEmpty.observe(viewLifecycleOwner){ value ->
            binding.tvOverdueCourse.visibility = if (value)  View.GONE else View.VISIBLE
        }

        // “展开列表”按钮显示控制
        viewModel.needShowExpand.observe(viewLifecycleOwner) { show ->
            binding.tvLiveExpand.visibility = if (show) View.VISIBLE else View.GONE
            // The label is reset to the expand text because toggleLiveList chooses its branch by
            // comparing this text.
            if (show) {
                binding.tvLiveExpand.text = "展开"
                binding.tvLiveExpand.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.sh_ic_live_expand),
                    null,
                )
            }
        }

        // 预约中状态
        viewModel.appointing.observe(viewLifecycleOwner){ value->
            if (value){
                // The appointing flag maps straight onto the single loading dialog.
                showLoading()
            }else{
                hideLoading()
            }
        }

        //预约提示
        viewModel.appointmentMessage.observe(viewLifecycleOwner){ value ->
            ToastUtil.showToast(requireContext(),value)
        }

        // The dialog is not cancelable, so the user must press OK to close it.
        viewModel.toastMessage.observe(viewLifecycleOwner){ value ->
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(value)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        //课程提示弹框
        viewModel.courseTips.observe(viewLifecycleOwner){ data ->
            if (priceDialog?.isShowing == true) return@observe
           // Skipped above while a dialog is still showing. The click either posts HomePlaceholder
           // on the bus or opens the price page for that priceId with the "essenceClass" tag.
           priceDialog = CourseTipsDialog(
                requireActivity(),
                onDialogClick = { priceId, toGoodClass ->
                    if (toGoodClass) {
                        EventBus.getDefault().post(HomePlaceholder())
                    } else {
                        appComponent.pageNavigator.navigateToPrice(requireContext(), priceId, true, "essenceClass")
                    }
                }
            ).showCourse(
                courseName = data.productName,
                priceId = data.priceId.toString(),
            )
        }

    }

}
