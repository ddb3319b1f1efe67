/*
 * Holds the state for the replay screen: the replay list, the selected replay, the login result
 * and a set of loading ids. In the usual flow, loadReplayList builds numbered entries and selects
 * the first one, and selectReplay tells the caller whether the choice changed, so it knows whether
 * to call loginReplay. loginReplay records the logged-in id and posts the SDK result onto the main
 * thread. Playback positions are saved and read under a key built from the username and
 * loggedInReplayId. Calling savePosition before a new loginReplay therefore still stores progress
 * for the previous replay.
 */
package com.tellenix.ixbebex.live.replay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo
import com.tellenix.contract.util.AppExecutors
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.live.LiveApiFactory
import com.tellenix.ixbebex.live.LiveManager
import com.tellenix.bokecc_live_new.reply.entity.ReplayInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ReplayViewModel(app: Application) : AndroidViewModel(app) {

    // 所有回放列表
    val replayListLiveData = MutableLiveData<List<ReplayInfo>>()

    // 登录后的房间信息
    val loginStateLiveData = MutableLiveData<ReplayRoomLoginInfo>()

    // 播放的录制信息
    val currentReplayLiveData = MutableLiveData<ReplayInfo>()

    /**
     * Id 1 marks a login in progress: it is added when login starts and removed in both the
     * failure and the success callback.
     */
    val loadingState: IdSetStore = IdSetStore()

    /**
     * @param replayInfo
     * @return true 选择了新的回放，需要登录新的回放
     */
    fun selectReplay(replayInfo: ReplayInfo): Boolean {
        // Replays are compared only by replayId. When nothing is selected yet, the null current id
        // differs from any non-null id, so the first selection returns true.
        if (replayInfo.replayId != currentReplayLiveData.value?.replayId) {
            currentReplayLiveData.value = replayInfo
            return true
        }
        return false
    }

    // <editor-fold defaultstate="collapsed" desc="数据相关">
    // 已登录（正在播放）的回放ID：切换回放时先保存的是它的进度
    private var loggedInReplayId: String? = null

    private fun buildStatisticsKey(): String {
        // The key is per user and per logged-in replay, e.g. "record:u1,r7". Before any login, the
        // id part becomes the text "null".
        return "record:" + "${
            UserInfoManager.getInstance(getApplication()).username2
        },$loggedInReplayId"
    }

    /**
     * 登录回放房间
     *
     * @param _roomId  回放房的房间号
     * @param replyId  回放ID
     */
    fun loginReplay(
        _roomId: String,
        replyId: String
    ) {
        loadingState.addId(1)
        // This is set before the login result is known, so even after a failed login, saved
        // positions use this id.
        loggedInReplayId = replyId
        val info = ReplayLoginInfo().apply {
            userId = "YOUR_LIVE_USER_ID"
            roomId = _roomId
            recordId = replyId
            viewerName = LiveManager.maskPhoneNumber(
                UserInfoManager.getInstance(getApplication()).name3
            )
            viewerToken = "123456"
        }

        DWLiveReplay.getInstance()
            .startLogin(info, object : DWLiveReplayLoginListener {
                override fun onException(exception: DWLiveException) {
                    Timber.tag(TAG).e(exception, "登录失败")
                    // The SDK callback thread is not assumed to be main, and LiveData.value may
                    // only be set on the main thread, so the update is posted there.
                    AppExecutors.getMainThreadExecutor().execute {
                        loadingState.removeId(1)
                        loginStateLiveData.value =
                            ReplayRoomLoginInfo(isSuccess = false, templateInfo = null, dwLiveException = exception)
                    }
                }

                override fun onLogin(templateInfo: TemplateInfo) {
                    Timber.tag(TAG)
                        .i("登录成功,$templateInfo,${DWLiveReplay.getInstance().recordInfo}")
                    AppExecutors.getMainThreadExecutor().execute {
                        loadingState.removeId(1)
                        loginStateLiveData.value =
                            ReplayRoomLoginInfo(isSuccess = true, templateInfo = templateInfo, dwLiveException = null)
                    }
                }
            })
    }

    fun findNextReplay(): ReplayInfo? {
        val list = replayListLiveData.value
        if (list.isNullOrEmpty()) {
            return null
        }

        // With no current replay, the first entry is treated as next.
        val currentItem = currentReplayLiveData.value ?: return list.first()
        var pos = list.indexOfFirst { item ->
            item.replayId == currentItem.replayId
        }

        // If the current replay is missing, indexOfFirst gives -1 and the increment makes it 0, so
        // the first item is returned. In a list of 3 with the current replay at index 2, pos
        // becomes 3 and getOrNull returns null.
        return list.getOrNull(++pos)
    }

    /**
     * The key is evaluated again for the log message, and it matches as long as loggedInReplayId
     * has not changed in between.
     */
    fun getSavedPosition(): Long {
        return ReplayPositionStore.getInstance()
            .getPosition(buildStatisticsKey())
            .also {
                Timber.tag(TAG).i("获取的${buildStatisticsKey()}的播放记录---->$it")
            }
    }

    fun loadReplayList(recordIds: Array<String>) {
        // An empty array leaves both the list and the current selection unchanged.
        if (recordIds.isNotEmpty()) {
            // Titles are numbered from 1, so ids ["a","b"] become entries 1 and 2 with those ids.
            val replays: List<ReplayInfo> = recordIds.mapIndexed { index, id ->
                ReplayInfo("第${index + 1}节", id)
            }
            this.replayListLiveData.value = replays
            val replayInfo = replays.first()
            // The Boolean result is ignored here, so the caller still has to log in to the
            // selected replay.
            selectReplay(replayInfo)
        }
    }


    fun savePosition(position: Long) {
        ReplayPositionStore.getInstance()
            .putPosition(buildStatisticsKey(), position)
        Timber.tag(TAG).i("保存的${buildStatisticsKey()}的播放记录---->$position")
    }

    fun uploadRecord(liveId: String) {
        viewModelScope.launch {
            // The upload waits one minute. If viewModelScope is cancelled within that minute, when
            // the ViewModel is cleared, nothing is sent.
            delay(TimeUnit.MINUTES.toMillis(1))
            try {
                val result = LiveApiFactory.create3()
                    .uploadPlaybackLog(liveId, AppProductManager.getAppProduct().productType)
                if (result.isSuccess()) {
                    Timber.tag(TAG).v("上传回放观看记录成功")
                } else {
                    Timber.tag(TAG).d("上传回放观看记录失败")
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "上传回放观看记录失败")
            }
        }
    }

    companion object {
        private const val TAG = "回放"
    }
    // </editor-fold>

}
