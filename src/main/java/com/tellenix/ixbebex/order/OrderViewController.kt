/*
 * Runs the order screen for an OrderActivity: the constructor inflates and installs the layout,
 * and bindOrder then binds views with ButterKnife and fills them from an OrderSession and the
 * fixed OrderParams. Quantity changes from the add and reduce buttons or the number picker update
 * the session and re-render the count and prices through refreshCount and bindPriceInfo. The
 * chosen payment is kept in payType and payMethod, which other code can only read. Pay, retry,
 * address and bond-row clicks are passed on to the activity. bindOrder must run first, because
 * every view field is null until then.
 */
package com.tellenix.ixbebex.order

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.squareup.picasso.Picasso
import com.tellenix.contract.widget.RoundCornerTransformation
import com.tellenix.util.StringUtil
import com.tellenix.contract.util.ToastUtil
import com.tellenix.view.AspectHeightImageView
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.order.databinding.OrderActivityBinding
import image.ImageUrlHelper

internal class OrderViewController(private val activity: OrderActivity, private val orderParams: OrderParams) {
  // 1 = Alipay, 2 = WeChat Pay
  var payType = 1
    private set
  var payMethod = "alipay"
    private set
  /**
   * Set as the content view in init, so the views ButterKnife later finds through the activity are
   * the ones in this binding.
   */
  private val binding = OrderActivityBinding.inflate(activity.layoutInflater)

  @JvmField
  @BindView(R2.id.rb_ali_pay)
  var rbAliPay: RadioButton? = null
  @JvmField
  @BindView(R2.id.rb_wechat)
  var rbWechat: RadioButton? = null

  @JvmField
  @BindView(R2.id.tv_alipay)
  var mTvAlipay: TextView? = null
  @JvmField
  @BindView(R2.id.rl_alipay_layout)
  var rlAlipayLayout: RelativeLayout? = null
  @JvmField
  @BindView(R2.id.rl_wechat_layout)
  var rlWechatLayout: RelativeLayout? = null

  @JvmField
  @BindView(R2.id.tv_prefix)
  var mTvPrefix: TextView? = null
  @JvmField
  @BindView(R2.id.tv_back_desc)
  var mTvBackDesc: TextView? = null
  @JvmField
  @BindView(R2.id.btn_pay)
  var mBtnPay: Button? = null
  @JvmField
  @BindView(R2.id.tv_discount_info)
  var mTvDiscountInfo: TextView? = null
  @JvmField
  @BindView(R2.id.tv_mail_username)
  var mTvMailUsername: TextView? = null
  @JvmField
  @BindView(R2.id.tv_mail_phonenum)
  var mTvMailPhonenum: TextView? = null
  @JvmField
  @BindView(R2.id.tv_mail_address)
  var mTvMailAddress: TextView? = null
  @JvmField
  @BindView(R2.id.iv_goods)
  var mIvGoods: AspectHeightImageView? = null
  @JvmField
  @BindView(R2.id.iv_line_colorful)
  var mIvLineColorful: ImageView? = null
  @JvmField
  @BindView(R2.id.iv_alipay)
  var mAlipayIcon: ImageView? = null
  @JvmField
  @BindView(R2.id.cb_recuce_price)
  var mCheckBoxRecucePrice: AppCompatCheckBox? = null
  @JvmField
  @BindView(R2.id.ll_root)
  var mLlRoot: View? = null
  @JvmField
  @BindView(R2.id.ll_main_info)
  var mLlMainInfo: LinearLayout? = null
  @JvmField
  @BindView(R2.id.ll_reduct_price)
  var mLlReductPrice: View? = null
  @JvmField
  @BindView(R2.id.rl_remind_obtain_my_bond_error)
  var mRlRemindObtainMyBondError: RelativeLayout? = null
  @JvmField
  @BindView(R2.id.tv_remind_obtain_my_bond_error)
  var mTvRemindObtainMyBondError: TextView? = null
  @JvmField
  @BindView(R2.id.rl_reduce_price)
  var mRlReducePrice: RelativeLayout? = null
  @JvmField
  @BindView(R2.id.tv_my_bond_reduce_price)
  var mTvMyBondReducePrice: TextView? = null
  @JvmField
  @BindView(R2.id.btn_obtain_my_bond_retry)
  var mBtnObtainMyBondRetry: Button? = null
  @JvmField
  @BindView(R2.id.ll_user_info_top)
  var mLlUserInfoTop: LinearLayout? = null
  @JvmField
  @BindView(R2.id.tv_classname)
  var mTvClassname: TextView? = null
  @JvmField
  @BindView(R2.id.tv_order_id)
  var mOrderId: TextView? = null
  @JvmField
  @BindView(R2.id.rl_multi_buy)
  var mRlMultiBuy: RelativeLayout? = null
  @JvmField
  @BindView(R2.id.tv_unit_price)
  var mTvUnitPrice: TextView? = null
  @JvmField
  @BindView(R2.id.tv_add_count)
  var mTvAddCount: View? = null

