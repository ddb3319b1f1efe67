/*
 * Keeps a row's binding next to its root and routes taps on registered children to the adapter
 * through onChildClick.
 */
package com.tellenix.base

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps its view binding.
 */
class BindingViewHolder<VB>(val binding: VB, root: View) : RecyclerView.ViewHolder(root) {
    internal var onChildClick: ((View, Int) -> Unit)? = null

    /** A tap on the child [viewId] goes to the adapter's item child click listener. */
    fun addOnClickListener(@IdRes viewId: Int): BindingViewHolder<VB> {
        // The !! fails when viewId is absent; the position is read at tap time, so it follows
        // later moves.
        itemView.findViewById<View>(viewId)!!.setOnClickListener { v -> onChildClick?.invoke(v, bindingAdapterPosition) }
        return this
    }
}
