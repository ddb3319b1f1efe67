/*
 * Shows the topic-library VIP page, where the user can buy a VIP product, redeem an activation
 * code or jump to related study pages. onCreate registers with EventBus, wires views and LiveData
 * observers in bindViews, then asks TopicVIPViewModel to load. The ViewModel pushes page state,
 * loading state, the VIP description and the activation result back through those observers. The
 * page finishes when a TopicLib order message arrives over EventBus or when payResult emits.
 * loadingDialog is the only mutable field; it is created and cleared by the loading-state
 * callbacks.
 */
package com.tellenix.ixbebex.topic.pay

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtils
import com.tellenix.func.shop.order.LoginChecker
import com.tellenix.func.shop.order.OrderDoorBell
import com.tellenix.func.shop.order.OrderMessage
import com.tellenix.func.shop.order.OrderType
import com.tellenix.global.UserInfoManager
import com.tellenix.util.DimenUtils
import com.tellenix.util.tools.DensityUtil
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicNavigator
import com.tellenix.ixbebex.topic.databinding.TikuTopicVipDescActivityBinding
import com.tellenix.ixbebex.topic.history.HistoryExamActivity
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity
import events.SwitchSubTabEvent
import events.SwitchTabEvent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 题库VIP页面
 */
@u.d_2(name = "题库购买页面", path = "/tiku/pay")
class TopicVIPDescActivity : AppCompatActivity() {

    /**
     * Non-null only while an activation request is in progress, so repeated "loading" signals
     * reuse one dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private val topicVipAdapter by lazy { TopicVIPAdapter() }
    private val viewModel: TopicVIPViewModel by viewModels()
    private val binding by lazy { TikuTopicVipDescActivityBinding.inflate(layoutInflater) }
    /**
     * Resolved on first access in bindViews, so the avatar uses the user info held at that moment.
     */
    private val userInfo by lazy { UserInfoManager.getInstance(this).userInfo }


