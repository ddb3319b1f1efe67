/*
 * Backs the class-course screen, which shows one day's live lessons, the user's current and
 * overdue courses, and a five-week calendar with dots on days that have live lessons. Rx requests
 * fill the day and course sections: loadPageData zips both requests for the whole page, while
 * loadLiveOfDay and loadMyCourse reload one section each. Each raw HttpResult is turned into a
 * wrapper and then rendered into the LiveData fields on the main thread. Coroutines fetch the
 * calendar dots and book lessons through a separately built Retrofit service. start triggers the
 * first load and re-runs it when the user or app info changes or when matching order events
 * arrive.
 */
package com.tellenix.ixbebex.home.learning

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.framework.net.HostManager
import com.tellenix.global.UserInfoManager
import com.tellenix.global.AppProductManager.getAppProduct
import com.tellenix.util.CommonUtils
import com.tellenix.util.PreferenceUtil
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.home.HomeApiService
import com.tellenix.ixbebex.home.learning.calendarview.Week
import com.tellenix.ixbebex.home.learning.calendarview.buildWeeks
import com.tellenix.ixbebex.home.learning.calendarview.getToday
import com.tellenix.ixbebex.home.learning.entity.HasLiveData
import com.tellenix.ixbebex.home.learning.entity.LiveItemData
import com.tellenix.ixbebex.home.learning.entity.MyCourse
import com.tellenix.ixbebex.home.learning.entity.MyCourseItemData
import com.tellenix.ixbebex.home.learning.entity.TimeTable
import com.tellenix.ixbebex.net.ApiServiceProvider as ApiServiceFactory
import com.tellenix.ixbebex.order.OrderManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import rx.android.schedulers.AndroidSchedulers as RxAndroidSchedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClassCourseViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "上课页面"
    }

    /**
     * Kept for the preference reads and writes in fetchTips and the user lookup in doAppointment.
     */
    private val app: Application = app

    /**
     * Serves the Rx-returning requests; the coroutine requests go through getService instead.
     */
    private val service: HomeApiService = ApiServiceFactory.createApiService()

    /**
     * Each request reads productType from this bridge at call time, so it picks up the current
     * product info.
     */
    private val appInfoBridge: IAppInfoBridge = AppComponent.obtain(app).appInfoBridge

    /** 5周有排课的日期列表（红点已标记） */
    val weeks = MutableLiveData<List<Week>>()

    /** 直播课全部数据 */
    val liveList = MutableLiveData<List<LiveItemData>>()

    /** 直播课Item数据（折叠显示2条） */
    val defaultLiveList = MutableLiveData<List<LiveItemData>>()

    /** 在学课 MutableLiveData 对象 */
    val myCourseList = MutableLiveData<List<MyCourseItemData>>()

    /** 逾期未学课 MutableLiveData 对象 */
    val overdueList = MutableLiveData<List<MyCourseItemData>>()

    /** 整个页面的加载情况 */
    val pageState = MutableLiveData<PageState>()

    /** 直播课列表是否为空 */
    val liveEmpty = MutableLiveData<Boolean>()

    /** 在学课列表是否为空 */
    val myCourseEmpty = MutableLiveData<Boolean>()

    /** 逾期未学列表是否为空 */
    val overdueCourseEmpty = MutableLiveData<Boolean>()

    /** 直播课列表的加载状态 */
    val liveState = MutableLiveData<PageState>()

    /** 在学课列表的加载状态 */
    val myCourseState = MutableLiveData<PageState>()

    /** 直播课是否需要显示展开 */
    val needShowExpand = MutableLiveData<Boolean>()
    /**
     * Total number of timetable entries across all classes for the loaded day, not the number of
     * classes.
     */
    val liveCount = MutableLiveData<Int>()

    /** 是否正在预约直播 */
    val appointing = MutableLiveData<Boolean>()
    /**
     * Carries the booking outcome: the success message from LiveReservation or a failure text.
     */
    val appointmentMessage = MutableLiveData<String>()

    /**
     * Set only by fetchTips, after the server reports isReceive.
     */
    val courseTips = MutableLiveData<CourseTips>()

    val toastMessage = MutableLiveData<String>()

    /**
     * Builds the collapsed preview of at most two timetable entries. Example: A has 3 entries and
     * B has 1, so the total is 4, which is more than 2, and the preview holds A's first two. If A
     * has 1 entry and B has 2, the preview holds one entry from A and one from B.
     */
    private fun toLiveListWrapper(liveListResult: HttpResult<List<LiveItemData>>): ClassCoursePageDataWrapper.LiveListWrapper {
        var liveCount = 0
        val defaultLiveList: MutableList<LiveItemData> = arrayListOf()
        val liveList: MutableList<LiveItemData> = arrayListOf()
        // The data is still copied on failure, but renderLiveList ignores it when this flag is
        // set.
        val liveResultFailure = !liveListResult.isSuccess()
        liveList.addAll(liveListResult.data ?: arrayListOf())
        var needShowExpand = false
        if (!CommonUtils.isCollectionEmpty(liveList)) {
            val liveTimeTables = mutableListOf<TimeTable>()
            liveList.forEach { item -> liveTimeTables.addAll(item.timeTableList) }
            liveCount = liveTimeTables.size
            // With two or fewer entries the preview stays empty and expand stays false, and
            // renderLiveList then shows the full list instead.
            if (liveTimeTables.size > 2) {
                // Classes without entries are skipped, so index 0 is the first class that really
                // has a lesson.
                val nonEmpty = liveList.filter { it.timeTableList.isNotEmpty() }
                if (nonEmpty[0].timeTableList.size > 1) {
                    defaultLiveList.addAll(
                        arrayOf(
                            LiveItemData(
                                nonEmpty[0].className,
                                listOf(nonEmpty[0].timeTableList[0], nonEmpty[0].timeTableList[1])
                            )
                        )
                    )
                } else {
                    defaultLiveList.addAll(
                        arrayOf(
                            LiveItemData(nonEmpty[0].className, listOf(nonEmpty[0].timeTableList[0])),
                            LiveItemData(nonEmpty[1].className, listOf(nonEmpty[1].timeTableList[0]))
                        )
                    )
                }
                needShowExpand = true
            }
        }
        Timber.tag("ClassCourseViewModel").d("今天的直播课共有---->$liveCount")
        return ClassCoursePageDataWrapper.LiveListWrapper(
            liveList,
            defaultLiveList,
            liveResultFailure,
            needShowExpand,
            liveCount
        )
    }

    /**
     * The course data may be null even on success; renderMyCourse then posts null lists.
     */
    private fun toMyCourseWrapper(myCourseResult: HttpResult<MyCourse?>): ClassCoursePageDataWrapper.MyCourseWrapper {
        return ClassCoursePageDataWrapper.MyCourseWrapper(myCourseResult.data, !myCourseResult.isSuccess())
    }

    /** 重新拉取【本日直播课、在学课和逾期未学课】，【5周排课数据】 */
    private fun refreshAll() {
        loadPageData()
        create5Weeks()
    }

    /**
     * The chosen day's start and end times bound the query to that single day.
     */
    private fun fetchLiveList(day: Week.Day): Observable<HttpResult<List<LiveItemData>>> {
        val productType = appInfoBridge.productInfo.productType
        return service.getClassUpLiveRx(productType, day.startTime(), day.endTime())
    }

    private fun fetchMyCourse(): Observable<HttpResult<MyCourse?>> {
        val productType = appInfoBridge.productInfo.productType
        return service.showClass(productType)
    }

    /** 在后台线程标注有直播的日期。 */
    private suspend fun setHasLiveIntoWeeks(
        hasLiveList: List<HasLiveData>,
        fiveWeeks: List<Week>
    ): List<Week> = withContext(Dispatchers.Default) {
        // Day matching is textual: each day's start instant is formatted as yyyy-MM-dd and
        // compared with showRedTime.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        for (week in fiveWeeks) {
            for (day in week.days) {
                for (data in hasLiveList) {
                    val formattedDate = format.format(Date(day.startTime()))
                    if (formattedDate == data.showRedTime) {
                        // Mutates the Day objects in place, so the same list that was passed in is
                        // returned already marked.
                        day.showPoint = true
                    }
                }
            }
        }
        fiveWeeks
    }

    private fun renderLiveList(wrapper: ClassCoursePageDataWrapper.LiveListWrapper) {
        // On failure every live field is reset and liveEmpty stays false, so the failure is
        // reported through liveState alone.
        if (wrapper.liveResultFailure) {
            this.liveState.value = PageState.ErrorState()
            this.defaultLiveList.value = arrayListOf()
            this.liveList.value = arrayListOf()
            this.liveEmpty.value = false
            this.needShowExpand.value = false
            this.liveCount.value = 0
        } else {
            this.liveState.value = PageState.SuccessState
            // An empty preview means there were at most two entries, so the full list doubles as
            // the collapsed view.
            this.defaultLiveList.value = if (CommonUtils.isCollectionEmpty(wrapper.defaultLiveList))
                wrapper.liveList
            else
                wrapper.defaultLiveList
            this.liveList.value = wrapper.liveList
            this.liveEmpty.value = wrapper.liveEmpty
            this.needShowExpand.value = wrapper.isNeedShowExpand
            this.liveCount.value = wrapper.liveCount
        }
    }

    private fun renderMyCourse(wrapper: ClassCoursePageDataWrapper.MyCourseWrapper) {
        // Mirrors renderLiveList: on failure both lists are emptied and both empty flags stay
        // false.
        if (wrapper.myCourseResultFailure) {
            this.myCourseState.value = PageState.ErrorState()
            this.myCourseList.value = arrayListOf()
            this.overdueList.value = arrayListOf()
            this.myCourseEmpty.value = false
            this.overdueCourseEmpty.value = false
        } else {
            this.myCourseState.value = PageState.SuccessState
            this.myCourseList.value = wrapper.myCourse?.isPayList
            this.overdueList.value = wrapper.myCourse?.overdueList
            this.myCourseEmpty.value = wrapper.myCourseEmpty
            this.overdueCourseEmpty.value = wrapper.overdueCourseEmpty
        }
    }

    fun fetchTips() {
        // Once the flag under this key is stored, the tips request is never sent again for that
        // key.
        if (PreferenceUtil.getBoolean(app, buildCourseCacheKey(appInfoBridge), false)) {
            return
        }

        val productType = appInfoBridge.productInfo.productType

        addDisposable(service.checkJumpCourse(productType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess()) {
                    // The flag is written only when isReceive is true, so any other result lets
                    // the request run again on a later call.
                    if (result.data!!.isReceive) {
                        PreferenceUtil.putBoolean2(
                            app,
                            buildCourseCacheKey(appInfoBridge),
                            true
                        )
                        this.courseTips.value = result.data
                    }
                }
            }, {
                Timber.tag("ClassCourseViewModel").e(it, "获取提示开通精华课程失败:->")
            }))

    }

    /**
     * 加载今天的直播课和我的课程。
     *
     * @see refreshAll
     */
    fun loadPageData() {
        // Only this method drives pageState; the single-section reloads leave it unchanged.
        this.pageState.value = PageState.LoadingState()
        // zip emits once both requests have produced a result. A thrown error in either one fails
        // the whole page, while an HttpResult failure only marks its own section as failed.
        addDisposable(
            Observable.zip(
                fetchLiveList(getToday()),
                fetchMyCourse(),
                { liveListResult, myCourseResult ->
                    ClassCoursePageDataWrapper(
                        toLiveListWrapper(liveListResult),
                        toMyCourseWrapper(myCourseResult)
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wrapper ->
                    this.pageState.value = PageState.SuccessState
                    // pageState is set to success before the sections render, and each section can
                    // still show its own error state.
                    renderLiveList(wrapper.liveListResult)
                    renderMyCourse(wrapper.myCourseResult)
                }, {
                    this.pageState.value = PageState.ErrorState()
                    Timber.tag("ClassCourseViewModel").e(it, "上课页面数据抛出异常了->")
                }))
    }

    /**
     * Reloads only the live section for the given day, for example after a calendar tap or a
     * booking.
     */
    fun loadLiveOfDay(day: Week.Day) {
        Timber.tag("ClassCourseViewModel").d("加载的是" + day + "的直播")
        this.liveState.value = PageState.LoadingState()
        addDisposable(fetchLiveList(day)
            .subscribeOn(Schedulers.io())
            .flatMap {
                Timber.tag("ClassCourseViewModel").i("单独获取直播List ==>" + it.data?.size)
                Observable.just(toLiveListWrapper(it))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper ->
                renderLiveList(wrapper)
            }, {
                this.liveState.value = PageState.ErrorState()
            }))

    }

    /**
     * Refreshes the course section alone through liveState's counterpart myCourseState, leaving
     * the live section untouched.
     */
    fun loadMyCourse() {
        this.myCourseState.value = PageState.LoadingState()
        addDisposable(fetchMyCourse()
            .subscribeOn(Schedulers.io())
            .flatMap { myCourseResult -> Observable.just(toMyCourseWrapper(myCourseResult)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper ->
                renderMyCourse(wrapper)
            }, {
                Timber.tag(TAG).e(it, "获取我的课程")
                this.myCourseState.value = PageState.ErrorState()
            }))
    }

    /** 从接口获取5周内有直播安排的日期。 */
    fun create5Weeks() {
        viewModelScope.launch {
            try {
                val fiveWeeks = buildWeeks()
                // The range runs from the first day's start to the last day's end across all five
                // weeks, sent as strings.
                val result = getService().getRedSpotTodayClass(
                    getAppProduct().productType,
                    fiveWeeks.first().days.first().startTime().toString(),
                    fiveWeeks.last().days.last().endTime().toString()
                )!!
                // If the result is not a success, weeks is not updated and the calendar keeps its
                // previous value.
                if (result.isSuccess()) {
                    val marked = setHasLiveIntoWeeks(result.data!!, fiveWeeks)
                    weeks.value = marked
                }
            } catch (e: Exception) {
                // Any exception still posts freshly built weeks, just without dots.
                weeks.value = buildWeeks()
            }
        }
    }

    /** 预约某天的某节直播课。 */
    fun doAppointment(timeTable: TimeTable, day: Week.Day) {
        // Cleared on every path: after a reply and in the catch block.
        appointing.value = true
        viewModelScope.launch {
            try {
                val reservation = getService().insertLiveReservation(
                    UserInfoManager.getInstance(app).username,
                    timeTable.id.toString(),
                    "0"
                )
                appointing.value = false
                // Success is recognised only when ret equals the code half of
                // SUCCESS_CODE_MSG_PAIR, and the message half is what gets shown.
                if (reservation.ret == LiveReservation.SUCCESS_CODE_MSG_PAIR.first) {
                    appointmentMessage.value = LiveReservation.SUCCESS_CODE_MSG_PAIR.second
                    // 预约后重新加载当天
                    loadLiveOfDay(day)
                } else {
                    appointmentMessage.value = "预约失败"
                }
            } catch (e: Exception) {
                appointing.value = false
                appointmentMessage.value = "预约失败"
                Timber.tag("ClassCourseViewModel").e(e, "预约${day.toString()}的直播失败")
            }
        }
    }

    /**
     * Loads the page immediately, then repeats the load for each later emission; both
     * subscriptions use the rx.android main-thread scheduler.
     */
    fun start() {
        refreshAll()
        fetchTips()
        addSubscription(appInfoBridge.observeUserAndAppInfo()
            .observeOn(RxAndroidSchedulers.mainThread())
            .subscribe {
                // A user or app info change re-runs both the refresh and the tips check.
                refreshAll()
                fetchTips()
            })
        addSubscription(OrderManager.getInstance(app)
            .observeEvents()
            .observeOn(RxAndroidSchedulers.mainThread())
            .subscribe {
                // Only events whose orderTypeValue is 0 or 5 refresh the page, and these events do
                // not re-check the tips.
                if (listOf(0, 5).contains(it.orderTypeValue)) {
                    refreshAll()
                }
            })
    }

    /**
     * Built once per ViewModel on first use, so the base URL read from HostManager at that moment
     * stays fixed for this instance.
     */
    private val serviceHolder = lazy(ApiServiceProvider)
    private fun getService(): HomeApiService = serviceHolder.value

    private object ApiServiceProvider : () -> HomeApiService {
        override fun invoke(): HomeApiService {
            // Uses the app's shared OkHttpClient and a Moshi converter, and leaves out the Rx call
            // adapter because these service methods are called from coroutines.
            val baseUrl = HostManager.getBaseUrl()
            return Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create())
                .apply { client(AppComponent.obtain(AppHolder.getApp()).okHttpClient) }
                .baseUrl(baseUrl).build().create(HomeApiService::class.java)
        }
    }

}
