/*
 * Provides a text view styled for one scrolling comment and a per-lane pool that hands these views
 * out and takes them back. A lane obtains a cell, binds it, animates it across, and then recycles
 * it. Pooled cells stay children of the lane and are hidden.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.LinkedList
import java.util.Queue

class BarrageCell private constructor(context: Context) : AppCompatTextView(context) {
    /**
     * Set while the cell sits in the pool; the lane skips such cells when it looks for its
     * rightmost comment.
     */
    var recycled: Boolean = false

    /**
     * Pixels per second chosen for the current run; the next cell in the same lane reads it to
     * time its own start.
     */
    var speed: Int = 0

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
        setShadowLayer(1.2f, 1.2f, 1.2f, Color.BLACK)
        setPadding(BarrageView.toPx(14f).toInt(), BarrageView.toPx(5f).toInt(), BarrageView.toPx(14f).toInt(), BarrageView.toPx(5f).toInt())
    }

    fun bind(barrage: Barrage) {
        text = barrage.text
        setTextColor(barrage.textColor)
        setBackgroundDrawable(barrage.backgroundDrawable)
    }

    internal class Factory(private val context: Context) {
        private val pool: Queue<BarrageCell> = LinkedList()

        fun obtain(): BarrageCell {
            return (pool.poll()
                ?: BarrageCell(context)).apply {
                visibility = View.VISIBLE
                recycled = false
            }
        }

        fun recycle(cell: BarrageCell) {
            pool.offer(cell)
            // GONE keeps the idle cell out of layout without removing it from its parent.
            cell.visibility = View.GONE
            cell.recycled = true
        }
    }
}
