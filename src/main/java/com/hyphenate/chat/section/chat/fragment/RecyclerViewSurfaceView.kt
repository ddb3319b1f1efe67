/*
 * Draws this FrameLayout's children on top of a RecyclerView instead of in its own drawing pass.
 * Its dispatchDraw draws nothing; the exposed itemDecoration draws the children in onDrawOver and
 * remembers that RecyclerView, so changes in a child repaint it.
 */
package com.hyphenate.chat.section.chat.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

@SuppressLint("ViewConstructor")
class RecyclerViewSurfaceView(context: Context) : FrameLayout(context) {
    private var recyclerViewRef: WeakReference<RecyclerView>? = null
    val itemDecoration:RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // A weak reference, so this view does not keep the RecyclerView alive; it is refreshed
            // on every draw.
            recyclerViewRef = WeakReference(parent)
            superDispatchDraw(c)
        }
    }

    private fun superDispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        // Before the first onDrawOver the reference is null, so nothing is repainted.
        recyclerViewRef?.get()?.invalidate()
    }

    // Children are drawn over the RecyclerView by itemDecoration instead
    @SuppressLint("MissingSuperCall")
    override fun dispatchDraw(canvas: Canvas) {
    }
}
