package com.tellenix.ixbebex.rank

import androidx.recyclerview.widget.RecyclerView
import app.view.ViewRootHolder

/**
 * Keeps the binding so its views are reachable from the holder; itemView is the binding root.
 */
class RankViewHolder(val viewBinding: ViewRootHolder) :
        RecyclerView.ViewHolder(viewBinding.root)
