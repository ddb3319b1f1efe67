/*
 * Shows the pre-exam practice screen, which is driven by AccurateViewModel. onCreate registers
 * observers for page state and screen data and then starts the load. An ExamsState fills the list
 * and marks the exam to continue from. A ProductState hides the list and shows a web intro page
 * with buy and customer-service actions instead. continuePosition is shared by the state handler,
 * the scroll listener and the continue button, and it decides whether the "continue last" shortcut
 * is visible.
 */
package com.tellenix.ixbebex.topic.accurate

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.order.OrderActivity
import com.tellenix.ixbebex.order.OrderParams
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.TopicProduct
import com.tellenix.ixbebex.topic.databinding.TikuAccurateActivityBinding
import timber.log.Timber

class AccurateActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later use refers to the same view tree.
     */
    private val binding by lazy { TikuAccurateActivityBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<AccurateViewModel>()

    private val adapter by lazy {
        AccurateListAdapter()
    }

    companion object {
        private const val TAG = "考前刷题"

        @JvmStatic
        fun launch(context: Context) = context.startActivity(Intent(context, AccurateActivity::class.java))

        /**
         * Adds the receiver string unchanged as the id query value of a fixed page address.
         */
        private fun String.buildUrl() = "http://www.edu-portal.example/books/jmyt/jmyt.html?id=$this"
    }

    /**
     * Index of the first exam flagged lastOne, or -1 when no exam is flagged or no list has
     * arrived. A value of -1 keeps the continue button hidden.
     */
    private var continuePosition = -1

    private fun initView(binding: TikuAccurateActivityBinding) {

        // The retry action passed to showState calls loadData again, so a failed page can reload
        // itself.
        viewModel.pageState.observe(this) { onPageStateChanged(it) }

        binding.run {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@AccurateActivity)
                addItemDecoration(AccurateItemDecoration())
                this.adapter = this@AccurateActivity.adapter
                // Visibility is checked again on every scroll state change, so the button
                // disappears once the marked exam scrolls into view and reappears when it scrolls
                // out.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        updateContinueVisibility(recyclerView)
                    }
                })


            }

            tvContinueLast.setOnClickListener { onContinueClick(binding, it) }
        }


        viewModel.accurateData.observe(this) { onUiStateChanged(binding, it) }
    }

    private fun onPageStateChanged(state: PageState) {
        binding.pageState.showState(state) {
            viewModel.loadData()
        }
    }

    private fun onContinueClick(binding: TikuAccurateActivityBinding, view: View) {
        try {
            // The button is hidden at once rather than waiting for the scroll listener. Any
            // exception from the scroll is caught and ignored.
            binding.recyclerView.smoothScrollToPosition(continuePosition)
            binding.tvContinueLast.isVisible = false
        } catch (_: Exception) {
        }
    }

    private fun onUiStateChanged(binding: TikuAccurateActivityBinding, state: AccurateState?) {
        // A null state, or any other state, leaves the current UI unchanged.
        when (state) {
            is AccurateState.ExamsState -> {
                binding.recyclerView.isVisible = true
                binding.introContainer.isVisible = false
                adapter.setData(state.exams)
                // For example, if the third exam has lastOne set, continuePosition becomes 2. If
                // none has it set, continuePosition becomes -1 and the button stays hidden.
                val lastPosition = state.exams.indexOfFirst { it.lastOne }
                continuePosition = lastPosition
                updateContinueVisibility(binding.recyclerView)
            }
            is AccurateState.ProductState -> {
                binding.recyclerView.isVisible = false
                binding.introContainer.isVisible = true
                bindProduct(binding, state.product)
            }
            else -> {
            }
        }

    }

    private fun updateContinueVisibility(view: RecyclerView) {
        when (val lm = view.layoutManager) {
            is LinearLayoutManager -> {
                // Both positions include items that are only partly on screen.
                val firstCompletelyVisibleItem = lm.findFirstVisibleItemPosition()
                val lastCompletelyVisibleItem = lm.findLastVisibleItemPosition()
                Timber.tag(TAG)
                    .d("可见的第一个:$firstCompletelyVisibleItem-->最后一个$lastCompletelyVisibleItem")
                // The button shows only when a target exists and lies outside the visible range.
                // With continuePosition 5 and visible items 0..3, it shows. With visible items
                // 4..7, it hides.
                binding.tvContinueLast.isVisible =
                    !(continuePosition < 0 || (firstCompletelyVisibleItem <= continuePosition && continuePosition <= lastCompletelyVisibleItem))
            }
        }
    }

    private fun bindProduct(binding: TikuAccurateActivityBinding, product: TopicProduct) {
        // The intro page is chosen by the product id.
        binding.webView.loadUrl(product.id.toString().buildUrl())

        // Only one of the two containers is visible, depending on whether the product can be
        // bought.
        binding.buyContainer.isVisible = product.enableBuy
        binding.unableBuyContainer.isVisible = !product.enableBuy

        binding.price.text = buildSpannedString {
            append("限时优惠")
            // The size is in dp because the second argument is true. Only the amount is enlarged,
            // red and bold; the prefix keeps the default style.
            inSpans(AbsoluteSizeSpan(17, true), ForegroundColorSpan(Color.RED), StyleSpan(Typeface.BOLD)) {
                append("¥${product.discountAmount}")
            }
        }
        // Listeners are set again on each bind, which replaces the previous ones, so a click
        // always uses the latest product.
        binding.buyButton.setOnClickListener { onBuyClick(product, it) }
        binding.service.setOnClickListener { onServiceClick(it) }

    }

    private fun onBuyClick(product: TopicProduct, view: View) {
        // The discount amount, not a list price, is what gets sent to the order screen.
        val orderParams = OrderParams(
            OrderType.TopicProduct,
            product.id.toString(),
            product.name,
            product.discountAmount.toDouble(),
            false,
            null,
            product.image
        )
        OrderActivity.launch(view.context, orderParams)
    }

    private fun onServiceClick(view: View) {
        ChatWithServiceDialog.newInstance().showDialog(supportFragmentManager)
    }

    private fun scrollToFirstUnfinished(binding: TikuAccurateActivityBinding, list: List<ExamWrapper>) {
        try {
            // Jumps without animation to the first exam flagged lastOne. When no exam is flagged,
            // the index is -1 and no scroll happens.
            val scrollTo = list.indexOfFirst { it.lastOne }
            if (scrollTo >= 0) {
                binding.recyclerView.scrollToPosition(scrollTo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observers are registered before loadData, so the first emitted state has a receiver.
        initView(binding)
        viewModel.loadData()
    }


}