  @JvmField
  @BindView(R2.id.tv_pay_count)
  var mTvPayCount: TextView? = null

  @JvmField
  @BindView(R2.id.tv_reduce_count)
  var mTvReduceCount: View? = null

  @JvmField
  @BindView(R2.id.tv_show_count)
  var mTvShowCount: TextView? = null

  init {
    activity.setContentView(binding.root)
  }

  /**
   * Tiles the decoded bitmap horizontally with REPEAT and stretches its edge pixels vertically
   * with CLAMP, so the strip fills the view's width without scaling.
   */
  private fun setupLineBackground() {
    val lineColorful = BitmapFactory.decodeResource(activity.resources, R.drawable.line_colorful_order_aty)
    val background = BitmapDrawable(mIvLineColorful!!.resources, lineColorful)
    background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
    mIvLineColorful!!.background = background
  }


  /**
   * Each count change re-runs bindPriceInfo with the session's current bond setting, so the totals
   * and deduction always match the new quantity.
   */
  private fun refreshCount(mode: OrderSession) {
    mTvShowCount!!.text = mode.getCount().toString()

    bindPriceInfo(mode.isReduceByBond(), mode)
  }

  /**
   * The picker covers 1 to orderParams.buyCountLimit and starts at the session's current count.
   */
  private fun showCountPicker(mode: OrderSession) {
    val picker = NumberPicker(activity)
    val buyCountLimit = orderParams.buyCountLimit
    picker.minValue = 1
    picker.maxValue = buyCountLimit
    picker.value = mode.getCount()
    // Blocks focus to the picker's inner text field, so the value changes only by scrolling and no
    // keyboard opens.
    picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

    picker.setOnValueChangedListener { picker, oldVal, newVal ->
      if (!mode.setCount(newVal)) {
        mode.setCount(buyCountLimit)
        ToastUtil.showToastWithDuration("数量超过限制", Toast.LENGTH_LONG)
      }

      refreshCount(mode)
    }

    AlertDialog.Builder(activity).setView(picker).show()

    // Recolor the picker's selection divider through its private field
    try {
      val f = picker.javaClass.getDeclaredField("mSelectionDivider")
      f.isAccessible = true
      f.set(picker, ColorDrawable(activity.resources.getColor(R.color.textColorBlue)))
    } catch (ignored: NoSuchFieldException) {
      ignored.printStackTrace()
    } catch (ignored: IllegalAccessException) {
      ignored.printStackTrace()
    }

  }

