/*
 * Shows the question-bank VIP purchase screen. onCreate inflates the shared binding, registers
 * with EventBus, wires views and LiveData observers in initView, then asks the view model to load
 * page data. The view model drives the screen: pageState drives the state layout with a retry,
 * vipDesc fills the user header and the three-column product grid, activateResult toggles a
 * loading dialog, and vipActivated closes the page. Buying launches OrderActivity with the
 * selected product, and a later TopicVIP OrderMessage closes the page. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.tellenix.ixbebex.topic.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.util.tools.ActivityUtils
import com.tellenix.util.toPx
import com.tellenix.ixbebex.order.OrderActivity
import com.tellenix.ixbebex.order.OrderMessage
import com.tellenix.ixbebex.order.OrderParams
import com.tellenix.ixbebex.order.OrderType
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.databinding.TikuTopicVipDescActivityBinding
import com.tellenix.ixbebex.topic.history.HistoryExamActivity
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity
import events.DaoTiKaoshiChangeEvent
import events.RefreshTopicPageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(name = "题库购买页面", path = "/tiku/pay")
class TopicVIPDescActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TopicVIPDescActivity::class.java))
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right edge gets space, so items in the last column are also padded; the
            // Float from toPx is truncated by toInt.
            outRect.right = 15.toPx().toInt()
        }
    }

    /**
     * Holds a dialog only while one is shown; showLoading creates it at most once and
     * dismissLoading nulls it, so repeated in-progress results never stack dialogs.
     */
    private var loadingDialog: LoadingDialog? = null
    private val viewModel: TopicVipDescViewModel by viewModels()

    /**
     * Lazy single instance, so the grid and the pay-button lookup read the same data list.
     */
    private val adapter: VipProductAdapter by lazy { VipProductAdapter() }

    private fun initView(binding: TikuTopicVipDescActivityBinding) {
        binding.clMonikaoshi.setOnClickListener {
            // Posts both events for their subscribers and then closes this page instead of opening
            // another screen.
            EventBus.getDefault().post(DaoTiKaoshiChangeEvent(0))
            EventBus.getDefault().post(RefreshTopicPageEvent(1))
            finish()
        }
        binding.clLinianzhenti.setOnClickListener {
            HistoryExamActivity.start(this)
        }
        binding.clPowerUp.setOnClickListener {
            PowerUpActivity.start(this)
        }
        binding.clGaopingkaodian.setOnClickListener {
            TopicNavigator.openHighFrequencyTest(this)
        }
        binding.clAnswerBoard.setOnClickListener {
            com.tellenix.ixbebex.answerboard.AnswerActivity.start(this)
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@TopicVIPDescActivity, 3)
            // The qualifier is required because inside apply a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@TopicVIPDescActivity.adapter
            addItemDecoration(SpacingItemDecoration())
        }
        // First access to the lazy userInfo happens here; the same drawable is used as placeholder
        // and error image.
        Glide.with(this)
            .load(userInfo.img)
            .placeholder(R.drawable.tiku_pay_user_icon)
            .error(R.drawable.tiku_pay_user_icon)
            .into(binding.ivUserIcon)

        binding.activationCode.setOnClickListener {
            showActivationDialog()
        }
        binding.btnPay.setOnClickListener {
            // An empty product list means nothing can be bought, so a toast is shown and the tap
            // stops here.
            if (adapter.data.isEmpty()) {
                ToastUtil.showToast(this, "此专业暂不支持购买")
                return@setOnClickListener
            }
            // Only the first product with isSelected becomes OrderParams, with its id converted to
            // a String; if none is selected the result is null and the tap does nothing.
            val specialOrderParams = adapter.data.find {
                it.isSelected
            }?.run {
                OrderParams(
                        OrderType.TopicVIP,
                        id.toString(),
                        name,
                        price,
                        false,
                        null,
                        adpic
                )
            }
            specialOrderParams?.let {
                OrderActivity.launch(this@TopicVIPDescActivity, it)
            }
        }

        viewModel.pageState.observe(this, Observer {
            // The retry lambda lets the state layout re-run loadPageData.
            binding.pageState.showState(it) {
                viewModel.loadPageData()
            }
        })

        viewModel.activateResult.observe(this, Observer {
            // first == true means activation is in progress; otherwise the dialog is removed and
            // second is shown as the message.
            if (it.first) {
                showLoading()
            } else {
                dismissLoading()
                ToastUtil.showToast(this, it.second)
            }
        })

        viewModel.vipDesc.observe(this, Observer { data ->
            binding.tvUserName.text = data.vipDetails.username
            adapter.setNewData(data.vipProductList)
            binding.marqueeViewLayout.isVisible = data.randUserVipList.isNotEmpty()
            binding.recyclerView.isVisible = data.vipProductList.isNotEmpty()
            // The pay area is hidden only when the user is both VIP and forever; for example
            // isVip=true with isForever=false keeps it visible for renewal.
            binding.payLayout.isVisible = data.vipDetails.run { !isForever || !isVip }
            binding.tvUserVipDesc.text = data.vipDetails.getStatusText()
            // The text colour switches between two fixed colours depending on isExpired.
            binding.tvUserVipDesc.setTextColor(if (data.vipDetails.isExpired) {
                Color.parseColor("#ED4D4D")
            } else {
                Color.parseColor("#6E400C")
            })
            // The marquee starts only when it has entries, matching the visibility set above.
            if (data.randUserVipList.isNotEmpty()) {
                binding.marqueeView.startWithList(data.randUserVipList)
            }
        })

        // The emitted value is ignored; any emission shows the toast and closes the page.
        viewModel.vipActivated.observe(this, Observer {
            ToastUtil.showToast(this, "题库会员激活成功,开始做题吧~")
            finish()
        })
    }

    /**
     * The suppression covers the padded setView overload on AlertDialog.Builder, which appcompat
     * marks as restricted.
     */
    @SuppressLint("RestrictedApi")
    private fun showActivationDialog() {
        val input = EditText(this).apply {
            setSingleLine(true)
            hint = "激活码"
            // Colour 0 is fully transparent, so the input shows no background box.
            setBackgroundColor(0)
        }
        // The positive button gets a null listener here, and its real listener is set after
        // show(), so an empty code keeps the dialog open instead of auto-dismissing it.
        val dialog = AlertDialog.Builder(this)
                .setMessage("请输入题库激活码")
                .setView(input, ActivityUtils.dpToPx(this, 30f), ActivityUtils.dpToPx(this, 10f),
                        ActivityUtils.dpToPx(this, 20f), ActivityUtils.dpToPx(this, 10f))
                .setPositiveButton("激活", null)
                .setNegativeButton("取消", null)
                .show()

        // getButton returns the button only after show(), which is why this comes after the
        // builder chain.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { v ->
            val code = input.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtil.showToast(this@TopicVIPDescActivity, "请输入激活码")
            } else {
                // The result comes back through activateResult and vipActivated, so the dialog can
                // close immediately.
                viewModel.activateVipCode(code)
                dialog.dismiss()
            }
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this@TopicVIPDescActivity, "正在激活题库VIP")
            loadingDialog?.show()
        }
    }

    /**题库VIP订单完成后提示并关闭页面*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessage(orderMessage: OrderMessage) {
        // Other order types are ignored; ThreadMode.MAIN keeps the toast and finish on the main
        // thread.
        if (orderMessage.orderType == OrderType.TopicVIP) {
            ToastUtil.showToast(this, "题库购买成功,开始做题吧~")
            finish()
        }
    }

    /**
     * Read once on first access and cached; later changes to the current user are not picked up by
     * this page.
     */
    private val userInfo: UserInfo by lazy {
        UserInfoManager.getInstance(this@TopicVIPDescActivity).currentUser
    }

    /**
     * Lazy so onCreate and initView share one inflated binding.
     */
    private val binding by lazy {
        TikuTopicVipDescActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered after the content is set and before observers exist; onDestroy unregisters so
        // the bus stops delivering to a destroyed activity.
        EventBus.getDefault().register(this)
        initView(binding)

        // Loading starts only after initView has attached every observer.
        viewModel.loadPageData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
