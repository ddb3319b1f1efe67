/*
 * Extends LinearLayoutManager with a smooth scroll whose scroller caps how long it animates. Each
 * step lasts 100 to 400 ms. onStart records the start time, and both onSeekTargetStep and
 * onTargetFound check how long the scroll has run. Once more than 400 ms have passed, the scroller
 * stops and the list jumps straight to the last item, even if a different position was requested.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ChatLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                // Belongs to this one scroller instance, so every call to smoothScrollToPosition
                // starts a fresh timer.
                private var lastScrollTime = 0L

                private fun scrollToEndIfSlow() {
                    // 平滑滚动超过 0.4 秒后停止, 改用 scrollToPosition 直接跳到最后一项
                    val currentTime = SystemClock.uptimeMillis()
                    // Example: a scroll started at uptime 1000 and checked at 1450 has run 450 ms,
                    // which is over 400, so it stops and jumps.
                    if (currentTime - lastScrollTime > 400) {
                        stop()
                        // The jump is posted to the next animation frame, after stop() has ended
                        // the current smooth scroll.
                        postOnAnimation {
                            this@ChatLayoutManager.scrollToPosition(itemCount - 1)
                        }
                    }
                }

                // Example: a base time of 30 ms becomes 100, and 900 ms becomes 400.
                override fun calculateTimeForScrolling(dx: Int): Int {
                    // 滚动时间限制在 100 到 400 毫秒之间
                    return super.calculateTimeForScrolling(dx).coerceAtLeast(100).coerceAtMost(400)
                }

                override fun onSeekTargetStep(
                    dx: Int, dy: Int, state: RecyclerView.State, action: Action
                ) {
                    super.onSeekTargetStep(dx, dy, state, action)
                    scrollToEndIfSlow()
                }

                override fun onStart() {
                    super.onStart()
                    lastScrollTime = SystemClock.uptimeMillis()
                }

                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                    super.onTargetFound(targetView, state, action)
                    scrollToEndIfSlow()
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
