/*
 * Binds the order screen's views and click handlers onto an OrderViewController and later clears
 * them. The constructor looks up each view by id in source and writes it into the controller's
 * fields. Four views (the reduce-price row, the mail-info row, the pay button and the bond retry
 * button) are required and get a debounced click listener that forwards to target.onClick. unbind
 * reverses this once: it nulls every field, removes the four listeners and drops its own
 * references.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.view.AspectHeightImageView;

public final class OrderViewController_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a non-null value means the bindings are still live.
     */
    private OrderViewController target;

    /**
     * Kept so unbind can detach the listeners even after the target's fields have been nulled.
     */
    private View rlReducePriceView;
    private View rlMailInfoView;
    private View btnPayView;
    private View btnObtainMyBondRetryView;

    /**
     * Must run on the main thread, since it touches views and sets listeners.
     */
    @UiThread
    public OrderViewController_ViewBinding(final OrderViewController target, View source) {
        this.target = target;

        // view is reused for each required lookup, and each result is saved to its own field
        // before view is reassigned.
        View view;
        // findRequiredView throws if the id is missing from source, so these four ids must exist
        // in every layout this binding is used with. The string names the handler in that error.
        view = Utils.findRequiredView(source, R.id.rl_reduce_price, "method 'onClick'");
        target.mRlReducePrice = Utils.castView(view, R.id.rl_reduce_price, "field 'mRlReducePrice'", RelativeLayout.class);
        rlReducePriceView = view;
        // The debouncing listener ignores further clicks on any bound view until a re-enable
        // posted to the main thread runs, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Optional lookups return null when the id is absent, so the controller must null-check
        // these fields before using them.
        target.mTvClassname = Utils.findOptionalViewAsType(source, R.id.tv_classname, "field 'mTvClassname'", TextView.class);
        target.mOrderId = Utils.findOptionalViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
        target.mTvMailUsername = Utils.findOptionalViewAsType(source, R.id.tv_mail_username, "field 'mTvMailUsername'", TextView.class);
        target.mTvMailPhonenum = Utils.findOptionalViewAsType(source, R.id.tv_mail_phonenum, "field 'mTvMailPhonenum'", TextView.class);
        target.mTvMailAddress = Utils.findOptionalViewAsType(source, R.id.tv_mail_address, "field 'mTvMailAddress'", TextView.class);
        // The mail-info row is cast to LinearLayout, and castView throws if the view with this id
        // is of another type.
        view = Utils.findRequiredView(source, R.id.rl_mail_info, "method 'onClick'");
        target.mLlMainInfo = Utils.castView(view, R.id.rl_mail_info, "field 'mLlMainInfo'", LinearLayout.class);
        rlMailInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvLineColorful = Utils.findOptionalViewAsType(source, R.id.iv_line_colorful, "field 'mIvLineColorful'", ImageView.class);
        target.mTvMyBondReducePrice = Utils.findOptionalViewAsType(source, R.id.tv_user_bond, "field 'mTvMyBondReducePrice'", TextView.class);
        target.mTvPrefix = Utils.findOptionalViewAsType(source, R.id.tv_prefix, "field 'mTvPrefix'", TextView.class);
        target.mTvPayCount = Utils.findOptionalViewAsType(source, R.id.tv_pay_count, "field 'mTvPayCount'", TextView.class);
        target.mTvDiscountInfo = Utils.findOptionalViewAsType(source, R.id.tv_discount_info, "field 'mTvDiscountInfo'", TextView.class);
        target.mAlipayIcon = Utils.findOptionalViewAsType(source, R.id.alipay_icon, "field 'mAlipayIcon'", ImageView.class);
        target.mTvAlipay = Utils.findOptionalViewAsType(source, R.id.tv_alipay, "field 'mTvAlipay'", TextView.class);
        // All four click handlers share target.onClick, which has to tell them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCheckBoxRecucePrice = Utils.findOptionalViewAsType(source, R.id.cb_reduce_price_by_bond, "field 'mCheckBoxRecucePrice'", AppCompatCheckBox.class);
        target.mLlUserInfoTop = Utils.findOptionalViewAsType(source, R.id.ll_userinfo_top, "field 'mLlUserInfoTop'", LinearLayout.class);
        // Plain findViewById skips the optional helper. It also yields null when the id is absent,
        // and the result is cast to the field's type without a descriptive error.
        target.mLlRoot = source.findViewById(R.id.ll_root);
        view = Utils.findRequiredView(source, R.id.btn_obtain_my_bond_retry, "method 'onClick'");
        target.mBtnObtainMyBondRetry = Utils.castView(view, R.id.btn_obtain_my_bond_retry, "field 'mBtnObtainMyBondRetry'", Button.class);
        btnObtainMyBondRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlRemindObtainMyBondError = Utils.findOptionalViewAsType(source, R.id.rl_remind_obtain_my_bond_error, "field 'mRlRemindObtainMyBondError'", RelativeLayout.class);
        target.mLlReductPrice = source.findViewById(R.id.ll_reduce_price);
        target.mIvGoods = Utils.findOptionalViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", AspectHeightImageView.class);
        target.mTvUnitPrice = Utils.findOptionalViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
        target.mTvReduceCount = source.findViewById(R.id.tv_reduce_count);
        target.mTvShowCount = Utils.findOptionalViewAsType(source, R.id.tv_show_count, "field 'mTvShowCount'", TextView.class);
        target.mTvAddCount = source.findViewById(R.id.tv_add_count);
        target.mTvBackDesc = Utils.findOptionalViewAsType(source, R.id.tv_back_desc, "field 'mTvBackDesc'", TextView.class);
        target.mTvRemindObtainMyBondError = Utils.findOptionalViewAsType(source, R.id.tv_remind_obtain_my_bond_error, "field 'mTvRemindObtainMyBondError'", TextView.class);
        target.mRlMultiBuy = Utils.findOptionalViewAsType(source, R.id.rl_multi_buy, "field 'mRlMultiBuy'", RelativeLayout.class);
        // The payment-method rows and radio buttons are bound only as fields; no click listener is
        // attached to them here.
        target.rlAlipayLayout = Utils.findOptionalViewAsType(source, R.id.rl_alipay_layout, "field 'rlAlipayLayout'", RelativeLayout.class);
        target.rlWechatLayout = Utils.findOptionalViewAsType(source, R.id.rl_wechat_layout, "field 'rlWechatLayout'", RelativeLayout.class);
        target.rbAliPay = Utils.findOptionalViewAsType(source, R.id.rb_alipay, "field 'rbAliPay'", RadioButton.class);
        target.rbWechat = Utils.findOptionalViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    }

    @Override
    public void unbind() {
        OrderViewController target = this.target;
        // A second call throws, so the owner must call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call fail fast at the check above.
        this.target = null;

        // Nulling the fields lets the views be collected while the controller lives on.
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

        // Removing the listeners breaks the link from the views back to target through the
        // anonymous listener classes.
        rlReducePriceView.setOnClickListener(null);
        rlReducePriceView = null;
        rlMailInfoView.setOnClickListener(null);
        rlMailInfoView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        btnObtainMyBondRetryView.setOnClickListener(null);
        btnObtainMyBondRetryView = null;
    }
}
