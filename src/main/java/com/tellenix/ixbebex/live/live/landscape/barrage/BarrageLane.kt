/*
 * Provides one horizontal track in which comments scroll from just past the right edge to just
 * past the left edge at random speeds. A new cell waits for its layout to learn its width, then
 * gets a linear animation whose start is delayed so it keeps a gap behind the previous cell. When
 * the animation ends, the cell goes back to the pool. The lane counts as available only once its
 * rightmost live cell has fully entered, and its height is fixed to that of one cell.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import kotlin.random.Random

@SuppressLint("ViewConstructor")
class BarrageLane(context: Context) : FrameLayout(context) {
    private val factory = BarrageCell.Factory(context)

    // Height of a single cell measured with placeholder text
    private val laneHeight: Int by lazy {
        // The cell is measured with up to 2000 px each way, and its measured height becomes the
        // lane height.
        factory.obtain().apply {
            bind(Barrage("PlaceHolder", Color.WHITE, null))
            measure(
                MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST)
            )
        }.measuredHeight
    }

    init {
        setWillNotDraw(true)
    }

    private val cellSequence
        get() = children.map { it as BarrageCell }

    private fun scrollCell(cell: BarrageCell, lastBarrage: BarrageCell?) {
        // Starts just beyond the right edge so it slides in; its width after bind is not known
        // yet, hence the wait for layout.
        cell.x = width.toFloat()
        cell.requestLayout()
        cell.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself makes the timing run once per scroll and not again on later
                // relayouts.
                view.removeOnLayoutChangeListener(this)
                // Duration
                val speed = Random.nextInt(0, 300) + 400
                // Speed is 400 to 699 px/s over lane width plus cell width; for example, (1000 +
                // 200) px at 500 px/s gives 2400 ms.
                val duration = (width + cell.width) / speed.toFloat() * 1000
                // Delay
                val delay = if (lastBarrage != null && speed > lastBarrage.speed) {
                    // 依次发射
                    (BarrageView.toPx(8f) + (speed - lastBarrage.speed) * (lastBarrage.x + lastBarrage.width) / lastBarrage.speed) / speed * 1000
                } else {
                    // 同时发射
                    BarrageView.toPx(8f) / speed * 1000
                }
                // The delay above covers two cases. When this cell is faster, it adds 8 dp to the
                // distance it gains while the previous tail travels x + width at its own speed.
                // For example, at density 3, with the previous cell at 400 px/s and its tail at
                // 800 px, speed 500 gives (24 + 100 × 800 / 400) / 500 s = 448 ms. Otherwise the
                // delay covers only 8 dp, which is 48 ms.
                cell.speed = speed

                cell.animate().withLayer().setInterpolator(LinearInterpolator()).run {
                    x(-cell.width.toFloat())
                    startDelay = delay.toLong()
                    setDuration(duration.toLong())
                    withEndAction {
                        // Returns the cell to the pool hidden but still a child, so a later obtain
                        // can reuse it without adding it again.
                        factory.recycle(cell)
                    }
                }.start()
            }
        })
    }

    /**
     * Rightmost cell still in play, or null when there are no children or every child is pooled.
     */
    private val lastBarrage
        get() = cellSequence
            .filter { !it.recycled }
            .maxByOrNull { it.x }

    val isAvailable: Boolean
        get() {
            if (!isLaidOut) {
                return false
            }
            val lastBarrage = lastBarrage ?: return true
            // A cell that was just bound and is not yet laid out has an unknown width, so the lane
            // reports busy.
            if (lastBarrage.isLayoutRequested) {
                return false
            }
            if (!lastBarrage.isLaidOut) {
                return false
            }
            // True only after the cell's right edge is inside the lane; for example, lane 1000, x
            // 850 and cell 200 give 1050, so the lane is not yet available.
            return lastBarrage.x + lastBarrage.width < width

        }

    fun addBarrage(barrage: Barrage) {
        // Read before obtain because a pooled cell is already a child. Once obtained it becomes
        // non-recycled while keeping its old x, so reading afterwards could pick it as its own
        // predecessor.
        val lastBarrage = lastBarrage
        val cell = factory.obtain()
        // Pooled cells remain children, so only a new cell, or one held by another parent, needs
        // adding.
        if (cell.parent == null) {
            addView(cell)
        } else if (cell.parent != this) {
            (cell.parent as? ViewGroup)?.removeView(cell)
            addView(cell)
        }
        cell.bind(barrage)
        scrollCell(cell, lastBarrage)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always forced to one cell's height, whatever the parent asks, while width
        // follows the parent.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(laneHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Cells added without params wrap their content instead of matching the frame, so cell
        // width is text width plus padding.
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
