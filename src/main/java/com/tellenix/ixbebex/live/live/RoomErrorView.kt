/*
 * Error overlay with retry and back buttons that pass taps to an optional eventListener; when no
 * listener is set, taps do nothing.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tellenix.ixbebex.live.databinding.LiveRoomErrorViewBinding

class RoomErrorView : FrameLayout {

    interface Listener {
        fun onRetry()

        fun onBack()
    }

    var eventListener: Listener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Using binding here triggers its lazy inflation before the buttons are wired.
        addView(binding.root)
        // 阻断事件
        setOnClickListener {
            // do nothing
        }

        binding.button.setOnClickListener{
            eventListener?.onRetry()
        }
        binding.backButton.setOnClickListener {
            eventListener?.onBack()
        }
    }

    private val binding  : LiveRoomErrorViewBinding by lazy {
        LiveRoomErrorViewBinding.inflate(layoutInflaterOf())
    }
}
