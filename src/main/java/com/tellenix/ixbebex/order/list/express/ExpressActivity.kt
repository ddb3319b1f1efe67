/*
 * Shows the delivery address and the parcel list of one order passed in through the intent. start
 * puts the order into the intent as a serializable extra, and onCreate reads it lazily. onCreate
 * then fills the rounded address card and hands the order's express entries to ExpressAdapter.
 * ExpressItemDecoration spaces the parcel cards.
 */
package com.tellenix.ixbebex.order.list.express

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.order.databinding.OrderExpressActivityBinding
import com.tellenix.ixbebex.order.list.OrderList

class ExpressActivity : AppCompatActivity() {

    private val binding by lazy {
        OrderExpressActivityBinding.inflate(layoutInflater)
    }

    /**
     * The extra is read under the same key as EXTRA_ORDER, so the activity must be opened through
     * start. Otherwise the extra is null and the cast to a non-null type throws.
     */
    private val order: OrderList.Order by lazy {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        intent.getSerializableExtra("order") as OrderList.Order
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(ExpressItemDecoration())
            }

            with(addressContainer) {
                clipRoundOutlineByRadius(DpConverter(10f))
            }

            address.text = order.orderAddr
            receiveInfo.text = "${order.orderAddrUserName},${order.orderAddrPhone}"

            // 物流信息
            with(recyclerView) {
                // An order with no express data shows an empty list instead of failing.
                adapter = ExpressAdapter(order.expressList ?: emptyList())
            }
        }
    }

    /**
     * 物流列表的ItemDecoration，只有第一个条目有上边距
     */
    private class ExpressItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // Only position 0 gets a top offset, while every item gets a 14dp bottom offset. So
            // the first card sits 14dp below the top, and two neighbouring cards are 14dp apart
            // rather than 28dp.
            val adapterPosition = parent.getChildAdapterPosition(view)
            val dp14Px = DpConverter(14f).toPx().toInt()
            if (adapterPosition == 0) {
                outRect.top = dp14Px
            }
            outRect.left = dp14Px
            outRect.right = dp14Px
            outRect.bottom = dp14Px
        }
    }

    companion object {
        private const val EXTRA_ORDER = "order"

        @JvmStatic
        fun start(context: Context, order: OrderList.Order) {
            val intent = Intent(context, ExpressActivity::class.java)
                .putExtra(EXTRA_ORDER, order)
            context.startActivity(intent)
        }
    }
}
