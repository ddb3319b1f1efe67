/*
 * Exposes LiveData for a screen: a user/app info pair, VIP details mapped from a state stream, a
 * mini-program entry matched to the app's versionName, and a learn-duration result. The two Rx
 * subscriptions start in init, load on the IO scheduler and deliver on the main thread. Each
 * user-info emission starts a mini-program fetch in viewModelScope. Learn duration loads only when
 * loadLearnDuration is called. Every failure is only logged, so observers just keep their last
 * value.
 */
package com.tellenix.ixbebex.home.mine

import android.app.Application
import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.AppInfoSource.AppInfo
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.communicate.UserInfoSource.UserInfo2
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.ixbebex.net.ApiServiceProvider
import com.tellenix.ixbebex.rank.LearnDuration
import com.tellenix.ixbebex.rank.createRankApi
import app.state.StateProvider.StateInfo
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class MineViewModel(
    private val app: Application
) : BaseViewModel(app) {

    /**
     * Resolved on first access, which happens in init, so the bridge is obtained during
     * construction.
     */
    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(app).getAppInfoBridge()
    }

    val userInfoLiveData: MutableLiveData<Pair<UserInfo2, AppInfo>> = MutableLiveData()

    val vipDetailsLiveData: MutableLiveData<UserVIPDetails> = MutableLiveData()

    /**
     * Becomes null when the fetch fails or no entry matches the current versionName.
     */
    val miniProgramLiveData: MutableLiveData<MiniProgramItem?> = MutableLiveData()

    /**
     * Starts as null so observers can tell the case where nothing has loaded yet.
     */
    val learnDurationLiveData: MutableLiveData<LearnDuration?> = MutableLiveData(null)

    /**
     * observeOn(mainThread) is needed because the callbacks assign LiveData.value directly, which
     * must run on the main thread.
     */
    init {
        // 订阅用户信息变化
        addSubscription(
            appInfoBridge.observeUserAndAppInfo()
                .subscribeOn(Schedulers.io()) // 在 IO 线程处理数据加载
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新 LiveData
                .subscribe(
                    ::onUserInfoLoaded,
                    ::onUserInfoError
                )
        )

        // 订阅用户VIP状态变化
        addSubscription(
            appInfoBridge.getStateStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onVipInfoLoaded,
                    ::onVipInfoError
                )
        )
    }

    /**
     * The value is published before the fetch starts. Every emission launches a new fetch;
     * overlapping fetches are not cancelled, so the last one to finish wins.
     */
    private fun onUserInfoLoaded(userInfoAndAppInfo: Pair<UserInfo2, AppInfo>) {
        userInfoLiveData.value = userInfoAndAppInfo
        loadMiniProgram()
    }

    private fun onUserInfoError(error: Throwable) {
        Timber.tag(TAG).e(error, "获取用户信息和专业失败")
    }

    /**
     * The state's name becomes vipType and its description becomes vipStatus.
     */
    private fun onVipInfoLoaded(stateInfo: StateInfo) {
        vipDetailsLiveData.value = UserVIPDetails(
            vipType = stateInfo.name,
            vipStatus = stateInfo.description
        )
    }

    private fun onVipInfoError(error: Throwable) {
        Timber.tag(TAG).e(error, "获取用户权限失败")
    }

    private fun loadMiniProgram() {
        viewModelScope.launch {
            // 异步获取小程序列表
            val items = try {
                ApiServiceProvider.createApiService().fetchMiniPrograms(MINI_PROGRAM_CONFIG_URL)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取小程序信息失败")
                // An empty list makes firstOrNull below yield null, clearing any previously shown
                // mini program.
                emptyList()
            }

            // 根据当前应用配置选择合适的小程序
            miniProgramLiveData.value = items.firstOrNull {
                // The first item wins, e.g. if two items both list the current versionName in
                // subjects, only the earlier one is chosen.
                it.subjects.contains(appInfoBridge.getAppInfo().versionName)
            }
        }
    }

    /**
     * 加载学习时长数据
     *
     * 使用协程异步调用Rank API接口获取学习时长统计，
     * 成功后更新LiveData，失败时记录错误日志
     */
    fun loadLearnDuration() {
        viewModelScope.launch {
            try {
                val response = createRankApi().getLearnDuration()
                // Runs on viewModelScope's main dispatcher, so the direct value assignment is
                // allowed; response.data may be null.
                learnDurationLiveData.value = response.data
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取学习时长失败")
            }
        }
    }

    companion object {
        private const val TAG = "我的页面"

        private const val MINI_PROGRAM_CONFIG_URL =
            "http://config.example/nacos/v1/cs/configs?dataId=xtk_mini_program_config&group=DEFAULT_GROUP&tenant=YOUR_NACOS_TENANT_ID"
    }
}
