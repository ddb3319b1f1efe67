/*
 * Shows a purchasable product's description page. On create it registers for EventBus order
 * messages, observes the view model's page state and nomination state, and asks the view model to
 * load. Each nomination state with a non-null price loads a web page keyed by the price id,
 * renders styled price text and picks the buy button image from the VIP flag. Only a non-VIP state
 * gets a buy click handler, which opens the order screen with the price's fields. A TopicProduct
 * order message triggers another load, so the page re-renders from the new state.
 */
package com.tellenix.ixbebex.topic.nomination

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.shell_basic.bean.OrderDoorBell
import com.tellenix.ixbebex.order.OrderActivity
import com.tellenix.ixbebex.order.OrderMessage
import com.tellenix.ixbebex.order.OrderParams
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuActivityStartNomimationDescBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StarNominationDescActivity : AppCompatActivity() {
    companion object Launcher {
        fun start(context: Context) {
            // The intent carries no extras, so the screen gets all its data from the view model.
            val intent = Intent(context, StarNominationDescActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel: StarNominationViewModel by viewModels()

    private val binding by lazy { TikuActivityStartNomimationDescBinding.inflate(layoutInflater) }

    private fun observeViewModel(binding: TikuActivityStartNomimationDescBinding) = with(binding) {
        // Both observers use the activity as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.pageState.observe(this@StarNominationDescActivity) { bindPageState(binding, it) }
        viewModel.nominationState.observe(this@StarNominationDescActivity) { data ->
            data.price?.let { onPriceChanged(data.isVIP to it) }
        }
    }

    private fun bindPageState(binding: TikuActivityStartNomimationDescBinding, pageState: PageState) {
        // The retry action reloads through the same loadTopics call used at startup.
        binding.pageState.showState(pageState) { viewModel.loadTopics() }
    }

    private fun onPriceChanged(hasOpened: Pair<Boolean, StarNomination.Price>) = showPrice(hasOpened)

    private fun showPrice(hasOpened: Pair<Boolean, StarNomination.Price>) = with(binding) {
        webView.loadUrl("http://www.books.example/books/xbtm/xbtm.html?id=" + hasOpened.second.id)
        price.text = SpannedString(SpannableStringBuilder().apply {
            append("限时优惠 ")
            // end marks where the amount starts, so the spans cover only the currency sign and
            // amount; with a price of 99 they cover "¥99" and the label stays plain.
            val end = length
            append("¥" + hasOpened.second.price)
            listOf(
                AbsoluteSizeSpan(17, true),
                ForegroundColorSpan(Color.RED),
                StyleSpan(Typeface.BOLD)
            ).forEach { setSpan(it, end, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        })

        service.setOnClickListener {
            ChatWithServiceDialog.newInstance().showDialog(supportFragmentManager)
        }

        with(buyButton) {
            setImageResource(
                if (hasOpened.first) R.drawable.tiku_star_nomimation_has_open
                else R.drawable.tiku_star_nomimation_open
            )
            // The click handler is attached only when the first flag is false; in the opened case
            // only the image changes.
            if (!hasOpened.first) {
                setOnClickListener { startOrder(hasOpened.second) }
            }
        }
    }

    private fun startOrder(price: StarNomination.Price) {
        // The false argument sits in the isNeedUserMailAddress position; the fields are then
        // copied into OrderParams, with privilegeDesc read from the OrderDoorBell and adpic taken
        // directly from the price.
        val orderDoorBell = OrderDoorBell(
            OrderType.TopicProduct,
            price.id.toString(),
            price.name,
            price.price,
            false
        )
        OrderActivity.launch(
            this,
            OrderParams(
                orderDoorBell.orderType,
                orderDoorBell.id,
                orderDoorBell.productName,
                orderDoorBell.price,
                orderDoorBell.isNeedUserMailAddress,
                orderDoorBell.privilegeDesc,
                price.adpic
            )
        )
    }

    /**
     * MAIN delivery lets viewModel.loadTopics() touch LiveData and views. Reloading after a
     * StarNomination order refreshes the opened flag and the buy button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessage(orderMessage: OrderMessage) {
        if (orderMessage.orderType == OrderType.TopicProduct) {
            viewModel.loadTopics()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first attaches the binding's views before any observer callback
        // writes to them.
        setContentView(binding.root)
        // Registering before the first load means an order message received at any point during
        // the activity's life triggers a reload.
        EventBus.getDefault().register(this)
        with(binding) {
            observeViewModel(this)
            viewModel.loadTopics()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the register call in onCreate, so no events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
