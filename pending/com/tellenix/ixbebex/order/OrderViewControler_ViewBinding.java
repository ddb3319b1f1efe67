/*
 * Connects each OrderViewControler view field to a view found under a source view, and attaches
 * debounced click listeners to four of them that call target.onClick. unbind clears every field
 * and removes those four listeners. It works only once, because target doubles as the flag that
 * the binding is live.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.view.AspectHeightImageView;
import com.sytatia.escode.R;

public class OrderViewControler_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OrderViewControler target;

    /**
     * These four views are kept only so unbind can detach their click listeners after the target's
     * fields have been cleared.
     */
    private View rlReducePriceView;
    private View mailInfoView;
    private View payButtonView;
    private View retryButtonView;

    /**
     * Each lookup fails with an exception if the id is missing under source or the view has the
     * wrong type. The quoted text names the field, and method where one is wired, for that error
     * message.
     */
    @UiThread
    public OrderViewControler_ViewBinding(OrderViewControler target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_reduce_price, "field 'mRlReducePrice' and method 'onClick'");
        target.mRlReducePrice = Utils.castView(view, R.id.rl_reduce_price, "field 'mRlReducePrice'", RelativeLayout.class);
        rlReducePriceView = view;
        // The debounced listener ignores further clicks on any debounced view until the main
        // thread has handled the current one, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'mTvClassname'", TextView.class);
        target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
        target.mTvMailUsername = Utils.findRequiredViewAsType(source, R.id.tv_mail_username, "field 'mTvMailUsername'", TextView.class);
        target.mTvMailPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_mail_phonenum, "field 'mTvMailPhonenum'", TextView.class);
        target.mTvMailAddress = Utils.findRequiredViewAsType(source, R.id.tv_mail_address, "field 'mTvMailAddress'", TextView.class);
        // bindOrder later gives this row the activity as its listener, which replaces this one.
        view = Utils.findRequiredView(source, R.id.rl_mail_info, "field 'mLlMainInfo' and method 'onClick'");
        target.mLlMainInfo = Utils.castView(view, R.id.rl_mail_info, "field 'mLlMainInfo'", LinearLayout.class);
        mailInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvLineColorful = Utils.findRequiredViewAsType(source, R.id.iv_line_colorful, "field 'mIvLineColorful'", ImageView.class);
        target.mTvMyBondReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_user_bond, "field 'mTvMyBondReducePrice'", TextView.class);
        target.mTvPrefix = Utils.findRequiredViewAsType(source, R.id.tv_prefix, "field 'mTvPrefix'", TextView.class);
        target.mTvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'mTvPayCount'", TextView.class);
        target.mTvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'mTvDiscountInfo'", TextView.class);
        target.mAlipayIcon = Utils.findRequiredViewAsType(source, R.id.alipay_icon, "field 'mAlipayIcon'", ImageView.class);
        target.mTvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
        // The pay button keeps this listener after bindOrder, so its clicks reach the activity
        // through target.onClick.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onClick'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        payButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCheckBoxRecucePrice = Utils.findRequiredViewAsType(source, R.id.cb_reduce_price_by_bond, "field 'mCheckBoxRecucePrice'", AppCompatCheckBox.class);
        target.mLlUserInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_userinfo_top, "field 'mLlUserInfoTop'", LinearLayout.class);
        // Kept as a plain View; no cast is needed because only View methods are used on it.
        target.mLlRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'mLlRoot'");
        // The retry button keeps this listener after bindOrder too, so its clicks also reach the
        // activity through target.onClick.
        view = Utils.findRequiredView(source, R.id.btn_obtain_my_bond_retry, "field 'mBtnObtainMyBondRetry' and method 'onClick'");
        target.mBtnObtainMyBondRetry = Utils.castView(view, R.id.btn_obtain_my_bond_retry, "field 'mBtnObtainMyBondRetry'", Button.class);
        retryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlRemindObtainMyBondError = Utils.findRequiredViewAsType(source, R.id.rl_remind_obtain_my_bond_error, "field 'mRlRemindObtainMyBondError'", RelativeLayout.class);
        // This and the count views are looked up as plain Views, because the controller only sets
        // visibility and click listeners on them.
        target.mLlReductPrice = Utils.findRequiredView(source, R.id.ll_reduce_price, "field 'mLlReductPrice'");
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AspectHeightImageView.class);
        target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mTvReduceCount = Utils.findRequiredView(source, R.id.tv_reduce_count, "field 'mTvReduceCount'");
        target.mTvShowCount = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
        target.mTvAddCount = Utils.findRequiredView(source, R.id.tv_add_count, "field 'mTvAddCount'");
        target.mTvBackDesc = Utils.findRequiredViewAsType(source, R.id.tv_back_desc, "field 'mTvBackDesc'", TextView.class);
        target.mTvRemindObtainMyBondError = Utils.findRequiredViewAsType(source, R.id.tv_remind_obtain_my_bond_error, "field 'mTvRemindObtainMyBondError'", TextView.class);
        target.mRlMultiBuy = Utils.findRequiredViewAsType(source, R.id.rl_multi_buy, "field 'mRlMultiBuy'", RelativeLayout.class);
        target.rlAlipayLayout = Utils.findRequiredViewAsType(source, R.id.rl_alipay_layout, "field 'rlAlipayLayout'", RelativeLayout.class);
        target.rlWechatLayout = Utils.findRequiredViewAsType(source, R.id.rl_wechat_layout, "field 'rlWechatLayout'", RelativeLayout.class);
        target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAliPay'", RadioButton.class);
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    }

    /**
     * A second call throws IllegalStateException, because target was cleared by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderViewControler target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the target is marked unbound even though the field
        // clearing follows.
        this.target = null;

        target.mRlReducePrice = null;
        target.mTvClassname = null;
        target.mOrderId = null;
        target.mTvMailUsername = null;
        target.mTvMailPhonenum = null;
        target.mTvMailAddress = null;
        target.mLlMainInfo = null;
        target.mIvLineColorful = null;
        target.mTvMyBondReducePrice = null;
        target.mTvPrefix = null;
        target.mTvPayCount = null;
        target.mTvDiscountInfo = null;
        target.mAlipayIcon = null;
        target.mTvAlipay = null;
        target.mBtnPay = null;
        target.mCheckBoxRecucePrice = null;
        target.mLlUserInfoTop = null;
        target.mLlRoot = null;
        target.mBtnObtainMyBondRetry = null;
        target.mRlRemindObtainMyBondError = null;
        target.mLlReductPrice = null;
        target.mIvGoods = null;
        target.mTvUnitPrice = null;
        target.mTvReduceCount = null;
        target.mTvShowCount = null;
        target.mTvAddCount = null;
        target.mTvBackDesc = null;
        target.mTvRemindObtainMyBondError = null;
        target.mRlMultiBuy = null;
        target.rlAlipayLayout = null;
        target.rlWechatLayout = null;
        target.rbAliPay = null;
        target.rbWechat = null;

        // This removes whatever listener the view holds now, including the ones bindOrder put
        // there. Each view then drops its reference to a listener that reaches the controller.
        rlReducePriceView.setOnClickListener(null);
        rlReducePriceView = null;
        mailInfoView.setOnClickListener(null);
        mailInfoView = null;
        payButtonView.setOnClickListener(null);
        payButtonView = null;
        retryButtonView.setOnClickListener(null);
        retryButtonView = null;


    }
}
