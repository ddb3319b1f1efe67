/*
 * Holds an inflated express item binding so ExpressAdapter can fill its views.
 */
package com.tellenix.ixbebex.order.list.express

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.order.databinding.OrderExpressItemBinding

class ExpressViewHolder(val binding: OrderExpressItemBinding) : RecyclerView.ViewHolder(binding.root)
