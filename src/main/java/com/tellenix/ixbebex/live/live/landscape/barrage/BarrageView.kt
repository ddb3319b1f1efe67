/*
 * Stacks lanes vertically and moves at most one barrage from the provider into a randomly chosen
 * free lane on every frame of an endlessly repeating animator. The animator's paused state is the
 * playing state. Window focus and the consumer both pause or resume it, attaching starts it and
 * detaching cancels it. Lanes are rebuilt by setLaneCount, and a player hooks in through the
 * consumer object.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * 弹幕主播放器。
 *
 * 运行于主线程。
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val lanes = ArrayList<BarrageLane>()

    private var provider: BarrageProvider? = null

    /**
     * Used only as a frame clock; its 0 to 100 values are ignored.
     */
    private val animator = ValueAnimator.ofInt(0, 100).apply {
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            dispatchBarrage()
        }
        start()
    }

    internal val barrageConsumer = object : BarrageConsumer {
        override var isPlaying: Boolean
            get() = !animator.isPaused
            set(value) {
                this@BarrageView.setPlaying(value)
            }

        override fun setProvider(value: BarrageProvider?) {
            provider = value
        }
    }

    init {
        orientation = VERTICAL
        setWillNotDraw(true)
    }

    private fun dispatchBarrage() {
        if (!isAttachedToWindow) {
            return
        }
        if (!isLaidOut) {
            return
        }
        val availableLanes = lanes.filter { it.isAvailable }
        // A lane is chosen before polling, so nothing is taken from the queue when every lane is
        // busy.
        val lane = availableLanes.randomOrNull() ?: return
        val barrage = provider?.next() ?: return
        lane.addBarrage(barrage)
    }

    private fun setPlaying(playing: Boolean) {
        if (playing) {
            animator.resume()
        } else {
            animator.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Losing window focus pauses dispatch, and regaining it resumes dispatch.
        setPlaying(hasWindowFocus)
    }

    fun setLaneCount(count: Int) {
        val margin = toPx(2f)
        // Old lanes are dropped along with their cells before the new set is built.
        lanes.clear()
        removeAllViews()
        repeat(count) {
            val lane = BarrageLane(context)
            val layoutParams = generateLayoutParams(
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            )
            // Each lane, the first included, gets a 2 dp gap above it.
            layoutParams.topMargin = margin.toInt()
            addView(lane, layoutParams)
            lanes.add(lane)
        }
    }

    companion object {
        /**
         * Converts using the system display metrics rather than this view's context.
         */
        fun toPx(dp: Float) = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }
}
