/*
 * Runs the flow behind a live-room screen: it fetches a live detail from the backend, logs into
 * the DWLive SDK room named by that detail, and publishes the result through LiveData. loadLive
 * drives the sequence of getLiveDetail, then loginRoom, then building a LiveRoomConfig. On success
 * it starts a 30-second timer that classifies the current time against the live's start and end.
 * subscribe later re-fetches the detail and replaces liveConfig. Shared state is the observable
 * fields plus a single timer job, and onCleared tears down the SDK singleton.
 */
package com.tellenix.ixbebex.live.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveLoginListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.LoginInfo
import com.bokecc.sdk.mobile.live.pojo.PublishInfo
import com.bokecc.sdk.mobile.live.pojo.RoomInfo
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.pojo.Viewer
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.LiveApiFactory
import com.tellenix.ixbebex.live.LiveManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LiveActivityVM(application: Application) : AndroidViewModel(application) {

    val pageState = MutableLiveData<PageState>()
    val liveConfig = MutableLiveData<LiveRoomConfig>()
    /**
     * Starts at Login and is moved to Portrait only after a successful loadLive.
     */
    val pageNavigation = MutableLiveData<LivePageNavigation>(LivePageNavigation.Login)
    val timeRange = MutableLiveData<LiveTimeRange>()
    /**
     * Created on first use, so constructing the view model makes no service call.
     */
    private val service by lazy { LiveApiFactory.create3() }

    /**
     * Holds at most one running time check; startLiveTimeCheck cancels the previous one before
     * replacing it.
     */
    private var timerJob: Job? = null

    private suspend fun getLiveDetail(liveId: String): LiveDetail {
        // The "debug" id returns a fixed detail without any network call.
        if (liveId == "debug") {
            return LiveDetail(
                "",
                1772741856000L,
                1772741856000L,
                "",
                "",
                "",
                113,
                0,
                99
            )
        }
        // A response whose data is null becomes an IllegalArgumentException, which callers handle
        // in their generic Exception branch.
        return service.getLiveDetail(
            liveId,
            AppProductManager.getInstance(getApplication()).getProduct().productType
        ).data ?: throw IllegalArgumentException("")

    }

    /**
     * Wraps the callback-based SDK login in a suspend call: exactly one of onLogin or onException
     * is expected to resume the continuation.
     */
    private suspend fun loginRoom(roomId: String): Triple<TemplateInfo, Viewer, RoomInfo> =
        suspendCoroutine { continuation ->
            val loginInfo = LoginInfo().apply {
                this.roomId = roomId
                this.userId = ""
                this.viewerName = LiveManager.maskPhoneNumber(UserInfoManager.getInstance(getApplication()).name3)
                this.viewerToken = "123456"
            }

            DWLive.getInstance().startLogin(loginInfo, object : DWLiveLoginListener {
                override fun onLogin(
                    templateInfo: TemplateInfo?,
                    viewer: Viewer?,
                    roomInfo: RoomInfo?,
                    publishInfo: PublishInfo?
                ) {
                    // Each `return` in the arguments exits onLogin after resuming with an error,
                    // so a null in any of the three values fails the whole login before the Triple
                    // is built.
                    continuation.resume(
                        Triple(
                            templateInfo ?: return continuation.resumeWithException(IllegalArgumentException("")),
                            viewer ?: return continuation.resumeWithException(IllegalArgumentException("")),
                            roomInfo ?: return continuation.resumeWithException(IllegalArgumentException(""))
                        )
                    )
                }

                override fun onException(e: DWLiveException?) {
                    // A null exception is still turned into a failure, so the suspended caller is
                    // always resumed.
                    e ?: return continuation.resumeWithException(IllegalArgumentException(""))
                    Timber.tag("").e(e, "")
                    continuation.resumeWithException(e)

                }
            })
        }

    /**
     * Returns a fresh LiveData per call that receives true or false once, while pageState and the
     * other fields carry the shared screen state.
     */
    fun loadLive(liveId: String): LiveData<Boolean> {
        val liveInfoResult = MutableLiveData<Boolean>()
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val liveDetail = getLiveDetail(liveId)
                val roomId = liveDetail.sdkLiveId
                val (templateInfo, viewer, roomInfo) = loginRoom(roomId)
                LiveRoomConfig(
                    liveId = liveId,
                    detail = liveDetail,
                    enableDoc = templateInfo.hasDoc(),
                    userId = viewer.id,
                    title = liveDetail.title
                ).also {
                    liveConfig.value = it
                    liveInfoResult.value = true
                    // liveConfig and the success flag are set before this pause, so their
                    // observers run before the page switches to Portrait.
                    delay(200)
                    pageNavigation.value = LivePageNavigation.Portrait
                    pageState.value = PageState.SuccessState
                    startLiveTimeCheck(it)
                }
            } catch (e: DWLiveException) {
                Timber.tag("").e(e, "")
                liveInfoResult.value = false
                pageState.value = PageState.NetworkErrorState(e.message ?: errorMsg)
            } catch (e: Exception) {
                Timber.tag("").e(e, "")
                liveInfoResult.value = false
                pageState.value = PageState.NetworkErrorState(errorMsg)
            }
        }

        return liveInfoResult
    }

    enum class LiveTimeRange {
        Before, InRange, After
    }

    private fun startLiveTimeCheck(config: LiveRoomConfig) {
        timerJob?.cancel()
        // Loops until cancelled, either by the next call here or by viewModelScope when the view
        // model is cleared.
        timerJob = viewModelScope.launch {
            while (true) {
                timeRange.value =
                    if (System.currentTimeMillis() < config.detail.startTime * 1000) {
                        LiveTimeRange.Before
                    } else {
                        if (System.currentTimeMillis()
                            > config.detail.endTime * 1000
                        ) {
                            LiveTimeRange.After
                        } else {
                            LiveTimeRange.InRange
                        }
                    }
                delay(30_000)

            }
        }
    }

    fun getStatusCode(): Int {
        // Returns 0 until a config has been loaded.
        return liveConfig.value?.detail?.basicUserCount ?: 0
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope cancels the timer on its own, but the SDK singleton needs this explicit
        // release.
        DWLive.getInstance().onDestroy()
    }

    companion object {
        private const val errorMsg = ""
    }

    /**
     * On success, liveConfig is replaced with a copy carrying the re-fetched detail. Any failure,
     * including one from that re-fetch, only logs and shows a toast, leaving liveConfig unchanged.
     */
    fun subscribe(config: LiveRoomConfig) {
        viewModelScope.launch {
            ToastUtil.showToast(getApplication(), "")
            try {
                val username = UserInfoManager.getInstance(getApplication()).username
                val result = service.doSubscribeLive(username, config.liveId)
                result.isSuccess
                val detail = getLiveDetail(config.liveId)
                this@LiveActivityVM.liveConfig.value = config.copy(detail = detail)
                ToastUtil.showToast(getApplication(), "")
            } catch (e: Exception) {
                Timber.tag("").e(e, "")
                ToastUtil.showToast(getApplication(), "")
            }
        }
    }

}
