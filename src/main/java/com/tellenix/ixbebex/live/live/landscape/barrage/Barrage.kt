/*
 * Immutable content of one scrolling comment, which a cell shows through bind.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

import android.graphics.drawable.Drawable

data class Barrage(
    val text: CharSequence,
    val textColor: Int,
    val backgroundDrawable: Drawable? = null
)
