/*
 * Loads the detail of one course by price id, works out where the user last watched, and publishes
 * the results to a course detail screen through LiveData. loadCourseDetail gets a response from
 * CourseDetailCache, which returns either a network result or the last stored one. On the IO
 * thread, processCourseDetail then uses the local play-record DAO to find the last played video,
 * builds a LastIndex, sets each chapter's lastVideoIndex and flags the matching course and chapter
 * with isLast. The main thread then writes the price, groups, group index, position and page
 * state. observeDataChanges reloads the page when the play records change or when the user or app
 * info changes; the second case also refreshes the skill exam flag and the contract URL.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiFactory
import api.ApiService
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.course.coursedetial.entity.AgreementEntity
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Chapter
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CmsProductPrice
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.Course
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail.CourseGroup
import com.tellenix.ixbebex.course.coursedetial.entity.SkillExam
import com.tellenix.ixbebex.course.video.db.VideoDBManager
import com.tellenix.ixbebex.course.video.db.VideoRecordDao
import com.tellenix.ixbebex.course.video.db.videoRecordDao
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * 课程详情的ViewModel： 1. 负责网络请求获取课程详情以及其他与课程详情相关的请求。 2. 对处理后的课程信息提供观察接口。
 *
 */
internal class CourseDetailsVM(app: Application) : BaseViewModel(app) {
    /**
     * Created on first use, so the API client is not built until the first request runs.
     */
    private val courseApiService: ApiService by lazy { ApiFactory.create() }
    /**
     * Each request reads the user name, the product type, or both from this bridge at call time.
     */
    private val appInfoBridge: IAppInfoBridge = AppComponent.obtain(app).appInfoBridge
    private val videoDatabase: VideoRecordDao by lazy { app.videoRecordDao }

    private val priceLiveData = MutableLiveData<CmsProductPrice>()
    private val pageStateLiveData = MutableLiveData<PageState>()
    private val courseGroupsLiveData = MutableLiveData<List<CourseGroup>>()
    private val groupIndexLiveData = MutableLiveData<Int>()
    private val lastPositionLiveData = MutableLiveData<LastIndex>()
    private val skillExamEnabledLiveData = MutableLiveData<Boolean>()
    private val contractUrlLiveData = MutableLiveData<String>()

    /**
     * Holds one response, not keyed by priceId, so a reload driven by play-record changes can skip
     * the network.
     */
    private val detailCache = CourseDetailCache()

    val price: MutableLiveData<CmsProductPrice>
        get() = priceLiveData
    val pageState: MutableLiveData<PageState>
        get() = pageStateLiveData

    val courseGroups: MutableLiveData<List<CourseGroup>>
        get() = courseGroupsLiveData

    val groupIndex: MutableLiveData<Int>
        get() = groupIndexLiveData

    val lastPosition: MutableLiveData<LastIndex>
        get() = lastPositionLiveData

    val skillExamEnabled: MutableLiveData<Boolean>
        get() = skillExamEnabledLiveData

    val contractUrl: MutableLiveData<String>
        get() = contractUrlLiveData

    /**
     * 加载课程详情
     *
     *
     * 在IO线程中加载并处理课程详情，在主线程把结果更新到各个LiveData
     *
     * @param priceId          价格id
     * @param preferDataInCache 是否优先使用缓存的结果
     */
    fun loadCourseDetail(priceId: String, preferDataInCache: Boolean) {
        // Set before subscribing, so observers see the loading state even when the cached result
        // answers at once.
        pageStateLiveData.value = PageState.LoadingState()
        // The fetch and all processing, including the DAO queries, run on the IO scheduler; only
        // the LiveData writes happen on the main thread.
        addSubscription(detailCache.fetchDetail(preferDataInCache, priceId)
                .flatMap { result: HttpResult<CourseDetail> -> processCourseDetail(result) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { wrapper: CourseGroupWrapper ->
                            if (wrapper.courseGroups.isNotEmpty()) {
                                // Only a non-empty group list counts as success; groupIndex
                                // mirrors lastIndex.lastGroupIndex, which is 0 when no play record
                                // matched.
                                priceLiveData.value = wrapper.cmsProduct
                                courseGroupsLiveData.value = wrapper.courseGroups
                                groupIndexLiveData.value = wrapper.lastIndex.lastGroupIndex
                                lastPositionLiveData.value = wrapper.lastIndex
                                pageStateLiveData.value = PageState.SuccessState
                            } else {
                                // The price, groups and position values from an earlier load are
                                // left as they were; only the page state changes.
                                pageStateLiveData.value = PageState.EmptyState("本课程还未开始，请耐心等待")
                            }
                        }
                ) { throwable: Throwable ->
                    Timber.tag("CourseDetailsViewModel").e(throwable, "获取课程详情失败:")
                    // Network failures and exceptions thrown inside processCourseDetail both end
                    // here.
                    pageStateLiveData.value = PageState.NetworkErrorState()
                }
        )
    }

