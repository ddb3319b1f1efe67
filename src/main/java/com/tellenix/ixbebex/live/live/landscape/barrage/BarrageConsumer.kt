/*
 * Lets a player pause or resume a view and hand it the provider it drains.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

internal interface BarrageConsumer {

    var isPlaying: Boolean

    fun setProvider(provider: BarrageProvider?)

}
