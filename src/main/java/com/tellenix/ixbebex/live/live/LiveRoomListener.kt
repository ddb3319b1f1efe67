package com.tellenix.ixbebex.live.live

import androidx.annotation.UiThread
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView

/**
 * 直播间回调，主要用来监听直播状态的改变、弹幕、在线人数、聊天列表等信息的变化
 */
@UiThread
interface LiveRoomListener {

    /**
     * 直播开始
     */
    fun onLiveStarted()

    /**
     * 播放出错
     */
    fun onPlayError(msg: String?)

    /**
     * 在线人数改变
     */
    fun onOnlineCountChanged(count: Int)

    /**
     * 清晰度改变
     */
    fun onQualityListChanged(qualityList: List<LiveQualityInfo>, index: Int)

    /**
     * 是否启用课件
     */
    fun onDocEnabled(enable: Boolean)

    /**
     * 视频视图的改变
     */
    fun onVideoViewChanged(hdView: HDMediaView)

    /**
     * 历史聊天记录改变
     */
    fun onChatHistory(messages: List<ChatMessage>)

    /**
     * 静音状态改变
     */
    fun onMuteChanged(mute: Boolean)

    /**
     * 收到新的聊天信息
     */
    fun onChatMessage(msg: ChatMessage)

    /**
     * 线路列表改变
     */
    fun onLineListChanged(lineList: List<LiveLineInfo>, index: Int)

}
