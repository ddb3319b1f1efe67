/*
 * Overlay that shows either a subscribe card or a status message for a live room, depending on the
 * given time range. updateState picks the panel and bindSubscribe fills the card. show and hide
 * toggle the whole overlay without changing which panel is chosen.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tellenix.ixbebex.live.databinding.LiveRoomStateViewBinding

class RoomStateView : FrameLayout {

    interface Listener {
        fun onBackPressed()
    }

    var eventListener: Listener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 阻断事件
        setOnClickListener {
            // do nothing
        }
        binding.backButton.setOnClickListener {
            eventListener?.onBackPressed()
        }
    }

    /**
     * Inflated into this view with attachToParent set to true, so no addView is needed; property
     * initializers run before the secondary constructor body, so the back button listener can use
     * it.
     */
    private val binding: LiveRoomStateViewBinding = LiveRoomStateViewBinding.inflate(layoutInflaterOf(), this, true)

     private fun setStateText(string:String){
        binding.stateText.text = string
    }

    fun updateState(state: LiveActivityVM.LiveTimeRange) {
        // Both panels are cleared first so that exactly one is visible after the when.
        binding.subscribeView.isGone = true
        binding.stateContainer.isGone = true
        // 判断当前时间的状态，展示是预约界面，等待直播界面，还是直播结束界面
        when(state) {
            LiveActivityVM.LiveTimeRange.Before -> {
                binding.subscribeView.isVisible =  true
            }
            LiveActivityVM.LiveTimeRange.InRange -> {
                binding.stateContainer.isVisible = true
                setStateText("待直播")
            }
            else -> {
                binding.stateContainer.isVisible = true
                setStateText("直播已结束")
            }
        }
    }

    fun bindSubscribe(config: LiveRoomConfig, onSubscribeClick:() -> Unit) {
        binding.subscribeView.bind(config,onSubscribeClick)
    }

    fun hide() {
        isVisible = false
    }

    fun show() {
        isVisible = true
    }
}
