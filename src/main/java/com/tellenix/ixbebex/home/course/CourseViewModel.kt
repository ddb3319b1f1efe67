/*
 * Loads the course goods for the current product type and exposes them as LiveData for a screen: a
 * view state, the list of category sections, and the selected section with its index. loadCourses
 * fetches on an IO thread and maps the response into sections. It then publishes EMPTY, or CONTENT
 * with section 0 selected, or NET_ERROR. observeEvents loads once, then reloads whenever the app
 * or user info stream emits or an order event with type value 0 or 5 arrives. Each subscription is
 * handed to the base class through addDisposable or addSubscription.
 */
package com.tellenix.ixbebex.home.course

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.ixbebex.home.HomeApiService
import com.tellenix.ixbebex.net.ApiServiceProvider
import com.tellenix.ixbebex.order.OrderEventSource
import com.tellenix.ixbebex.order.OrderManager
import io.reactivex.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class CourseViewModel(private val app: Application) : BaseViewModel(app) {

    private val appInfoBridge by lazy { AppComponent.obtain(app).getAppInfoBridge() }

    private val api: HomeApiService by lazy { ApiServiceProvider.createApiService() }

    // 页面状态
    val viewState: MutableLiveData<ViewState> = MutableLiveData()

    // 分类列表
    val categories: MutableLiveData<List<CourseSection>> = MutableLiveData()

    // 当前选中的分类
    val selectedCategory: MutableLiveData<CourseSection> = MutableLiveData()

    // 当前选中的分类索引
    val selectedIndex: MutableLiveData<Int> = MutableLiveData()


    /**
     * 将商品分类映射为 CourseSection 列表：
     * 非 extension 类型的分类汇总为“热门”，其后每个分类各自成为一项
     */
    private fun toCategories(res: HttpResult<GoodsResponse>): List<CourseSection> {
        val sections = mutableListOf<CourseSection>()
        // If data or prices is null, this returns an empty list, and loadCourses turns that into
        // the EMPTY state.
        val hot = res.data?.prices?.filter {
            it.type != "extension"
        } ?: return emptyList()

        // The 热门 section groups every non-extension category. For example, types free, extension
        // and vip give 热门(free, vip), then free, extension and vip, so four sections in all.
        if (hot.isNotEmpty()) {
            sections += CourseSection(
                "热门",
                "",
                hot
            )
        }

        // Every category also gets its own section holding only itself, and this includes
        // extension categories.
        sections += (
                res.data?.prices?.map {
                    CourseSection(it.name, it.type, listOf(it))
                } ?: emptyList()
                )
        return sections
    }

    fun selectCategory(i: Int) {
        // If the index is out of range, the selected category becomes null, but selectedIndex
        // still records i.
        selectedCategory.value = categories.value?.getOrNull(i)
        selectedIndex.value = i
    }

    /**
     * 加载选课数据
     */
    fun loadCourses() {
        viewState.value = ViewState.LOADING

        // observeOn comes before map, so toCategories runs on the main thread.
        api.getTableList(appInfoBridge.productInfo.productType)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map { toCategories(it) }
            .subscribe(
                { list ->
                    if (list.isEmpty()) {
                        // When the result is empty, categories and the selection keep their
                        // previous values.
                        viewState.value = ViewState.EMPTY
                    } else {
                        viewState.value = ViewState.CONTENT
                        categories.value = list
                        // categories must be set first because selectCategory reads
                        // categories.value.
                        selectCategory(0)
                    }
                },
                { error ->
                    Timber.tag(TAG).e(error)
                    viewState.value = ViewState.NET_ERROR
                }
            )
            .also(this::addDisposable)
    }


    /**
     * 加载数据，并在 APP 信息或订单事件变化时重新加载
     */
    fun observeEvents() {
        loadCourses()
        addSubscription(
            appInfoBridge
                .observeUserAndAppInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRefreshEvent() }
        )

        // 监听订单事件，符合条件时刷新列表
        addSubscription(
            OrderManager.getInstance(app)
                .observeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onOrderStatusChanged(it) }
        )
    }


    /**
     * 处理刷新事件
     */
    private fun onRefreshEvent() {
        loadCourses()
    }

    /**
     * 订单状态变化事件处理：类型值为 0 或 5 时刷新
     */
    private fun onOrderStatusChanged(event: OrderEventSource.OrderEvent) {
        val refreshOrderTypeValues = listOf(0, 5)
        if (refreshOrderTypeValues.contains(event.orderTypeValue)) {
            loadCourses()
        }
    }

    companion object {
        private const val TAG = "选课"
    }
}
