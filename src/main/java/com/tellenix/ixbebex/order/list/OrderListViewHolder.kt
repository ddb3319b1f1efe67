/*
 * Holds an inflated order list item binding so an adapter can reach its views directly.
 */
package com.tellenix.ixbebex.order.list

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.order.databinding.OrderListItemBinding

class OrderListViewHolder(
    val binding: OrderListItemBinding
) : RecyclerView.ViewHolder(binding.root)
