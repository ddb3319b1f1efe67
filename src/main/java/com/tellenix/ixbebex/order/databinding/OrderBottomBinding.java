package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.order.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the views of the order_bottom layout. Instances come only from bind or inflate, so every
 * field is set once and never replaced.
 */
public final class OrderBottomBinding implements b_2 {
    @l0_2
    private final LinearLayout rootView;

    @l0_2
    public final TextView agreementDesc;

    @l0_2
    public final ImageView alipayIcon;

    @l0_2
    public final RadioButton rbAlipay;

    @l0_2
    public final RadioGroup rbGroup;

    @l0_2
    public final RadioButton rbWechat;

    @l0_2
    public final RelativeLayout rlAlipayLayout;

    @l0_2
    public final RelativeLayout rlWechatLayout;

    @l0_2
    public final TextView tvAlipay;

    @l0_2
    public final TextView tvDiscountInfo;

    @l0_2
    public final TextView tvPayCount;

    @l0_2
    public final TextView tvPrefix;

    @l0_2
    public final TextView tvWechat;

    @l0_2
    public final ImageView wechatIcon;

    private OrderBottomBinding(@l0_2 LinearLayout rootView, @l0_2 TextView agreementDesc,
            @l0_2 ImageView alipayIcon, @l0_2 RadioButton rbAlipay,
            @l0_2 RadioGroup rbGroup, @l0_2 RadioButton rbWechat,
            @l0_2 RelativeLayout rlAlipayLayout, @l0_2 RelativeLayout rlWechatLayout,
            @l0_2 TextView tvAlipay, @l0_2 TextView tvDiscountInfo,
            @l0_2 TextView tvPayCount, @l0_2 TextView tvPrefix, @l0_2 TextView tvWechat,
            @l0_2 ImageView wechatIcon) {
        this.rootView = rootView;
        this.agreementDesc = agreementDesc;
        this.alipayIcon = alipayIcon;
        this.rbAlipay = rbAlipay;
        this.rbGroup = rbGroup;
        this.rbWechat = rbWechat;
        this.rlAlipayLayout = rlAlipayLayout;
        this.rlWechatLayout = rlWechatLayout;
        this.tvAlipay = tvAlipay;
        this.tvDiscountInfo = tvDiscountInfo;
        this.tvPayCount = tvPayCount;
        this.tvPrefix = tvPrefix;
        this.tvWechat = tvWechat;
        this.wechatIcon = wechatIcon;
    }

    @Override
    @l0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @l0_2
    public static OrderBottomBinding bind(@l0_2 View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming exactly the first
        // view that came back null. The lookups after it are skipped.
        missingId: {
            id = R.id.agreement_desc;
            TextView agreementDesc = (TextView) c_2.a(rootView, id);
            if (agreementDesc == null) {
                break missingId;
            }

            id = R.id.alipay_icon;
            ImageView alipayIcon = (ImageView) c_2.a(rootView, id);
            if (alipayIcon == null) {
                break missingId;
            }

            id = R.id.rb_alipay;
            RadioButton rbAlipay = (RadioButton) c_2.a(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rb_group;
            RadioGroup rbGroup = (RadioGroup) c_2.a(rootView, id);
            if (rbGroup == null) {
                break missingId;
            }

            id = R.id.rb_wechat;
            RadioButton rbWechat = (RadioButton) c_2.a(rootView, id);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.rl_alipay_layout;
            RelativeLayout rlAlipayLayout = (RelativeLayout) c_2.a(rootView, id);
            if (rlAlipayLayout == null) {
                break missingId;
            }

            id = R.id.rl_wechat_layout;
            RelativeLayout rlWechatLayout = (RelativeLayout) c_2.a(rootView, id);
            if (rlWechatLayout == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = (TextView) c_2.a(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_discount_info;
            TextView tvDiscountInfo = (TextView) c_2.a(rootView, id);
            if (tvDiscountInfo == null) {
                break missingId;
            }

            id = R.id.tv_pay_count;
            TextView tvPayCount = (TextView) c_2.a(rootView, id);
            if (tvPayCount == null) {
                break missingId;
            }

            id = R.id.tv_prefix;
            TextView tvPrefix = (TextView) c_2.a(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = (TextView) c_2.a(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.wechat_icon;
            ImageView wechatIcon = (ImageView) c_2.a(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found. The cast still throws
            // ClassCastException if the given root is not a LinearLayout.
            return new OrderBottomBinding((LinearLayout) rootView, agreementDesc, alipayIcon,
                    rbAlipay, rbGroup, rbWechat, rlAlipayLayout, rlWechatLayout, tvAlipay, tvDiscountInfo, tvPayCount, tvPrefix, tvWechat, wechatIcon);
        }
        // Turns the failing id into its resource name so the message points at the layout entry.
        // It fails with NullPointerException instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @l0_2
    public static OrderBottomBinding inflate(@l0_2 LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @l0_2
    public static OrderBottomBinding inflate(@l0_2 LayoutInflater inflater,
            @n0_2 ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params but
        // skips the add. This way bind always gets the layout's own root, never the parent.
        View root = inflater.inflate(R.layout.order_bottom, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
