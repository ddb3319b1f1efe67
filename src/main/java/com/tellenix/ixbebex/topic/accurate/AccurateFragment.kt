/*
 * Shows one of two screens, chosen by the state the view model publishes: an exam list with a
 * "continue last" shortcut, or a product intro with a web page, a styled price and a buy panel.
 * onViewCreated stores the binding and then wires observers, so every later update arrives through
 * the view model's live data. renderState switches between the two containers and records
 * continueLastPosition. The scroll listener and the click handler both read continueLastPosition
 * to decide whether the shortcut is shown.
 */
package com.tellenix.ixbebex.topic.accurate

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.OnRefreshListener
import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderActivity
import com.tellenix.ixbebex.order.OrderParams
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicProduct
import com.tellenix.ixbebex.topic.databinding.TikuFragmentAccurateBinding

class AccurateFragment : Fragment(R.layout.tiku_fragment_accurate), OnRefreshListener {

    private lateinit var binding: TikuFragmentAccurateBinding
    private val viewModel by viewModels<AccurateViewModel>()

    /**
     * Only asks for a reload; the new data reaches the screen through the observers set up in
     * bindViews.
     */
    override fun onRefresh() {
        viewModel.loadData()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field must be set before bindViews, because updateContinueVisibility and
        // observePageState read this field rather than a parameter.
        binding = TikuFragmentAccurateBinding.bind(view)
        bindViews(binding)
    }

    /**
     * Runs with the binding as receiver so its views are reached directly; the trailing Unit makes
     * the expression body return Unit instead of the value of the last call.
     */
    private fun bindViews(binding: TikuFragmentAccurateBinding) = binding.run {
        viewModel.pageState.observe(viewLifecycleOwner) { state -> observePageState(state) }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(AccurateItemDecoration())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Re-checked on every scroll state change, so the shortcut hides once the target
                // row scrolls into view and returns when it leaves.
                updateContinueVisibility(recyclerView)
            }
        })
        tvContinueLast.setOnClickListener { onContinueClick(binding, it) }
        viewModel.accurateData.observe(viewLifecycleOwner) { state ->
            renderState(binding, state)
        }
        Unit
    }

    /**
     * The lambda is the retry action that showState receives; `.let { Unit }` discards the result
     * of showState.
     */
    private fun observePageState(state: PageState) = binding.pageState.showState(state) {
        viewModel.loadData()
    }.let { Unit }

    private fun onContinueClick(binding: TikuFragmentAccurateBinding, view: View) {
        try {
            binding.recyclerView.smoothScrollToPosition(continueLastPosition)
            // Hidden at once rather than waiting for the scroll listener to notice the target row.
            binding.tvContinueLast.isGone = true
        } catch (e: Exception) {
        }
    }

    // Index of the exam to continue from, -1 when there is none.
    private var continueLastPosition: Int = -1
    private val adapter by lazy { AccurateListAdapter() }

    private fun renderState(binding: TikuFragmentAccurateBinding, state: AccurateState) {
        when (state) {
            is AccurateState.ExamsState -> {
                binding.clContent.isVisible = true
                binding.introContainer.isGone = true
                adapter.setData(state.exams)
                // Gives -1 when no exam has lastOne set; if the third exam has it, the value is 2.
                continueLastPosition = state.exams.indexOfFirst { it.lastOne }
                // Posted so the check runs after the layout pass for the new data, when the
                // visible range covers the new rows.
                binding.recyclerView.post { updateContinueVisibility(binding.recyclerView) }
            }
            is AccurateState.ProductState -> {
                binding.clContent.isGone = true
                binding.introContainer.isVisible = true
                bindProduct(binding, state.product)
            }
        }
    }

    private fun updateContinueVisibility(view: RecyclerView) {
        (view.layoutManager as? LinearLayoutManager)?.let { lm ->
            val firstVisiblePosition = lm.findFirstVisibleItemPosition()
            val lastVisiblePosition = lm.findLastVisibleItemPosition()
            // `&&` binds tighter than `||`: the shortcut hides when there is no target or the
            // target is in view. With rows 3 to 8 visible, a target of 5 hides it and a target of
            // 12 shows it.
            binding.tvContinueLast.isGone =
                continueLastPosition < 0 || firstVisiblePosition <= continueLastPosition && continueLastPosition <= lastVisiblePosition
        }
    }

    private fun bindProduct(binding: TikuFragmentAccurateBinding, product: TopicProduct) = binding.run {
        webView.loadUrl(buildBookUrl(product.id.toString()))

        // Exactly one of the two purchase containers is visible, chosen by enableBuy.
        buyContainer.isVisible = product.enableBuy
        unableBuyContainer.isVisible = !product.enableBuy

        val priceSpan = SpannableStringBuilder().apply {
            append("限时优惠")
            // Three separate span objects, built by index, one per style. Setting the same span
            // object a second time would move it rather than add it.
            val prefixSpans = Array<Any>(3) {
                when (it) {
                    0 -> AbsoluteSizeSpan(17, true)
                    1 -> ForegroundColorSpan(Color.RED)
                    else /* 2 */ -> StyleSpan(Typeface.BOLD)
                }
            }
            // The spans cover only the price: a 4-character label followed by "¥29" gives the
            // range 4 to 7. The label keeps the default style.
            val priceStart = length
            append("¥" + product.discountAmount)
            prefixSpans.forEach { style ->
                setSpan(style, priceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        price.setText(SpannedString.valueOf(priceSpan))
        buyButton.setOnClickListener { startOrder(product, it) }
        service.setOnClickListener { ChatWithServiceDialog.newInstance().showDialog(childFragmentManager) }
    }

    /**
     * Builds the order parameters from the product and opens the order screen using the clicked
     * view's context.
     */
    private fun startOrder(product: TopicProduct, view: View) {
        val params = OrderParams(OrderType.TopicProduct,
                product.id.toString(),
                product.name,
                product.discountAmount.toDouble(),
                false,
                null,
                product.image)
        OrderActivity.launch(view.context, params)
    }

    companion object {
        /**
         * Arguments are an empty Bundle, so the fragment takes no input through them.
         */
        fun newInstance(): AccurateFragment {
            val args = Bundle()

            val fragment = AccurateFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The product id is placed in the id query parameter of the book page.
         */
        private fun buildBookUrl(id: String): String {
            return "http://www.edu-portal.example/books/jmyt/jmyt.html?id=$id"
        }
    }
}
