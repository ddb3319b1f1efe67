package com.tellenix.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Float pixels from system display metrics, e.g. 16 at density 2.0 gives 32f.
 */
val Number.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * The same conversion, for callers that write it as a call.
 */
fun Number.toPx(): Float = this.toPx
