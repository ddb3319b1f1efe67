/*
 * Shows one purchasable topic product for the TikuType passed in the launching intent. The view
 * model is asked for its price, and observed LiveData drives both the page state and the price
 * panel. Each price update reloads the web view with the price id appended, formats the price
 * text, and wires the service and buy buttons. Buying launches OrderActivity, and an EventBus
 * order message of the TopicProduct type requests the price again, so the screen can reflect a
 * finished order. The activity is registered with EventBus from onCreate until onDestroy.
 */
package com.tellenix.ixbebex.topic.intro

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

import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.ixbebex.order.OrderActivity
import com.tellenix.ixbebex.order.OrderMessage
import com.tellenix.ixbebex.order.OrderParams
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.databinding.TikuTopicProductActivityBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicProductIntroActivity : AppCompatActivity() {

    private val viewModel: TopicProductViewModel by viewModels()
    private val binding: TikuTopicProductActivityBinding by lazy {
        TikuTopicProductActivityBinding.inflate(layoutInflater)
    }
    /**
     * Read lazily from the extra written by start; the cast to a non-null TikuType throws if the
     * extra is missing.
     */
    private val tikuType: TikuType by lazy {
        intent.getSerializableExtra(extraType) as TikuType
    }

    companion object {
        private const val extraType = "type"
        fun start(context: Context, tikuType: TikuType) {
            context.startActivity(Intent(context, TopicProductIntroActivity::class.java).also {
                it.putExtra(extraType, tikuType)
            })
        }
    }

    /**
     * Picks a fixed book page per type; any type not listed gets an empty string.
     */
    private fun getBookUrl(): String {
        return when (tikuType) {
            TikuType.Accurate -> "http://www.topic-books.example/books/jmyt/jmyt.html"
            TikuType.StarNomination -> "http://www.topic-books.example/books/xbtm/xbtm.html"
            TikuType.SkillMock -> "http://www.topic-books.example/books/xtk/jnhbj.html"
            TikuType.PaperMock -> "http://www.topic-books.example/books/xtk/bshbj.html"
            TikuType.Conquer -> "http://www.topic-books.example/books/xtk/ggzj.html"
            TikuType.GoldPaper -> "http://www.topic-books.example/books/xtk/wljtj.html"
            TikuType.StageTest -> "http://www.topic-books.example/books/xtk/llzsmk.html"
            else -> {
                ""
            }
        }
    }

    private fun initView(binding: TikuTopicProductActivityBinding) {
        binding.titleBar.setTitle(tikuType.title)
        // The retry action passed to showState simply requests the price again.
        viewModel.pageState.observe(this) {
            binding.pageState.showState(it) {
                loadData()
            }
        }
        viewModel.priceLiveData.observe(this) { response ->
            bindPrice(response)
        }
    }

    /**
     * The Boolean decides whether the product is shown as already bought; the Price supplies the
     * id, text, visibility and order data.
     */
    private fun bindPrice(response: Pair<Boolean, TopicProductResponse.Price>) {
        val price = response.second
        // For example, a price id of 12 loads the type's book page followed by "?id=12".
        binding.webView.loadUrl("${getBookUrl()}?id=${price.id}")
        // With buying enabled, the text is a fixed prefix followed by the amount, such as ¥99.0,
        // in 17dp red bold; otherwise it is a fixed notice string.
        binding.price.text = if (price.enableBuy) {
            buildSpannedString {
                append("限时优惠 ")
                val spans = arrayOf<Any>(
                    AbsoluteSizeSpan(17, true),
                    ForegroundColorSpan(Color.RED),
                    StyleSpan(Typeface.BOLD)
                )
                inSpans(*spans) {
                    append("¥${price.price}")
                }
            }
        } else {
            "暂不支持购买"
        }
        binding.service.setOnClickListener {
            openServiceChat()
        }
        val hasBuy = response.first
        // The buy button is removed from layout entirely when buying is disabled, whatever the
        // bought flag says.
        binding.buyButton.visibility = if (price.enableBuy) View.VISIBLE else View.GONE
        binding.buyButton.setImageResource(
            if (hasBuy) R.drawable.tiku_star_nomimation_has_open else R.drawable.tiku_star_nomimation_open
        )
        binding.buyButton.setOnClickListener {
            onBuyClicked(price)
        }
        // This must stay after setOnClickListener, which itself makes the view clickable; in the
        // reverse order a bought product would accept clicks again.
        binding.buyButton.isClickable = !hasBuy
    }

    private fun openServiceChat() {
        ChatWithServiceDialog.newInstance().showDialog(supportFragmentManager)
    }

    private fun onBuyClicked(price: TopicProductResponse.Price) {
        startOrder(price)
    }

    private fun startOrder(
        price: TopicProductResponse.Price
    ) {
        // The price id is passed as a string, together with the name, amount and image of the same
        // Price record.
        OrderActivity.launch(
            this,
            OrderParams(
                OrderType.TopicProduct,
                price.id.toString(),
                price.name,
                price.price,
                false,
                null,
                price.img
            )
        )
    }

    private fun loadData() {
        viewModel.loadPrice(tikuType)
    }

    /**
     * Called on the main thread; only TopicProduct orders cause a reload, and other order types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessage(orderMessage: OrderMessage) {
        if (orderMessage.orderType == OrderType.TopicProduct) {
            loadData()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // EventBus requires the registered object to declare at least one @Subscribe method, which
        // onOrderMessage provides.
        EventBus.getDefault().register(this)
        // Observers are attached before the first load so its results reach bindPrice.
        initView(binding)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
