/*
 * Holds the replay's two surfaces, a black video frame and a document view, and drives playback on
 * the shared DWLiveReplay instance. The init block hands the handler, as a DWLiveReplayListener,
 * to setReplayParams. Chat history that reaches onChatMessage is republished as LiveData for the
 * chat page. startPlay resumes from the position the view model saved. The switched flag only
 * records which surface is in the main view; the room view flips it. release stops and then
 * destroys the replay, so it belongs at the very end.
 */
package com.tellenix.ixbebex.live.replay

import android.graphics.Color
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener
import com.bokecc.sdk.mobile.live.widget.DocView
import com.tellenix.contract.util.AppExecutors

/**
 * 回放的播放核心：持有视频画面和文档画面，控制回放的播放、暂停、跳转，
 * 并把回放的聊天记录交给聊天页。视频与文档是否互换位置也记在这里。
 */
class ReplayCoreHandler(activity: FragmentActivity, private val viewModel: ReplayViewModel) : DWLiveReplayListener {
    private val replay: DWLiveReplay
        get() = DWLiveReplay.getInstance()

    /**
     * 视频画面
     */
    val playerFrame: FrameLayout = FrameLayout(activity).apply { setBackgroundColor(Color.BLACK) }

    /**
     * 文档画面
     */
    val docView: DocView = DocView(activity)

    /**
     * 回放的聊天记录
     */
    val chatMessages = MutableLiveData<List<ChatMessage>>(emptyList())

    private var switched = false

    init {
        replay.setReplayParams(this)
    }

    override fun onChatMessage(messages: List<ChatMessage>) {
        // LiveData's value may only be set on the main thread, so the update is posted there; each
        // call replaces the whole list rather than appending to it.
        AppExecutors.getMainThreadExecutor().execute { chatMessages.value = messages }
    }

    /**
     * 开始或继续播放；刚登录的回放从上次保存的位置开始
     */
    fun startPlay() {
        // Position 0 counts as a fresh start: a saved 90000 ms seeks to 90 s before start, while a
        // saved 0 plays from the beginning.
        if (replay.currentPosition == 0L) {
            val saved = viewModel.getSavedPosition()
            if (saved > 0) {
                replay.seekTo(saved)
            }
        }
        replay.start()
    }

    fun pause() {
        replay.pause()
    }

    fun isPlaying(): Boolean = replay.isPlaying

    fun seekTo(position: Long) {
        replay.seekTo(position)
    }

    fun getDuration(): Long = replay.duration

    fun getCurrentPosition(): Long = replay.currentPosition

    /**
     * true 表示视频在主画面、文档在小窗
     */
    fun isSwitched(): Boolean = switched

    fun setSwitched(switched: Boolean) {
        this.switched = switched
    }

    fun release() {
        replay.stop()
        replay.onDestroy()
    }
}