  /**
   * When an address is required and no phone number is stored, the name and phone row is hidden
   * and the address line shows a hint instead. An empty or null phone number counts as missing.
   */
  fun bindMailAddress(mode: OrderSession) {
    if (orderParams.isAddress) {
      mLlMainInfo!!.visibility = View.VISIBLE
      val mailInfo = mode.getMailInfo()
      if (TextUtils.isEmpty(mailInfo.mailPhoneNum)) {
        mLlUserInfoTop!!.visibility = View.GONE
        mTvMailAddress!!.setText(R.string.hintFullInAddress)
      } else {
        mLlUserInfoTop!!.visibility = View.VISIBLE
        mTvMailUsername!!.text = mailInfo.mailUserName
        mTvMailPhonenum!!.text = mailInfo.mailPhoneNum
        mTvMailAddress!!.text = mailInfo.mailAddressCountry + " " + mailInfo.mailAddressStreet
      }
    } else {
      mLlMainInfo!!.visibility = View.GONE
    }
  }

  /**
   * maxDeduction selects the layout. With -1 the error row shows and the reduce row is hidden.
   * With 0 the reduce row is dimmed to 0.4, disabled and unchecked. Any other value shows the row
   * fully enabled.
   */
  fun bindPriceInfo(isReducePrice: Boolean, mode: OrderSession) {
    // Setting isChecked notifies the activity's change listener when the state actually changes,
    // and the 0 branch below can override this value.
    mCheckBoxRecucePrice!!.isChecked = isReducePrice

    mTvMyBondReducePrice!!.text =
        String.format(activity.getString(R.string.order_aty_use_bond), mode.getDeductCount(), mode.getMaxDeduction())

    mTvDiscountInfo!!.text = SpannableStringBuilder()
        .append(StringUtil.colorSpan("原价:", mTvDiscountInfo!!.resources.getColor(R.color.textColorBlack)))
        .append(StringUtil.colorSpan("￥" + mode.getTotalPrice(), mTvDiscountInfo!!.resources.getColor(R.color.textColorRed)))
        .append("\n")
        .append(StringUtil.colorSpan("优惠:", mTvDiscountInfo!!.resources.getColor(R.color.textColorBlack)))
        .append(StringUtil.colorSpan("￥" + mode.getDeductCount().toFloat(), mTvDiscountInfo!!.resources.getColor(R.color.textColorRed)))

    // Only 0 hides this section, so with -1 it stays visible while the error row is shown inside
    // it.
    mLlReductPrice!!.visibility = if (mode.getMaxDeduction() == 0) View.GONE else View.VISIBLE
    mTvDiscountInfo!!.visibility = if (mode.getDeductCount() > 0) View.VISIBLE else View.GONE
    mTvPayCount!!.text = "￥" + mode.getPayPrice()

    // -1 means the bond info could not be obtained
    if (mode.getMaxDeduction() == -1) {
      mRlRemindObtainMyBondError!!.visibility = View.VISIBLE
      mRlReducePrice!!.visibility = View.GONE
    } else if (mode.getMaxDeduction() == 0) {
      mRlReducePrice!!.alpha = 0.4f
      mRlReducePrice!!.isEnabled = false
      mCheckBoxRecucePrice!!.isChecked = false
      mRlRemindObtainMyBondError!!.visibility = View.GONE
      mRlReducePrice!!.visibility = View.VISIBLE
    } else {
      mRlReducePrice!!.alpha = 1f
      mRlReducePrice!!.isEnabled = true
      mRlRemindObtainMyBondError!!.visibility = View.GONE
      mRlReducePrice!!.visibility = View.VISIBLE
    }
  }

