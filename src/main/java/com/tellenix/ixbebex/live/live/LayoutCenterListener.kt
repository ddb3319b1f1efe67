/*
 * Removes itself on its first layout change and clips the view to a round outline whose radius is
 * half the view's height.
 */
package com.tellenix.ixbebex.live.live

import android.view.View
import com.tellenix.view.clipRoundOutline

class LayoutCenterListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        clipRoundOutline(v, v.height / 2)
    }
}
