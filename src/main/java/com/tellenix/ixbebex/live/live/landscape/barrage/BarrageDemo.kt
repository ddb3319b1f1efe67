/*
 * Drives a view with made-up comments for testing. A main-thread loop reschedules itself and
 * enqueues one random text and colour at a time into a player attached to a six-lane view.
 * Clicking the view toggles playing, start must run before anything plays, and stop only halts the
 * loop.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

internal class BarrageDemo(
    private val barrageView: BarrageView,
    private val barragePlayer: BarragePlayer,
) {

    private val handler = Handler(Looper.getMainLooper())

    private val sampleTexts = listOf(
        "中午吃热干面",
        "这道题选A",
        "老师讲一下中医助理二试考啥",
        "A",
        "卡的话，重启手机试一下",
        "王老师：同学们注意看，这块要考的",
    )
    private val sampleColors = listOf(Color.WHITE, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN)

    private val counter = AtomicInteger()

    private fun sendSample() {

        val barrage = Barrage(
            "${counter.getAndIncrement()}.${sampleTexts.random()}",
            sampleColors.random()
        )
        barragePlayer.enqueue(listOf(barrage))
        // The loop reschedules itself after 50 to 199 ms, so it keeps running until its callbacks
        // are removed.
        handler.postDelayed({
            sendSample()
        }, Random.nextLong(50, 200))

    }

    fun start() {
        counter.set(0)
        // Clears any loop left by an earlier start, so a second call does not run two loops at
        // once.
        handler.removeCallbacksAndMessages(null)
        barrageView.keepScreenOn = true
        barrageView.setLaneCount(6)
        barragePlayer.attachView(barrageView)
        sendSample()
        barrageView.setOnClickListener {
            barragePlayer.setPlaying(!barragePlayer.isPlaying)
        }
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
