/*
 * Shows the user's orders in a vertical list. onCreate inflates the binding, attaches observers to
 * the view model's pageState and orders, then starts a load. Each orders emission builds a fresh
 * OrderListAdapter, and the page-state view's retry calls loadOrders again, so loading can repeat
 * while the activity lives.
 */
package com.tellenix.ixbebex.order.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.DpConverter
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.databinding.OrderListActivityBinding

class OrderListActivity : BaseActivity2() {

    private val binding by lazy {
        OrderListActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: OrderListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindContent(binding)
        viewModel.loadOrders()
    }

    private fun bindContent(binding: OrderListActivityBinding) {
        viewModel.pageState.observe(this) { renderPageState(binding,this,it) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingDecoration())
        }

        viewModel.orders.observe(this) { showOrders(binding, it) }
    }

    private fun renderPageState(binding: OrderListActivityBinding, activity: OrderListActivity, it: PageState) {
        // The lambda is the retry action handed to the state view; it reloads through the same
        // view model, so new results reach both observers again.
        binding.pageState.showState(it) { activity.viewModel.loadOrders() }
    }

    private fun showOrders(binding: OrderListActivityBinding, list: List<OrderList.Order>) {
        // Each emission replaces the adapter instead of updating it, so the whole list is rebound.
        binding.recyclerView.adapter = OrderListAdapter(list)
    }

    /**
     * Gives every item 14dp of space on the left, right and bottom, and the first item a top space
     * as well, so neighbours are separated by one space rather than two. A view with no adapter
     * position (-1) gets no top space.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {

        @SuppressLint("DrawAllocation")
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val space = DpConverter(14f).toPx().toInt()

            if (position == 0) {
                outRect.top = space
            }
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }
}
