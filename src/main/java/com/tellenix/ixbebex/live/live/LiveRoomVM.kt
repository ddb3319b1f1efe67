/*
 * Holds the live room screen state in LiveData fields, plus plain lists for the quality and line
 * choices. It switches between the document and video display modes, asks the DWLive singleton to
 * reload the video, and resets playback and chat state. It also sends chat messages after checking
 * them with a LiveApi text filter. If the filter rejects a message, the message is shown only to
 * the local user.
 */
package com.tellenix.ixbebex.live.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.LiveApi
import com.tellenix.ixbebex.live.LiveApiFactory
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList

class LiveRoomViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val roomLogTag = "直播间"
    }

    /**
     * Created on first access, so the API object is built only when a message is first filtered.
     */
    private val liveServiceLazy = lazy { LiveApiFactory.create3() }
    private val liveService: LiveApi
        get() = liveServiceLazy.value

    //加载中
    val loadingLiveData = MutableLiveData(false)


    //正常播放中
    val playingLiveData = MutableLiveData(false)

    //播放失败
    val errorLiveData = MutableLiveData(false)

    val chatManager = ChatMessageStore()

    /**
     * resetState puts back this same initial value.
     */
    val roomState = MutableLiveData(Announcement(null, true))

    //播放控件是否显示
    val playerEnabled = MutableLiveData(true)

    //文档/视频的显示模式
    val videoDocType = MutableLiveData<VideoDocType>()


    val userCount = MutableLiveData<Int>()
    val announcement = MutableLiveData<String>()

    val barrageType = MutableLiveData(BarrageType.On)
    val barrageStore = BarrageBus()

    /**
     * These are plain lists, not LiveData, and nothing in this class fills them or checks the
     * selected indexes against their size.
     */
    val qualityList: MutableList<LiveQualityInfo> = ArrayList()
    var selectedQualityIndex: Int= 0

    val lineList : MutableList<LiveLineInfo> = ArrayList()
    var selectedLineIndex = 0


    /**
     * Only swaps between VideoMain and DocMain; when the value is VideoOff or has never been set,
     * nothing changes.
     */
    fun toggleMainDisplay() {
        when (this.videoDocType.value) {
            VideoDocType.VideoMain -> {
                videoDocType.value = VideoDocType.DocMain
            }
            VideoDocType.DocMain -> {
                videoDocType.value = VideoDocType.VideoMain
            }
            else -> {}
        }
    }

    /**
     * Leaving VideoOff always goes to DocMain, even if VideoMain was the mode before; an unset
     * value does nothing.
     */
    fun toggleVideoOff() {
        when (this.videoDocType.value) {
            VideoDocType.VideoOff -> {
                videoDocType.value = VideoDocType.DocMain
            }
            VideoDocType.DocMain,
            VideoDocType.VideoMain -> {
                videoDocType.value = VideoDocType.VideoOff
            }
            else -> {}
        }
    }

    fun retryPlayback() {
        DWLive.getInstance().reloadVideo()
        ToastUtil.showToast(getApplication(), "正在重试...")
    }

    /**
     * Clears the playback flags, the chat store and the announcement state; videoDocType,
     * userCount and the quality and line lists are left as they are.
     */
    fun resetState() {
        errorLiveData.value = false
        playingLiveData.value = false
        loadingLiveData.value = false
        chatManager.reset()
        roomState.value = Announcement(null, true)
    }

    fun sendChatMessage(message: String) {
        // Only an empty string is rejected, so a whitespace-only message still goes on to the
        // filter.
        if (message.isEmpty()) {
            ToastUtil.showToast(getApplication(), "消息为空")
            return
        }

        Timber.tag(roomLogTag).d("发送消息：$message")
        viewModelScope.launch {
            // The filter fails open: a null data field or any thrown exception counts as allowed,
            // e.g. a network error ends with the message sent publicly.
            val allowed = try {
                liveService.filterSpeakText(message).data ?: true
            } catch (e: Exception) {
                Timber.tag(roomLogTag).e(e, "消息过滤失败")
                true
            }
            Timber.tag(roomLogTag).i("消息过滤:$allowed")

            if (allowed) {
                DWLive.getInstance().sendPublicChatMsg(message)
            } else {
                ChatMessage().also {
                    it.message = message
                    it.userId = DWLive.getInstance().viewer.id
                    it.userName = DWLive.getInstance().viewer.name
                }.also {
                    chatManager.appendMessages(listOf(it))
                    barrageStore.post(it)
                }
            }
        }

    }
}