  /**
   * Must be called once before the other bind methods. It binds the views, sets static product
   * data and attaches every click handler. Each handler captures this OrderSession.
   */
  fun bindOrder(mode: OrderSession) {
    ButterKnife.bind(this, activity)

    // Set after ButterKnife.bind, so this listener is the one active for the address block.
    mLlMainInfo!!.setOnClickListener(activity)
    mTvClassname!!.text = orderParams.productName
    mOrderId!!.text = mode.getOrderId()

    // Fixes the image proportions at 96:69. Picasso's fit() then waits until the view is measured
    // and scales the image to its bounds.
    mIvGoods!!.setAspectRatio(96, 69)
    Picasso.with(activity)
        .load(ImageUrlHelper.getFullUrl(orderParams.imageUrl))
        .placeholder(R.drawable.tiku_pay_iv_place_holder)
        .error(R.drawable.tiku_pay_iv_place_holder)
        .transform(RoundCornerTransformation(activity, 5))
        .fit()
        .into(mIvGoods)

    setupLineBackground()

    mCheckBoxRecucePrice!!.setOnCheckedChangeListener(activity)

    // Set after ButterKnife.bind, so tapping the row flips the checkbox, whose change listener is
    // the activity.
    mRlReducePrice!!.setOnClickListener { mCheckBoxRecucePrice!!.isChecked = !mCheckBoxRecucePrice!!.isChecked }
    bindMailAddress(mode)

    mRlMultiBuy!!.visibility = if (orderParams.isEnableMultiBuy) View.VISIBLE else View.GONE
    mTvUnitPrice!!.text =
        SpannableStringBuilder("单价：").append(StringUtil.colorSpan("￥" + mode.getUnitPrice(), Color.RED))

    mTvAddCount!!.setOnClickListener {
      // A false result from incrementCount means the session refused to go higher, and the user is
      // told through a toast. The display refreshes either way.
      if (!mode.incrementCount()) {
        ToastUtil.showToastWithDuration("数量超过限制", Toast.LENGTH_LONG)
      }
      refreshCount(mode)
    }
    mTvReduceCount!!.setOnClickListener {
      // The return value is ignored. The count shown is whatever the session holds afterwards.
      mode.decrementCount()
      refreshCount(mode)
    }
    mTvShowCount!!.setOnClickListener { showCountPicker(mode) }

    val backDesc = orderParams.privilegeDesc
    val isBackDescEmpty = TextUtils.isEmpty(backDesc)
    // TextUtils.isEmpty treats both null and "" as empty, so a missing description hides the view.
    if (isBackDescEmpty) {
      mTvBackDesc!!.visibility = View.GONE
    } else {
      mTvBackDesc!!.visibility = View.VISIBLE
      mTvBackDesc!!.text = backDesc
    }

    // payType 1 always pairs with "alipay" and 2 with "WXPay", so keep both in step. The radio
    // buttons check themselves, so these handlers uncheck the other one. The row handlers below
    // also sync both buttons.
    rbAliPay!!.setOnClickListener {
      if (payType == 1) return@setOnClickListener
      rbWechat!!.isChecked = false
      payType = 1
      payMethod = "alipay"
    }
    rbWechat!!.setOnClickListener {
      if (payType == 2) return@setOnClickListener
      rbAliPay!!.isChecked = false
      payType = 2
      payMethod = "WXPay"
    }

    rlAlipayLayout!!.setOnClickListener {
      if (payType == 1) return@setOnClickListener
      rbAliPay!!.isChecked = true
      rbWechat!!.isChecked = false
      payType = 1
      payMethod = "alipay"
    }
    rlWechatLayout!!.setOnClickListener {
      if (payType == 2) return@setOnClickListener
      rbAliPay!!.isChecked = false
      rbWechat!!.isChecked = true
      payType = 2
      payMethod = "WXPay"
    }

    // Only the second segment is colored. SpannedString keeps an unchangeable copy of the built
    // text.
    binding.bottom.agreementDesc.text = SpannedString(SpannableStringBuilder()
        .append("请阅读学习助手 ")
        .append("退费协议", ForegroundColorSpan(Color.parseColor("#298be8")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE))
    // The whole text view is clickable, not only the colored part, and it opens the agreement page
    // with sharing turned off.
    binding.bottom.agreementDesc.setOnClickListener {
      BrowserActivity.startWithShare(it.context, "https://www.edu-portal.example/res/app/refund_agreement.html", false)
    }
  }

  /**
   * ButterKnife routes clicks on these four ids here, and they reach the activity's shared
   * onClick. A listener set later on the same view replaces this one.
   */
  @OnClick(R2.id.btn_pay, R2.id.rl_reduce_price, R2.id.ll_main_info, R2.id.btn_obtain_my_bond_retry)
  fun onClick(v: View?) {
    activity.onClick(v)
  }
}
