/*
 * Portrait overlay for the live player: it inflates its layout into itself and forwards each
 * button tap to an optional ControllerEventListener. Callers push state in through setTitle,
 * setUserCount and setVideoDocType, which decides which switches show and which video icon they
 * use. LiveControllerView calls onControlsShown and onControlsHidden, which slide the top and
 * bottom bars in from or out past their edges.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LivePortraitControllerViewBinding
import com.tellenix.ixbebex.live.live.LiveControllerView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.layoutInflaterOf

internal class PortraitControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LiveControllerView(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It must
     * stay declared before topController and bottomController, because property initializers run
     * in order and those read from binding.
     */
    private val binding: LivePortraitControllerViewBinding =
        LivePortraitControllerViewBinding.inflate(layoutInflaterOf(), this, true)
    private val topController = binding.topController
    private val bottomController = binding.bottomController
    /**
     * Taps that arrive while this is null are dropped by the safe calls in init.
     */
    var eventListener: ControllerEventListener? = null

    init {
        binding.backButton.setOnClickListener {
            eventListener?.onBackPressed()
        }
        binding.moreButton.setOnClickListener {
            eventListener?.onMoreClick()
        }
        binding.videoDocSwitch.setOnClickListener {
            eventListener?.onDocSwitchClick()
        }
        binding.videoSwitch.setOnClickListener {
            eventListener?.onVideoSwitchClick()
        }
        binding.fullscreenButton.setOnClickListener {
            eventListener?.onFullscreenClick()
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setUserCount(count: Int) {
        binding.userCount.text = count.toString()
    }

    /**
     * Changes only the icon; the click listener on videoSwitch stays the same.
     */
    private fun setVideoSwitchEnable(enable: Boolean) {
        val iconRes = if (enable) R.drawable.live_video_on else R.drawable.live_video_off
        binding.videoSwitch.setImageResource(iconRes)
    }

    /**
     * VideoOnly hides both switches; DocMain and VideoMain show both with the "on" icon; VideoOff
     * keeps only the video switch, with the "off" icon. Any other value leaves visibility and
     * icons as they were.
     */
    fun setVideoDocType(type: VideoDocType) {
        when (type) {
            VideoDocType.VideoOnly -> {
                binding.videoDocSwitch.isVisible = false
                binding.videoSwitch.isVisible = false
            }

            VideoDocType.DocMain -> {
                binding.videoDocSwitch.isVisible = true
                binding.videoSwitch.isVisible = true
                setVideoSwitchEnable(true)
            }

            VideoDocType.VideoMain -> {
                binding.videoDocSwitch.isVisible = true
                binding.videoSwitch.isVisible = true
                setVideoSwitchEnable(true)
            }

            VideoDocType.VideoOff -> {
                binding.videoDocSwitch.isVisible = false
                binding.videoSwitch.isVisible = true
                setVideoSwitchEnable(false)
            }

            else -> {}
        }
    }

    /**
     * Translation 0 returns both bars to their laid-out positions; withLayer draws them on a
     * hardware layer while they move.
     */
    override fun onControlsShown() {
        topController.animate()
            .withLayer()
            .translationY(0f)
            .start()
        bottomController.animate()
            .withLayer()
            .translationY(0f)
            .start()
    }

    /**
     * Each bar moves by its own height, so it leaves the screen fully: a 120 px top bar goes to
     * -120 and a 120 px bottom bar to +120. Before the first layout the heights are 0 and nothing
     * moves.
     */
    override fun onControlsHidden() {
        topController.animate()
            .withLayer()
            .translationY(-topController.height.toFloat())
            .start()
        bottomController.animate()
            .withLayer()
            .translationY(bottomController.height.toFloat())
            .start()
    }

    /**
     * One callback per button wired in init.
     */
    interface ControllerEventListener {
        fun onDocSwitchClick()
        fun onVideoSwitchClick()
        fun onMoreClick()
        fun onFullscreenClick()
        fun onBackPressed()
    }
}
