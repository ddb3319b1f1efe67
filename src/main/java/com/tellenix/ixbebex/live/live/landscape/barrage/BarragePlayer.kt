/*
 * Holds a queue of pending barrages and connects it to one view at a time through a provider that
 * polls the queue head. Playing state is read from and written to the attached view. With no view
 * attached, it reads false and writes nothing.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import androidx.annotation.UiThread
import java.util.LinkedList
import java.util.Queue

/**
 * 弹幕播放器。
 *
 * 该类负责管理[BarrageConsumer]和弹幕队列。
 */
@UiThread
class BarragePlayer {

    private val queue: Queue<Barrage> = LinkedList<Barrage>()

    private val provider: BarrageProvider = object : BarrageProvider {
        override fun next() = queue.poll()
    }

    private var consumer: BarrageConsumer? = null

    fun enqueue(barrages: List<Barrage>) {
        barrages.forEach {
            queue.offer(it)
        }
    }

    val isPlaying: Boolean
        get() = consumer?.isPlaying ?: false

    fun attachView(barrageView: BarrageView) {
        // Detaches the previous view first so it stops draining the shared queue.
        consumer?.setProvider(null)
        consumer = barrageView.barrageConsumer
        consumer?.setProvider(provider)
    }

    fun setPlaying(playing: Boolean) {
        consumer?.isPlaying = playing
    }


}
