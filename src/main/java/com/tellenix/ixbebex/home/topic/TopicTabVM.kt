/*
 * Holds the state of the topic tab: app info, exam countdown, banner items, product list and page
 * state, all exposed as LiveData. The init block subscribes to two app-info streams from the
 * bridge. Each app-info change refreshes only the countdown. Each combined user-and-app-info
 * emission triggers loadData, which fetches banner and products in parallel and derives pageState
 * from their results.
 */
package com.tellenix.ixbebex.home.topic

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.AppInfoSource
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.global.AppProductManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.home.createHomeApi
import com.tellenix.ixbebex.home.HomeApiService
import com.tellenix.ixbebex.net.ApiServiceProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class TopicTabVM(app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "题库Tab页"
    }

    private val application = app
    /**
     * Resolved lazily from AppComponent on first use, which is the first init subscription.
     */
    private val appInfoBridge: IAppInfoBridge by lazy { AppComponent.obtain(application).appInfoBridge }
    private val apiService: HomeApiService by lazy { ApiServiceProvider.createApiService() }

    val appInfo = MutableLiveData<AppInfoSource.AppInfo>()

    val examRemaining = MutableLiveData<ExamRemaining>()

    val bannerList = MutableLiveData<List<BannerResponse.Item>>()

    val tikuProductList = MutableLiveData<List<TikuProductList.Product>>()

    val pageState = MutableLiveData<PageState>()

    /**
     * Both subscriptions are registered with addSubscription; callbacks are observed on the main
     * thread because they assign LiveData.value directly.
     */
    init {
        addSubscription(appInfoBridge.observeAppInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onAppInfoChanged(it) })

        addSubscription(appInfoBridge.observeUserAndAppInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUserAndAppInfoLoaded, this::onUserAndAppInfoError))
    }

    private fun onAppInfoChanged(info: AppInfoSource.AppInfo?) {
        appInfo.value = info
        getExamRemainingDays()
    }

    /**
     * Only the second element of the pair is used; the user part is ignored here.
     */
    private fun onUserAndAppInfoLoaded(pair: Pair<*, AppInfoSource.AppInfo>) {
        appInfo.value = pair.second
        loadData()
    }

    private fun onUserAndAppInfoError(e: Throwable) {
        Timber.tag(TAG).e(e, "获取用户信息和专业失败")
    }

    /**
     * Returns false on any exception after publishing an empty list, so the UI never keeps a stale
     * list; a null data or list also yields an empty list but counts as success.
     */
    private suspend fun getTikuProductList(): Boolean {
        try {
            val productType = AppProductManager.getCurrentProduct().productType
            val productList = createHomeApi().getCmsProductVipConfig(productType)
                .data?.list
                ?: emptyList()
            tikuProductList.value = productList
            Timber.tag(TAG).d("题库产品列表:" + productList)
            return true
        } catch (e: Exception) {
            tikuProductList.value = emptyList()
            Timber.tag(TAG).e(e, "获取题库产品列表失败")
            return false
        }
    }

    /**
     * Failures are only logged and an empty list is published. The function then returns true
     * regardless, so banner errors never change pageState.
     */
    private suspend fun getBanner(): Boolean {
        var itemList: List<BannerResponse.Item>? = null
        try {
            itemList =
                createHomeApi().getPriceAd(AppProductManager.getCurrentProduct().productType, appInfoBridge.userInfo.username)
                .data?.list
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "获取首页轮播失败")
        }
        Timber.tag(TAG).i("banner共" + itemList?.size + "条")
        bannerList.value = itemList ?: emptyList()
        return true
    }

    /**
     * Uses the lazily created apiService and the bridge's productInfo, unlike the other loaders,
     * which use createHomeApi and AppProductManager.
     */
    private fun getExamRemainingDays() {
        viewModelScope.launch {
            var examRemaining: ExamRemaining? = null
            try {
                val productType: String = appInfoBridge.productInfo.productType
                examRemaining = apiService.getCountdown(productType)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取考试提醒失败了")
            }
            Timber.tag(TAG).i("考试剩余天数:$examRemaining")
            // A failed call and a response with isSuccess false both publish null, clearing any
            // earlier countdown.
            if (examRemaining == null || !examRemaining.isSuccess) {
                this@TopicTabVM.examRemaining.value = null
            } else {
                this@TopicTabVM.examRemaining.value = examRemaining
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            // Both requests start before either is awaited, so they run concurrently within
            // viewModelScope.
            val getBanner = async { getBanner() }
            val getTikuProductList = async { getTikuProductList() }
            // Since getBanner always returns true, the outcome depends only on the product list:
            // for example, a product-list exception gives NetworkErrorState even if banners
            // loaded.
            pageState.value = if (getBanner.await() && getTikuProductList.await())
                PageState.SuccessState
            else PageState.NetworkErrorState()
        }
    }
}
