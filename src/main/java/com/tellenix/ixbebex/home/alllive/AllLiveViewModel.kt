/*
 * Loads live-class data through HomeApiService and publishes it to the screen through LiveData
 * fields. loadPageData runs the marker-day request and today's list request in parallel. It then
 * posts pageState, then dayState with liveList, and last calendarSchemes built from the marker
 * dates. loadOneDayLiveList refreshes only dayState and liveList for one picked day. doSubscribe
 * posts a reservation and, when it succeeds, calls loadOneDayLiveList again. All coroutines run in
 * viewModelScope on the main dispatcher, so setValue is safe to call there.
 */
package com.tellenix.ixbebex.home.alllive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haibin.calendarview.Calendar
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.home.HomeApiService
import com.tellenix.ixbebex.home.learning.LiveReservation
import com.tellenix.ixbebex.home.learning.calendarview.Week
import com.tellenix.ixbebex.home.learning.entity.HasLiveData
import com.tellenix.ixbebex.home.learning.entity.LiveClassName
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.TimeTable
import appholder.AppHolder
import viewtype.ViewTypeItem as MultiLayoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class AllLiveViewModel(val app: Application) : AndroidViewModel(app) {

    /** 直播接口，首次使用时创建 */
    private val apiService: HomeApiService by lazy {
        // The lazy block runs once, on first use of apiService, so the base URL is fixed then and
        // any later value from HostManager.getBaseUrl() is not picked up by this instance.
        val baseUrl = HostManager.getBaseUrl()
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getContext()).okHttpClient)
            .baseUrl(baseUrl)
            .build()
            .create(HomeApiService::class.java)
    }

    /** 小红点的集合数据 */
    val calendarSchemes: MutableLiveData<Map<String, Calendar>> = MutableLiveData()

    /** 页面整体数据状态 */
    val pageState: MutableLiveData<PageState> = MutableLiveData()

    /** 每日直播数据状态 */
    val dayState: MutableLiveData<PageState> = MutableLiveData()

    /** 当天的直播数据 */
    val liveList: MutableLiveData<List<LiveItemData>> = MutableLiveData()

    /** 预约的返回消息 */
    val reserveMessage: MutableLiveData<String> = MutableLiveData()

    /** 是否正在预约 */
    val subscribing: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 将直播接口返回的对象，转为含多余布局类型的[LiveClassName],
     * 便于多布局样式的显示
     * @param liveList List<LiveItemData>
     * @return List<MultiLayoutItem>
     */
    private suspend fun processLiveList(liveList: List<LiveItemData>): List<MultiLayoutItem> =
        withContext(Dispatchers.Default) {
            // Flattens each item into an optional class-name header followed by its time tables,
            // e.g. an item with className "A" and two time tables yields three entries, while a
            // blank or null className yields just the two tables.
            buildList {
                liveList.forEach { liveItemData ->
                    if (!liveItemData.className.isNullOrBlank()) {
                        add(LiveClassName(liveItemData.className))
                    }
                    liveItemData.timeTableList.forEach { timeTable ->
                        add(timeTable)
                    }
                }
            }.also { List ->
                Timber.tag("全部课表数据---->").d("转为多布局之后的List的size为--->" + List.size)
            }.toList()
        }

    /** 创建日历Scheme */
    private suspend fun createCalendarSchemeMap(hasLiveList: List<HasLiveData>): Map<String, Calendar> =
        withContext(Dispatchers.Default) {
            // A linked map keeps the input order. Entries are keyed by the Calendar's toString, so
            // two items for the same date collapse into one entry, with the last one kept.
            linkedMapOf<String, Calendar>().apply {
                hasLiveList.forEach { item ->
                    val (year, month, day) = item.showRedTime.split("-").run {
                        // Expects year-month-day text split on "-". For a month part "05",
                        // trimLeadingZero gives "5" and then 5. A string with fewer than three
                        // parts or non-digits throws here and reaches loadPageData's outer catch.
                        Triple(this[0].toInt(), trimLeadingZero(this[1]).toInt(), this[2].toInt())
                    }
                    val calendar = createScheme(year, month, day, "has_live")
                    put(calendar.toString(), calendar)
                }
            }.also { map ->
                Timber.tag("全部课表数据---->").d("日历的Scheme--->" + map)
            }
        }

    /**
     * Runs only when the text starts with "0", and then removes every "0" in it, not just the
     * first one.
     */
    private fun trimLeadingZero(input: String): String =
        if (input.startsWith("0")) input.replace("0", "") else input

    /** 创建Scheme */
    private fun createScheme(
        year: Int, month: Int, day: Int, scheme: String = ""
    ): Calendar = Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
        this.scheme = scheme
    }

    /**
     * Returns a success flag so loadPageData can tell a failed request from a day with no lives. A
     * null data field throws at !!, is caught, and becomes false with an empty list.
     */
    private suspend fun getTodayLive(today: Week.Day): Pair<Boolean, List<LiveItemData>> =
        try {
            AppProductManager.getAppProduct().productType.let { productType ->
                val result = apiService.getClassUpLive(productType, today.startTime(), today.endTime())
                true to result.data!!
            }
        } catch (error: Exception) {
            false to emptyList()
        }

    /** 获取全部有直播的天数 */
    private suspend fun getLivePoints(startDay: Week.Day, endDay: Week.Day): List<HasLiveData> =
        try {
            // A null response or null data gives an empty list. Exceptions are logged and also
            // give an empty list, so a failed marker request never fails the whole page.
            AppProductManager.getAppProduct().productType.let { productType ->
                val result = apiService.getRedSpotTodayClass(
                    productType, startDay.startTime().toString(), endDay.endTime().toString()
                )
                result?.data ?: emptyList()
            }
        } catch (error: Exception) {
            Timber.tag("全部课表数据---->").e(error, "获取直播小红点失败")
            emptyList()
        }

    /** 加载选择那一天的直播，供[dayState]使用 */
    fun loadOneDayLiveList(day: Week.Day) {
        Timber.tag("全部课表数据---->").d("请求是" + day + "的直播数据")
        // Loading is posted synchronously, before the coroutine starts, so the UI shows it at
        // once.
        dayState.setValue(PageState.LoadingState())
        viewModelScope.launch {
            try {
                val resultBean = AppProductManager.getAppProduct().productType.let { productType ->
                    apiService.getClassUpLive(productType, day.startTime(), day.endTime())
                }
                // A null data field throws here and is handled by the catch, which shows
                // NetworkErrorState rather than an empty day.
                val liveItems = resultBean.data!!
                if (liveItems.isEmpty()) {
                    Timber.tag("全部课表数据---->").d("获取" + day + "的直播:-->没有直播")
                    dayState.setValue(PageState.EmptyState("当天没有直播~"))
                } else {
                    dayState.setValue(PageState.SuccessState)
                    liveList.setValue(liveItems)
                    Timber.tag("全部课表数据---->")
                        .d("获取" + day + "的直播:-->共有" + liveItems.size + "个直播")
                }
            } catch (error: Exception) {
                dayState.setValue(PageState.NetworkErrorState())
                Timber.tag("全部课表数据---->").e(error, "获取" + day + "的直播失败")
            }
        }
    }

    /** 首次加载所有数据 */
    fun loadPageData(
        startDay: Week.Day,
        endDay: Week.Day,
        today: Week.Day,
    ) {
        pageState.setValue(PageState.LoadingState())
        viewModelScope.launch {
            try {
                // Both requests start before either is awaited, so they run concurrently. Neither
                // helper lets an exception escape, so the awaits do not throw.
                val latestPointListDeferred = async { getLivePoints(startDay, endDay) }
                val todayLiveDeferred = async { getTodayLive(today) }
                val latestPointList = latestPointListDeferred.await()
                val todayLive = todayLiveDeferred.await()
                //所有刷新都成功
                pageState.setValue(PageState.SuccessState)
                if (todayLive.first) {
                    dayState.setValue(
                        if (todayLive.second.isEmpty()) PageState.EmptyState(
                            "当天没有直播~"
                        ) else PageState.SuccessState
                    )
                    liveList.setValue(todayLive.second)
                    Timber.tag("全部课表数据---->").d("获取当天直播,:" + todayLive.second.size + "个直播")
                } else {
                    dayState.setValue(PageState.NetworkErrorState())
                }
                //更新日历小红点
                calendarSchemes.setValue(createCalendarSchemeMap(latestPointList))
                Timber.tag("全部课表数据---->")
                    .d("获取直播小红点,共" + latestPointList.size + "天有小红点")
            } catch (error: Exception) {
                //错误
                pageState.setValue(PageState.NetworkErrorState())
            }
        }
    }

    /**
     * 预约直播
     * @param timeTable 预约的对象
     */
    fun doSubscribe(timeTable: TimeTable, selectDay: Week.Day) {
        // Set before launch, and cleared on both the result path and the exception path, so the
        // flag never stays true after a finished request.
        subscribing.setValue(true)
        viewModelScope.launch {
            try {
                val userId = UserInfoManager.getInstance(app).username
                val result = apiService.insertLiveReservation(userId, timeTable.id.toString(), "0")
                subscribing.setValue(false)
                // Success is decided only by comparing ret with the first value of the pair, and
                // the message shown is the pair's second value.
                if (result.ret == LiveReservation.SUCCESS_CODE_MSG_PAIR.first) {
                    reserveMessage.setValue(LiveReservation.SUCCESS_CODE_MSG_PAIR.second)
                    // Re-fetches the selected day, which sets dayState back to loading and then
                    // replaces liveList with the server's current data.
                    loadOneDayLiveList(selectDay)
                } else {
                    reserveMessage.setValue("预约失败")
                }
            } catch (error: Exception) {
                subscribing.setValue(false)
                reserveMessage.setValue("预约失败")
                Timber.tag("全部课表数据---->").e(error, "预约" + selectDay + "的直播失败")
            }
        }
    }
}