    /**
     * 处理课程详情数据
     * 查找最后的播放位置，并标记对应的课程和章节
     *
     * @param result  网络请求返回
     * @return 由最后位置、价格信息和课程组列表组成的CourseGroupWrapper
     */
    private fun processCourseDetail(result: HttpResult<CourseDetail>): Observable<CourseGroupWrapper> {
        val detail = result.data!!
        val groups: List<CourseGroup> = result.data?.tableListMap ?: emptyList()

        // One record is looked up for all chapters of the course before any position is computed.
        val lastRecord = queryPlayRecord(detail.tableListMap)
        // courseGroup数组队列,lastRecord历史视频
        val lastIndex1 = findLastRecordPosition(detail.tableListMap, lastRecord)

        // The cached response is the same object on every reload, so every flag is rewritten to
        // clear earlier marks. Example: with LastIndex(1,2,0), only the third course of the second
        // group and its first chapter become true. The default (0,-1,-1) marks nothing, because no
        // index equals -1.
        groups.forEachIndexed { groupIndex: Int, group: CourseGroup ->
            group.tableList.forEachIndexed { i: Int, course: Course ->
                course.isLast = groupIndex == lastIndex1.lastGroupIndex && i == lastIndex1.lastCourseIndex
                course.chapters.forEachIndexed { j: Int, chapter: Chapter ->
                    chapter.isLast = groupIndex == lastIndex1.lastGroupIndex && i == lastIndex1.lastCourseIndex && j == lastIndex1.lastChapterIndex
                }
            }
        }

        val cmsProduct = detail.cmsProductPrice
        // Wrapped in an Observable so it can be returned from the flatMap in loadCourseDetail.
        return Observable.just(CourseGroupWrapper(lastIndex1, cmsProduct, groups))
    }

    private fun findLastGroupIndex(
        lastRecord: VideoPlayInfoBean?, courseGroups: List<CourseGroup>
    ): Int {
        if (lastRecord == null) {
            return 0
        }

        var index = -1
        for (i in courseGroups.indices) {
            val courseGroup = courseGroups[i]
            val chapters: MutableList<Chapter> = ArrayList()
            for (course in courseGroup.tableList) {
                chapters.addAll(course.chapters)
            }

            if (chapters.any { chapter: Chapter -> chapter.chapterId.toString() == lastRecord.chapterId }) {
                index = i
                break
            }
        }

        return Math.max(index, 0)
    }

    /**
     * 查找上次播放记录所在的课程组、课程和章节的位置，同时计算每个章节最后播放的视频索引
     *
     * @param courseGroups 课程组列表
     * @param lastRecord 最后的播放记录
     * @return 上次播放的位置，没有匹配时为默认位置
     */
    private fun findLastRecordPosition(
        courseGroups: List<CourseGroup>, lastRecord: VideoPlayInfoBean?
    ): LastIndex {
        // Index-based walk over groups, courses and chapters, because LastIndex stores those three
        // positions.
        val courseGroupsSize = courseGroups.size
        var found: LastIndex? = null
        var i = 0
        while (i < courseGroupsSize) {
            val group = courseGroups[i]
            val courseListSize = group.tableList.size
            var j = 0
            while (j < courseListSize) {
                val course = group.tableList[j]
                val chapterListSize = course.chapters.size
                var k = 0
                while (k < chapterListSize) {
                    val chapter = course.chapters[k]

                    // 找到小节播放讲义的位置
                    chapter.lastVideoIndex = findLastVideoIndex(chapter)

                    // 找到上次学习的位置
                    val videoSize = chapter.videos.size
                    for (l in 0 until videoSize) {
                        val video = chapter.videos[l]
                        // The video id and the chapter id must both equal the record's values; the
                        // found == null check keeps the first match.
                        if (found == null && lastRecord != null && video.polyvId == lastRecord.videoId
                            && chapter.chapterId.toString() == lastRecord.chapterId
                        ) {
                            Timber.tag(TAG).d("根据最后的播放记录匹配>-->" + group.years + "-" + course.className + "->" + chapter.title + "->" + video.polyvId)
                            // The first match in group, course, chapter order wins. The scan
                            // goes on so every chapter gets its lastVideoIndex set in this pass.
                            found = LastIndex(i, j, k)
                        }
                    }
                    k++
                }
                j++
            }
            i++
        }

        // With no record or no match, group 0 is reported and -1 stands for no course and no
        // chapter.
        return found ?: LastIndex(0, -1, -1)
    }

    /**
     * 获取本次课程内所有chapterId 查询本地有没有对应视频的历史播放记录
     *
     * @param courseGroups 数据队列
     * @return lastRecord
     */
    private fun queryPlayRecord(courseGroups: List<CourseGroup>): VideoPlayInfoBean? {
        // 展开成 courseList
        val courseList: MutableList<Course> = ArrayList()
        // Flattens groups into courses and then into chapters, so the DAO is queried once with
        // every chapter id.
        courseGroups.forEach { group: CourseGroup -> courseList.addAll(group.tableList) }

        // 所有 chapter
        val chapterList: MutableList<Chapter> = ArrayList()
        for (course in courseList) {
            chapterList.addAll(course.chapters)
        }
        // Chapter ids are passed as strings through a vararg; the DAO yields a single record or
        // null.
        return videoDatabase.getByChapterIds(*chapterList.map { it.chapterId.toString() }.toMutableList().toTypedArray())
    }

