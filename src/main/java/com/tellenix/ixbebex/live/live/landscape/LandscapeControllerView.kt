/*
 * Landscape control overlay for a live session. It inflates its layout, sends each button tap to
 * one optional listener, and offers setters the host calls to update the title, user count, chat
 * state, barrage icon and video/document switches. The base class's shown/hidden hooks slide the
 * top bar up and the bottom bar down by their own heights. If no listener is set, every tap is
 * ignored.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveLandscapeControllerViewBinding
import com.tellenix.ixbebex.live.live.BarrageType
import com.tellenix.ixbebex.live.live.LiveControllerView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.layoutInflaterOf

internal class LandscapeControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LiveControllerView(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout's children to this view at once. The top
     * and bottom bars are kept as fields so the show and hide animations can move them.
     */
    private val binding = LiveLandscapeControllerViewBinding.inflate(layoutInflaterOf(), this, true)
    private val topController = binding.topController
    private val bottomController = binding.bottomController
    /**
     * The click handlers ignore the clicked view and use a safe call, so a tap before any listener
     * is set does nothing.
     */
    private fun onBackClick(view: View) {
        eventListener?.onBackPressed()
    }

    private fun onMoreClick(view: View) {
        eventListener?.onMoreClick()
    }

    private fun onVideoDocSwitchClick(view: View) {
        eventListener?.onVideoDocSwitchClick()
    }

    private fun onVideoSwitchClick(view: View) {
        eventListener?.onVideoSwitchClick()
    }

    private fun onBarrageTypeClick(view: View) {
        eventListener?.onBarrageTypeClick()
    }

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * here; each method reference is bound to this instance.
     */
    init {
        binding.run {
            backButton.setOnClickListener(::onBackClick)
            moreButton.setOnClickListener(::onMoreClick)
            videoDocSwitch.setOnClickListener(::onVideoDocSwitchClick)
            videoSwitch.setOnClickListener(::onVideoSwitchClick)
            barrageType.setOnClickListener(::onBarrageTypeClick)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * The count is shown as plain decimal digits with no grouping, so 1200 becomes "1200".
     */
    fun setUserCount(userCount: Int) {
        binding.userCount.text = userCount.toString()
    }

    /**
     * Each call replaces the placeholder's click listener. The lambda reads eventListener at tap
     * time, so a listener set later still receives chat clicks.
     */
    fun setEnableChat(enableChat: Boolean) {
        binding.inputPlaceHolder.setChatEnabled(enableChat) {
            eventListener?.onChatInputClick()
        }

    }

    /**
     * The when covers the three BarrageType values shown and only swaps the icon; the click still
     * goes to onBarrageTypeClick.
     */
    fun setBarrageType(type: BarrageType) {
        binding.barrageType.setImageResource(
            when (type) {
                BarrageType.On -> R.drawable.live_barrage_on
                BarrageType.Off -> R.drawable.live_barrage_off
                BarrageType.OnlyTeacher -> R.drawable.live_barrage_only_teacher
            }
        )
    }

    /**
     * DocMain and VideoMain are handled the same way. VideoOff keeps the video switch visible with
     * the off icon. VideoOnly hides both switches without touching the icon, and any other value
     * leaves the views unchanged.
     */
    fun setVideoDocType(type: VideoDocType) {
        when (type) {
            VideoDocType.VideoOnly -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.GONE
            }

            VideoDocType.DocMain -> {
                binding.videoDocSwitch.visibility = View.VISIBLE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(true)
            }

            VideoDocType.VideoMain -> {
                binding.videoDocSwitch.visibility = View.VISIBLE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(true)
            }

            VideoDocType.VideoOff -> {
                binding.videoDocSwitch.visibility = View.GONE
                binding.videoSwitch.visibility = View.VISIBLE
                setVideoSwitchEnable(false)
            }

            else -> {}
        }
    }

    /**
     * This only swaps the drawable; the switch stays clickable and still reaches
     * onVideoSwitchClick.
     */
    private fun setVideoSwitchEnable(enabled: Boolean) {
        binding.videoSwitch.setImageResource(
            if (enabled) R.drawable.live_video_on else R.drawable.live_video_off
        )
    }

    /**
     * Assigned by the host; null means taps are dropped.
     */
    var eventListener: EventListener? = null

    interface EventListener {
        fun onBackPressed()
        fun onMoreClick()
        fun onVideoDocSwitchClick()
        fun onVideoSwitchClick()
        fun onBarrageTypeClick()
        fun onChatInputClick()
    }

    /**
     * Both bars animate back to their laid-out position, using a hardware layer only while the
     * animation runs.
     */
    override fun onControlsShown() {
        topController.animate().withLayer().translationY(0f).start()
        bottomController.animate().withLayer().translationY(0f).start()
    }

    // Slide the top bar up and the bottom bar down out of view.
    override fun onControlsHidden() {
        // The distance is the bar's current height, for example 120px moves the top bar to -120
        // and the bottom bar to +120. Before layout the height is 0, so nothing moves.
        topController.animate().withLayer().translationY(-topController.height.toFloat()).start()
        bottomController.animate().withLayer().translationY(bottomController.height.toFloat()).start()
    }
}
