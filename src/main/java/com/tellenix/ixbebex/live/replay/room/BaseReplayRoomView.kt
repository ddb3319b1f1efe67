/*
 * Gives replay control overlays one callback interface, so the hosting page handles back, full
 * screen, reopening the small window and swapping; subclasses call it through statusListener,
 * which stays null until set.
 */
package com.tellenix.ixbebex.live.replay.room

import android.content.Context
import android.widget.FrameLayout

/**
 * 回放播放区域的控制层，把返回、全屏、小窗、切换画面交给页面处理
 */
abstract class BaseReplayRoomView(context: Context) : FrameLayout(context) {

    interface ReplayRoomStatusListener {
        fun onBack()

        fun onFullScreen()

        /**
         * 重新打开已关闭的小窗
         */
        fun onShowFloat()

        /**
         * @param needSwitch true 视频到主画面、文档到小窗；false 反过来
         */
        fun onSwitch(needSwitch: Boolean)
    }

    protected var statusListener: ReplayRoomStatusListener? = null

    fun setReplayRoomStatusListener(listener: ReplayRoomStatusListener) {
        statusListener = listener
    }
}
