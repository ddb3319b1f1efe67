/*
 * Overlays the replay with a top bar (back, title) and a bottom bar (play/pause, seek bar, time,
 * swap or reopen button, full screen), all read from and acting on ReplayCoreHandler. A one-second
 * ticker runs while the view is attached and calls refresh, which redraws the controls from the
 * core and detects the end of playback. Play, pause, seek and the swap flag go to the core; back,
 * full screen, reopen and swap are reported through statusListener. initRoom sets whether swapping
 * is offered, and setSwitchText turns the swap button into a reopen button and back.
 */
package com.tellenix.ixbebex.live.replay.room

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.tellenix.ixbebex.live.replay.ReplayCoreHandler
import com.tellenix.ixbebex.live.replay.ReplayViewModel
import com.tellenix.ui.DpConverter
import java.util.Locale

/**
 * 回放播放区域的控制层：返回、标题，播放/暂停、进度、时间、切换画面/打开小窗、全屏。
 * 播放到结尾时通知完成监听。
 */
class ReplayRoomView(
    activity: FragmentActivity,
    private val core: ReplayCoreHandler,
    viewModel: ReplayViewModel
) : BaseReplayRoomView(activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val title = label("")
    private val playButton = label("播放")
    private val timeText = label("00:00/00:00")
    private val seekBar = SeekBar(activity)
    private val switchButton = label("切换画面")
    private val fullscreenButton = label("全屏")
    private var onComplete: (() -> Unit)? = null
    /**
     * True while the small window is closed; the swap button then reopens it instead of swapping.
     */
    private var floatClosed = false
    private var wasPlaying = false
    /**
     * True while the user drags the seek bar, so refresh does not pull the thumb back under the
     * finger.
     */
    private var tracking = false

    /**
     * Refreshes, then reposts itself every 1000 ms until onDetachedFromWindow removes it.
     */
    private val ticker = object : Runnable {
        override fun run() {
            refresh()
            handler.postDelayed(this, 1000)
        }
    }

    init {
        val pad = DpConverter(10f).toPx().toInt()
        val top = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#66000000"))
            addView(label("返回").apply { setOnClickListener { statusListener?.onBack() } })
            addView(title, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { leftMargin = pad })
        }
        addView(top, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        val bottom = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#66000000"))
            addView(playButton)
            addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(timeText)
            addView(switchButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = pad })
            addView(fullscreenButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = pad })
        }
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))

        playButton.setOnClickListener {
            // Refreshes at once so the button text changes without waiting for the next tick.
            if (core.isPlaying()) core.pause() else core.startPlay()
            refresh()
        }
        fullscreenButton.setOnClickListener { statusListener?.onFullScreen() }
        switchButton.setOnClickListener {
            // A reopen click resets the text and floatClosed first and leaves the swap flag
            // unchanged.
            if (floatClosed) {
                setSwitchText(false)
                statusListener?.onShowFloat()
            } else {
                // Flips the stored flag, then reports the new value: from false the page gets
                // onSwitch(true), video to the main view.
                core.setSwitched(!core.isSwitched())
                statusListener?.onSwitch(core.isSwitched())
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {
                tracking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                tracking = false
                // The bar counts whole seconds, so progress 62 seeks to 62000 ms and seeks always
                // land on whole seconds.
                core.seekTo(bar.progress * 1000L)
                refresh()
            }
        })
        // Observed with the activity's lifecycle, so the title follows the current replay and
        // observation ends when the activity is destroyed.
        viewModel.currentReplayLiveData.observe(activity) { title.text = it.title }
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    /**
     * @param videoOnly 只有视频的回放没有文档，不能切换画面
     * @param noDoc 同上，回放没有文档
     */
    fun initRoom(videoOnly: Boolean, noDoc: Boolean) {
        // The button shows only when both flags are false.
        switchButton.isVisible = !videoOnly && !noDoc
        refresh()
    }

    fun setCompelteListener(listener: () -> Unit) {
        onComplete = listener
    }

    /**
     * @param floatClosed true 小窗已关闭，按钮用来重新打开小窗；false 按钮用来切换画面
     */
    fun setSwitchText(floatClosed: Boolean) {
        this.floatClosed = floatClosed
        switchButton.text = if (floatClosed) "打开小窗" else "切换画面"
    }

    fun isVideoSwitched(): Boolean = core.isSwitched()

    private fun refresh() {
        val playing = core.isPlaying()
        val duration = core.getDuration()
        val position = core.getCurrentPosition()
        playButton.text = if (playing) "暂停" else "播放"
        timeText.text = "${format(position)}/${format(duration)}"
        if (!tracking) {
            // The bar works in seconds: duration 125500 ms gives max 125, and position 62300 ms
            // gives progress 62.
            seekBar.max = (duration / 1000).toInt()
            seekBar.progress = (position / 1000).toInt()
        }
        // 播放中到了结尾：回放完成
        if (wasPlaying && !playing && duration > 0 && position >= duration) {
            // A playing refresh before this one and a known duration are both required, so a
            // mid-way pause or an unloaded replay never fires it; wasPlaying then turns false, so
            // it fires once per end.
            onComplete?.invoke()
        }
        wasPlaying = playing
    }

    private fun format(ms: Long): String {
        // Minutes are not capped at 60: 3725000 ms is 3725 s and prints as 62:05; fractions of a
        // second are dropped.
        val seconds = ms / 1000
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        handler.post(ticker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(ticker)
    }
}
