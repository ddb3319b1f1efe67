package com.tellenix.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps its view binding.
 */
class BindingViewHolder<VB>(val binding: VB, root: View) : RecyclerView.ViewHolder(root)
