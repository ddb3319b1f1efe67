/*
 * Shows a Monday-first calendar limited to a start and end day, with the live classes of the
 * selected day listed below it. initCalendar works out the range and picks the first day from the
 * intent extra or from today, then asks the view model for the page data. Picking a day in the
 * calendar reloads only that day's list. The activity observes view model LiveData for calendar
 * marks, page and day states, the list, the loading dialog and toast messages. A tapped class goes
 * to the live room, the replay, a toast or the buy page, depending on permission and live status.
 */
package com.tellenix.ixbebex.home.alllive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.databinding.ActivityAllLiveBinding
import com.tellenix.ixbebex.home.learning.calendarview.Week
import com.tellenix.ixbebex.home.learning.calendarview.fromCalendarView
import com.tellenix.ixbebex.home.learning.calendarview.getEndDay
import com.tellenix.ixbebex.home.learning.calendarview.getFirstDayOfMonth
import com.tellenix.ixbebex.home.learning.calendarview.getFirstDayOfMonthInPreviousYear
import com.tellenix.ixbebex.home.learning.calendarview.getStartDay
import com.tellenix.ixbebex.home.learning.calendarview.getToday
import com.tellenix.ixbebex.home.learning.entity.LiveStatus
import com.tellenix.ixbebex.home.learning.entity.TimeTable
import com.tellenix.ixbebex.live.live.LiveActivity
import com.tellenix.ixbebex.live.replay.ReplayActivity
import com.tellenix.ixbebex.home.learning.LiveClassAdapter as TimeTableAdapter
import adapter.LiveItemDecoration as TimeTableItemDecoration
import timber.log.Timber

/**
 * 全部直播页面
 */
class AllLiveActivity : AppCompatActivity() {

    /**
     * Inflated once on first use and shared by setContentView and initView.
     */
    private val binding by lazy { ActivityAllLiveBinding.inflate(layoutInflater) }
    private val viewModel: AllLiveViewModel by viewModels()
    /**
     * Read from the intent extra and stays null if the extra is missing or is not a Week.Day.
     */
    private var selectedDay: Week.Day? = null
    /**
     * Set only in initCalendar, so the refresh and retry lambdas that read it depend on initView
     * having run first.
     */
    private lateinit var startDay: Week.Day

    // 计算日历的结束时间
    private val endDay by lazy { getEndDay() }
    /**
     * Used as the day to reload on refresh and retry, and to choose the year of the start day.
     */
    private val currentDay by lazy { getToday() }
    /**
     * Item clicks are wired separately in initView through setOnTableClickListener.
     */
    private val adapter by lazy { TimeTableAdapter {} }
    /**
     * Supplies the buy-page navigator and the product type used for click tracking.
     */
    private val appComponent: AppComponent by lazy { AppComponent.obtain(this) }

