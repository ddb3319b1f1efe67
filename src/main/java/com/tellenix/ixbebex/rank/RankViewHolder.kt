/*
 * Recycler view holder that keeps a binding and shows its root.
 */
package com.tellenix.ixbebex.rank

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RankViewHolder(val viewBinding: ViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