    /**
     * Adds 15dp on the right of every item, including the last one in each grid row of three.
     */
    private class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.right = DimenUtils.dpToPx(15).toInt()
        }
    }

    /**
     * An empty product list shows a toast, while a list with no selected item returns silently.
     * Otherwise the selected product's id, name, price and ad picture go into a TopicLib
     * OrderDoorBell for LoginChecker.
     */
    private fun startPurchase(view: View) {
        if (topicVipAdapter.data.isEmpty()) {
            ToastUtils.show(this, "此专业暂不支持购买")
            return
        }
        val selectedProduct = topicVipAdapter.data.firstOrNull { it.isSelected } ?: return

        LoginChecker.check(
            this, OrderDoorBell(
                OrderType.TopicLib,
                selectedProduct.id.toString(),
                selectedProduct.name,
                selectedProduct.price,
                false,
                selectedProduct.adpic
            )
        )
    }

    @SuppressLint("RestrictedApi")
    private fun showActivationDialog() {
        val editText = EditText(this)
        editText.isSingleLine = true
        editText.hint = "激活码"
        editText.setBackgroundColor(Color.TRANSPARENT)

        // The positive button gets a null listener here and a real one after show(). The button
        // only exists once the dialog is shown, and the replacement listener stops the default
        // auto-dismiss.
        val alertDialog = AlertDialog.Builder(this)
            .setMessage("请输入题库激活码")
            .setView(
                editText, DensityUtil.dp2px(this, 30f), DensityUtil.dp2px(this, 10f), DensityUtil.dp2px(this, 20f), DensityUtil.dp2px(
                    this, 10f
                )
            )
            .setPositiveButton("激活", null)
            .setNegativeButton(R.string.cancle, null)
            .show()

        //重写系统OnClickListener
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { view ->
            confirmActivationCode(editText, alertDialog, view)
        }
    }

    /**
     * Blank or whitespace-only input shows a toast and keeps the dialog open. Otherwise the
     * trimmed code goes to the ViewModel and the dialog closes right away, before the result
     * arrives.
     */
    private fun confirmActivationCode(
        editText: EditText, alertDialog: AlertDialog, view: View
    ) {

        val inputActivationCode = editText.text.toString().trim()
        if (inputActivationCode.isEmpty()) {
            ToastUtils.show(this, "请输入激活码")
            return
        }

        viewModel.activate(inputActivationCode)
        alertDialog.dismiss()
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, "正在激活题库VIP")
            loadingDialog?.show()
        }
    }

    /**
     * Clearing the field lets the next loading signal create a fresh dialog.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }


    private fun bindViews(binding: TikuTopicVipDescActivityBinding) {
        binding.clMonikaoshi.setOnClickListener(::openMockExam)
        binding.clLinianzhenti.setOnClickListener(::openHistoryExam)
        binding.clPowerUp.setOnClickListener(::openPowerUp)
        binding.clGaopingkaodian.setOnClickListener(::openKeyPoints)
        binding.clAnswerBoard.setOnClickListener(::openAnswerBoard)
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = topicVipAdapter
            it.addItemDecoration(ItemSpacingDecoration())
        }
        val defaultUserIcon = R.drawable.tiku_pay_user_icon
        Glide.with(this).load(userInfo.img).placeholder(defaultUserIcon).error(defaultUserIcon)
            .into(binding.ivUserIcon)
        binding.activationCode.setOnClickListener(::onActivationClick)
        binding.btnPay.setOnClickListener(::startPurchase)

        // These observers are attached before onCreate calls loadData, so they see its first
        // results.
        viewModel.pageState.observe(this, ::handlePageState)
        viewModel.loadingState.observe(this, ::handleLoadingState)
        viewModel.vipDesc.observe(this) { desc -> bindVipDesc(binding, desc) }
        viewModel.payResult.observe(this, ::onActivationSuccess)
    }

    /**
     * Posts a switch to tab 0 and then sub-tab 1, then closes this page.
     */
    private fun openMockExam(view: View) {
        EventBus.getDefault().post(

            SwitchTabEvent(0)
        )

        EventBus.getDefault().post(
            SwitchSubTabEvent(1)
        )
        finish()
    }

    private fun openHistoryExam(view: View) {
        HistoryExamActivity.start(this)
    }

    private fun handlePageState(pageState: PageState) {
        // The lambda is the retry action, which reloads the data.
        binding.pageState.setState(pageState) {
            viewModel.loadData()
        }
    }


    /**
     * Example: (true, _) shows the dialog. (false, msg) dismisses it and always toasts msg.
     */
    private fun handleLoadingState(pair: Pair<Boolean, String>) {
        if (pair.first) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
            ToastUtils.show(this, pair.second)
        }
    }

    /**
     * The product grid hides when the product list is empty. The pay area hides only when the VIP
     * is both forever and active; forever but inactive still shows it. The validity text uses one
     * colour when expired and another otherwise.
     */
    private fun bindVipDesc(binding: TikuTopicVipDescActivityBinding, desc: TopicVIPDesc) {
        binding.tvUserName.text = desc.vipDetails.username
        topicVipAdapter.setNewData(desc.vipProductList)
        val showVip = desc.randUserVipList.isNotEmpty()

        binding.marqueeViewLayout.visibility = if (showVip) View.VISIBLE else View.GONE

        binding.recyclerView.visibility =
            if (desc.vipProductList.isEmpty()) View.GONE else View.VISIBLE
        binding.payLayout.visibility =
            if (desc.vipDetails.isForever && desc.vipDetails.isActive) View.GONE else View.VISIBLE
        binding.tvUserVipDesc.text = desc.vipDetails.validityText
        binding.tvUserVipDesc.setTextColor(Color.parseColor(if (desc.vipDetails.isExpired) "#ED4D4D" else "#6E400C"))
        // The marquee is only fed when the list is non-empty, matching its visibility above.
        if (showVip) {
            binding.marqueeView.q(desc.randUserVipList)
        }
    }

    /**
     * The emitted value is not read. Each emission shows the success toast and closes the page.
     */
    private fun onActivationSuccess(success: Boolean?) {
        ToastUtils.show(this, "题库会员激活成功,开始做题吧~")
        finish()
    }


    private fun openPowerUp(view: View) {
        PowerUpActivity.start(this)
    }

    private fun openKeyPoints(view: View) {
        TopicNavigator.openKeyPoints(this)
    }

    private fun openAnswerBoard(view: View) {
        AppComponent.obtain(this).pageNavigator.openAnswerBoard(this)
    }


    private fun onActivationClick(view: View) {
        showActivationDialog()
    }

    /**
     * Runs on the main thread. Messages for other order types are ignored, and a TopicLib message
     * closes the page after a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessage(orderMessage: OrderMessage) {
        if (orderMessage.orderType === OrderType.TopicLib) {
            ToastUtils.show(this, "题库购买成功,开始做题吧~")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered here and unregistered in onDestroy, so order messages reach the page for its
        // whole lifetime.
        EventBus.getDefault().register(this)
        bindViews(binding)
        viewModel.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The page takes no intent extras. Everything comes from the ViewModel's load.
            val intent = Intent(context, TopicVIPDescActivity::class.java)
            context.startActivity(intent)
        }
    }
}
