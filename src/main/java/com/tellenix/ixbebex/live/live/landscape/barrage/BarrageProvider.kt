package com.tellenix.ixbebex.live.live.landscape.barrage

/**
 * 弹幕提供器。
 *
 * 用于拉起一条弹幕。
 */
internal fun interface BarrageProvider {
    /**
     * Returns null when nothing is waiting, and the caller then skips this tick.
     */
    fun next(): Barrage?
}