    /**
     * 查询技能考试状态时的回调
     *
     * @param exam 技能考试状态信息
     */
    private fun onSkillExamLoaded(exam: SkillExam) {
        // The exam is enabled only when code is 200 and authority is 0; any other code or
        // authority disables it.
        if (exam.code == 200) {
            skillExamEnabledLiveData.value = exam.authority == 0
        } else {
            skillExamEnabledLiveData.value = false
        }
    }


    /**
     * 加载技能考试的状态时的异常处理
     *
     * @param throwable 错误抛出
     */
    private fun onSkillExamError(throwable: Throwable) {
        // A failure still publishes false, so observers get a definite value rather than none.
        skillExamEnabledLiveData.value = false
        Log.e(
            "CourseDetailsViewModel",
            "获取技能考试开启状态失败--->" + throwable.localizedMessage
        )
    }

    /**
     * 监听章节数据库变化/用户信息变化 以此来重新刷新页面
     *
     * @param priceId 价格id
     */
    fun observeDataChanges(priceId: String) {
        // Each database change reprocesses the cached response with preferDataInCache true. No
        // network call is made, but the flags and positions are recomputed against the new play
        // records.
        addSubscription(
            VideoDBManager.getInstance(app).observeChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadCourseDetail(
                            priceId,
                            true
                        )
                    }
                ) { throwable: Throwable? ->
                    // 出错时不需要处理
                }
        )

        // A user or app info change bypasses the cache and starts three independent requests. Each
        // writes its own LiveData, so their order does not matter.
        addSubscription(
            appInfoBridge.observeUserAndAppInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadCourseDetail(priceId, false)
                        loadSkillExam()
                        loadContractUrl(priceId)
                    }
                ) { throwable ->
                    Log.e(
                        "CourseDetailsViewModel",
                        "监听专业话用户切换异常--->" + throwable.localizedMessage
                    )
                }
        )
    }

    /**
     * 加载技能考试状态
     */
    fun loadSkillExam() {
        // Uses RxJava 2 schedulers and is registered through addDisposable, while the detail
        // streams use RxJava 1 through addSubscription.
        addDisposable(
            courseApiService.getSkillExam(
                appInfoBridge.userInfo.username,
                appInfoBridge.productInfo.productType
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { exam: SkillExam -> this.onSkillExamLoaded(exam) }
                ) { throwable: Throwable -> this.onSkillExamError(throwable) }
        )
    }


    /**
     * 加载合同地址
     */
    fun loadContractUrl(priceId: String) {
        // The full endpoint URL is passed on each call. On success, the returned path is appended
        // to BASE_URL; an unsuccessful response or an error sets an empty URL.
        addDisposable(
            courseApiService.getContractPdf(
                BASE_URL + "/contract/getContractPdf.do",
                priceId,
                appInfoBridge.userInfo.username
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { entity: AgreementEntity ->
                        if (entity.success) {
                            contractUrlLiveData.setValue(BASE_URL + entity.data)
                        } else {
                            contractUrlLiveData.setValue("")
                        }
                    }
                ) { throwable: Throwable? -> contractUrlLiveData.setValue("") }
        )
    }

    /**
     * 缓存网络请求的最新结果
     */
    inner class CourseDetailCache {
        /**
         * Written on the IO thread in doOnNext and read on whichever thread calls fetchDetail,
         * which is the main thread on the paths shown.
         */
        @Volatile
        var courseDetail: HttpResult<CourseDetail>? = null

        fun fetchDetail(
            preferDataInCache: Boolean,
            priceId: String
        ): Observable<HttpResult<CourseDetail>> {
            // The cached result is used only when the caller asks for it and one exists. Otherwise
            // the network result replaces the stored response as soon as it is emitted, before it
            // is processed.
            if (preferDataInCache && courseDetail != null) {
                return Observable.just(
                    courseDetail
                )
            }

            return courseApiService.getCourseDetail(appInfoBridge.productInfo.productType, priceId)
                .doOnNext { result: HttpResult<CourseDetail> -> saveCache(result) }
        }

        private fun saveCache(result: HttpResult<CourseDetail>) {
            this.courseDetail = result
        }
    }

    /**
     * Returns the position of this chapter's recorded video in chapter.videos, or -1 when there is
     * no record or the video is not in the list. For example, videos [a, b, c] with a record for b
     * give 1.
     */
    private fun findLastVideoIndex(chapter: Chapter): Int {
        // 先根据章节id查询最后一条播放记录
        val lastRecord = videoDatabase.getByChapterIds(chapter.chapterId.toString())
        lastRecord?.let { it ->
            for ((index, video) in chapter.videos.withIndex()) {
                if (video.polyvId == it.videoId) {
                    return index
                }
            }
        }

        return -1
    }

    companion object {
        /**
         * Prefix for the contract endpoint and for the contract path returned by it.
         */
        private const val BASE_URL = "https://ht.coursehost.example"

        private const val TAG = "课程详情->"
    }
}