    companion object {
        private const val LOG_TAG = "全部课表---->"
        private const val DEFAULT_CODE = "123456"
        private const val EXTRA_SELECTED_DAY = "selected_day"

        /**
         * @param selectedDay 初始化跳转到该天
         */
        fun start(context: Context, selectedDay: Week.Day) {
            // The Week.Day is stored as an extra and read back with getSerializableExtra in
            // initCalendar.
            context.startActivity(Intent(context, AllLiveActivity::class.java)
                .putExtra(EXTRA_SELECTED_DAY, selectedDay)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: ActivityAllLiveBinding) {
        // 1、初始化日历
        initCalendar()

        // 下拉刷新时重新加载页面数据
        binding.refreshLayout.setOnRefreshListener { _ ->
            binding.calendarView.scrollToCurrent()
            // The calendar scrolls back to today first, and then the whole page reloads for
            // currentDay, so a pull always returns to today whatever day was selected.
            viewModel.loadPageData(startDay, endDay, currentDay)
        }
        binding.tvToday.setOnClickListener { binding.calendarView.scrollToCurrent() }
        binding.ivPrevious.setOnClickListener { binding.calendarView.scrollToPre(true) }
        binding.ivNext.setOnClickListener { binding.calendarView.scrollToNext(true) }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // Converts the chosen cell to a Week.Day and reloads only that day's list, not the
            // calendar marks.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                Timber.tag(LOG_TAG).d("选中的日期为---->${calendar.year}-${calendar.month}-${calendar.day}")
                // 2、根据获取到的日期，刷新每日数据
                val newDay = calendar.fromCalendarView()
                viewModel.loadOneDayLiveList(newDay)
            }
        })

        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvCurrentMonth.text = "${year}年${month}月"
        }
        // 3、初始化RecyclerView
        binding.liveRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AllLiveActivity)
            addItemDecoration(TimeTableItemDecoration())
            adapter = this@AllLiveActivity.adapter
        }

        this.adapter.setOnTableClickListener { timeTable ->
            onTableClick(timeTable)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCalendar() {
        // startDay has to be assigned before setRange and before any listener can read it.
        startDay = getDefaultStartDay()

        Timber.tag(LOG_TAG).d("日历的显示范围为:$startDay--$endDay")

        binding.calendarView.apply {
            setRange(
                startDay.year, startDay.realMonth, startDay.dayOfMonth,
                endDay.year, endDay.realMonth, endDay.dayOfMonth
            )
        }
        // A safe cast, so an extra of another type acts as if no day had been passed.
        val day: Week.Day? = intent.getSerializableExtra(EXTRA_SELECTED_DAY) as? Week.Day
        selectedDay = day
        Timber.tag(LOG_TAG).d("外面选择的day是${selectedDay}")
        binding.calendarView.setWeekStarWithMon()

        // 如果外面没有传递选中的日期,则默认滚动到当前日期
        // 如果传递的日期不在要求的日历显示范围内,也要选择当前日期
        if (selectedDay == null) {
            binding.calendarView.scrollToCurrent()
        } else {
            selectedDay!!.let {
                // A day counts as out of range if it starts before startDay or ends after endDay,
                // and then the calendar falls back to today.
                if (it.startTime() < startDay.startTime() || it.endTime() > endDay.endTime()) {
                    binding.calendarView.scrollToCurrent()
                } else {
                    binding.calendarView.scrollToCalendar(it.year, it.realMonth, it.dayOfMonth)
                }
            }
        }
        // 主动获取一次数据
        val firstCalendar: Calendar = binding.calendarView.selectedCalendar
        val selectDay = firstCalendar.fromCalendarView()
        viewModel.loadPageData(startDay, endDay, selectDay)

        // Sets the header once here, because the month-change listener only covers later changes.
        binding.tvCurrentMonth.text = "${selectDay.year}年${selectDay.realMonth}月"
    }


    /**
     * 指定的产品类型从最近的8月1日开始显示，其余产品使用默认的起始日期
     */
    private fun getDefaultStartDay(): Week.Day {
        // Takes the product type from AppProductManager, while click tracking takes it from
        // appComponent.appInfoBridge.
        val productType = AppProductManager.getCurrentProduct().productType
        return if (productTypes.contains(productType)) {

            // If currentDay.month is 8 or more, the range starts on the first of month 8 this
            // year, otherwise on the first of month 8 of the previous year.
            if (currentDay.month >= 8) {
                getFirstDayOfMonth(8)
            } else {
                getFirstDayOfMonthInPreviousYear(8)
            }
        } else {
            getStartDay()
        }
    }

    /**
     * Although declared after getDefaultStartDay, this list is filled in when the object is built,
     * so it is ready before onCreate calls initCalendar.
     */
    private val productTypes = listOf(
        "ZHIYEYISHI",
        "ZHULIYISHI",
        "ZHONGYIZHIYE",
        "ZHONGYIZHULI",
        "ZHONGXIYIZHIYE",
        "ZHONGXIYIZHULI",
        "KOUQIANGZHIYE",
        "KOUQIANGZHULI",
        "XIANGCUNQUANKEYISHI",
        "SCZHONGYIZHULI"
    )


    private fun observeViewModel() {

        // Puts the per-day marks from the view model onto the calendar.
        viewModel.calendarSchemes.observe(this) {
            binding.calendarView.schemeDate = it
        }
        // 列表页面的状态更新
        viewModel.pageState.observe(this) {
            // The refresh spinner stops on every state except loading, whether the load succeeded,
            // came back empty or failed.
            if (it !is PageState.LoadingState) {
                binding.refreshLayout.finishRefresh()
            }
            // Retrying from the page state view reloads the whole page for today, not for the
            // selected day.
            binding.pageStateView.showState(it) {
                viewModel.loadPageData(startDay, endDay, currentDay)
            }
        }
        // 刷新每日状态更新
        viewModel.dayState.observe(this) {
            binding.liveStateView.showState(it) {
                // Retrying a failed day reloads the day that is currently selected in the
                // calendar.
                viewModel.loadOneDayLiveList(binding.calendarView.selectedCalendar.fromCalendarView())
            }
        }
        // 每日直播列表数据响应
        viewModel.liveList.observe(this) {
            adapter.setData(it)
        }

        viewModel.subscribing.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.reserveMessage.observe(this) {
            ToastUtil.showToast(this@AllLiveActivity, it)
        }
    }

    /**
     * loading显示和关闭
     */
    private var loadingDialog: LoadingDialog? = null

    private fun showLoading() {
        // The null check stops repeated true values from opening more than one dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
        // Cleared on hide, so the next showLoading creates a fresh dialog.
        loadingDialog = null
    }

    private fun onTableClick(table: TimeTable) {
        // Without permission the buy page opens whatever the live status is.
        if (table.hasPermission()) {
            when (table.liveStatus) {
                // Not ordered, ordered and living all open the live room, and any status not
                // listed here does nothing.
                LiveStatus.NOT_ORDER, LiveStatus.ORDERED, LiveStatus.LIVING -> openLive(table)
                LiveStatus.PLAY_BACK_PREPARING -> ToastUtil.showToast(this, "直播回放生成中，请耐心等待")
                LiveStatus.PLAY_BACK_READY -> openReplay(table)
                else -> {}
            }
        } else {
            gotoBuyPage(table)
        }
    }

    private fun gotoBuyPage(table: TimeTable) {
        // A priceId of 0 means no purchase link is set, so the method shows a toast and returns
        // before tracking or navigating.
        if (table.priceId == 0) {
            ToastUtil.showToast(this, "管理员未设置购买链接")
            return
        }
        trackButtonClick("进入课程购买页")
        appComponent.pageNavigator.startBuyPage(this, table.priceId.toString(), null, null)
    }


    /**
     * 观看回放
     */
    fun openReplay(table: TimeTable) {
        trackButtonClick("观看回放")
        // recordId holds comma-separated ids, so "11,12" becomes ["11", "12"].
        ReplayActivity.start(this, table.id.toString(), table.address, table.recordId.split(",").toTypedArray())
    }


    /**
     * 观看直播
     */
    fun openLive(timeTable: TimeTable) {
        // Checks that address is not empty, although the launch itself passes only the id.
        if (TextUtils.isEmpty(timeTable.address)) {
            ToastUtil.showToast(this, "直播id为空")
        } else {
            trackButtonClick("观看直播")
            LiveActivity.launch(this, timeTable.id.toString())
        }
    }


    private fun trackButtonClick(buttonName: String) {
        // Every tracked click carries the same page title and only the button name changes.
        val p = HashMap<String, Any>()
        p["xh_title"] = "首页-上课tab"
        p["xh_buttonName"] = buttonName
        StatisticsHelper.logEventForSubject(this, appComponent.appInfoBridge.getProductInfo().getProductType(), "xh_button_click", p)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view has to be set before initView touches the views, and the observers are
        // attached last.
        setContentView(binding.root)
        initView(binding)
        observeViewModel()
    }
}
