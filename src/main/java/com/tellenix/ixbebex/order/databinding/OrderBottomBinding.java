/*
 * Gives typed access to the views of the order_bottom layout, so callers skip repeated
 * findViewById calls. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up thirteen child views by ID and passes them to the private constructor. If any view is
 * missing, bind throws an exception that names the first missing ID. Every field is final and set
 * once in the constructor, and getRoot returns the LinearLayout the views were found under.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderBottomBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout. It is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreementDesc;

    @NonNull
    public final ImageView alipayIcon;

    @NonNull
    public final RadioButton rbAlipay;

    @NonNull
    public final RadioGroup rbGroup;

    @NonNull
    public final RadioButton rbWechat;

    @NonNull
    public final RelativeLayout rlAlipayLayout;

    @NonNull
    public final RelativeLayout rlWechatLayout;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvDiscountInfo;

    @NonNull
    public final TextView tvPayCount;

    @NonNull
    public final TextView tvPrefix;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final ImageView wechatIcon;

    /**
     * Private so that bind is the only way to build an instance. That guarantees each argument has
     * already passed its null check.
     */
    private OrderBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementDesc,
            @NonNull ImageView alipayIcon, @NonNull RadioButton rbAlipay,
            @NonNull RadioGroup rbGroup, @NonNull RadioButton rbWechat,
            @NonNull RelativeLayout rlAlipayLayout, @NonNull RelativeLayout rlWechatLayout,
            @NonNull TextView tvAlipay, @NonNull TextView tvDiscountInfo,
            @NonNull TextView tvPayCount, @NonNull TextView tvPrefix, @NonNull TextView tvWechat,
            @NonNull ImageView wechatIcon) {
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
    @NonNull
    public LinearLayout getRoot() {
        // Returning the narrower LinearLayout type still satisfies ViewBinding.getRoot, so callers
        // can use LinearLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static OrderBottomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error path then reports.
        int id;
        // Each break leaves this block, skips the return and falls through to the exception.
        // Reaching the return therefore means all thirteen lookups succeeded.
        missingId: {
            id = R.id.agreement_desc;
            // findChildViewById returns null when no view carries the ID, which triggers the
            // break. If a view has the ID but a different class, the cast throws
            // ClassCastException instead of taking the missing-view path.
            TextView agreementDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agreementDesc == null) {
                break missingId;
            }

            id = R.id.alipay_icon;
            ImageView alipayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (alipayIcon == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of ID name, so only the first missing view is
            // reported even when several are absent.
            id = R.id.rb_alipay;
            RadioButton rbAlipay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbAlipay == null) {
                break missingId;
            }

            id = R.id.rb_group;
            RadioGroup rbGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (rbGroup == null) {
                break missingId;
            }

            id = R.id.rb_wechat;
            RadioButton rbWechat = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbWechat == null) {
                break missingId;
            }

            id = R.id.rl_alipay_layout;
            RelativeLayout rlAlipayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAlipayLayout == null) {
                break missingId;
            }

            id = R.id.rl_wechat_layout;
            RelativeLayout rlWechatLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlWechatLayout == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_discount_info;
            TextView tvDiscountInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountInfo == null) {
                break missingId;
            }

            id = R.id.tv_pay_count;
            TextView tvPayCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPayCount == null) {
                break missingId;
            }

            // Example: if tv_prefix is absent, the ten earlier lookups succeed, id is set to
            // R.id.tv_prefix and the break fires. tv_wechat and wechat_icon are never looked up,
            // and the message names tv_prefix.
            id = R.id.tv_prefix;
            TextView tvPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.wechat_icon;
            ImageView wechatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            // The cast of rootView runs only after every child is found. A root that is not a
            // LinearLayout fails here with ClassCastException, not with the missing-view message.
            return new OrderBottomBinding((LinearLayout) rootView, agreementDesc, alipayIcon,
                    rbAlipay, rbGroup, rbWechat, rlAlipayLayout, rlWechatLayout, tvAlipay, tvDiscountInfo, tvPayCount, tvPrefix, tvWechat, wechatIcon);
        }
        // Resources.getResourceName returns the full package:type/entry name, so the message
        // identifies exactly which layout ID was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that it can supply layout params for
        // the root, while this method decides separately whether to add it.
        View root = inflater.inflate(R.layout.order_bottom, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly. The root is attached before bind runs its lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
