/*
 * Binds a fixed list of orders to card rows: rounded corners, date, name, count, price, a
 * shipping-status label and a button that opens ExpressActivity for that order. The list is kept
 * as passed in and never changed here, so getItemCount is simply its size.
 */
package com.tellenix.ixbebex.order.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.util.TimeUtils2
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.order.databinding.OrderListItemBinding
import com.tellenix.ixbebex.order.list.express.ExpressActivity

class OrderListAdapter(private val orders: List<OrderList.Order>) : RecyclerView.Adapter<OrderListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListViewHolder {

        val itemBinding = OrderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderListViewHolder(itemBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrderListViewHolder, position: Int) {

        val item = orders[position]

        holder.binding.root.clipRoundOutlineByRadius(DpConverter(10f))
        holder.binding.date.text = "订单时间：${TimeUtils2.formatDateTime(item.date)}"
        holder.binding.title.text = item.name
        holder.binding.count.text = "数量：${item.count}"
        holder.binding.price.text = "¥ ${item.price}"
        // The price is shown only when item.isNotEsamOrder() returns true.
        holder.binding.price.isVisible = item.isNotEsamOrder()

        holder.binding.packageContainer.isVisible = item.isExpress
        // The three known status codes map to display labels; any other value is shown unchanged.
        holder.binding.packageState.text = item.orderStatus.run {
            when (this) {
                "否" -> "待发货"
                "是" -> "已发货"
                "半发" -> "部分发货"
                else -> this
            }
        }
        // The button shows only when expressList has at least one entry. A null or empty list
        // hides it, but the click listener below is still set.
        holder.binding.lookPackage.isVisible = !item.expressList.isNullOrEmpty()

        holder.binding.lookPackage.setOnClickListener { ExpressActivity.start(it.context,item)}
    }

    override fun getItemCount(): Int {
        return orders.size
    }
}
