/*
 * Helpers for getting a view's inflater and swapping a group's only child.
 */
package com.tellenix.ixbebex.live.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun View.layoutInflaterOf(): LayoutInflater {
    return LayoutInflater.from(context)
}


fun ViewGroup.replaceWith(view: View) {
    removeAllViews()
    val parent = view.parent
    // Detaching first stops addView from failing on a view that already has a parent.
    if (parent is ViewGroup) {
        parent.removeView(view)
    }
    addView(view)
}
