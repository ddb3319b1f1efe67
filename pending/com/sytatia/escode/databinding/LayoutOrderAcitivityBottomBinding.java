/*
 * Gives typed access to the twelve child views of layout_order_acitivity_bottom: two icons, two
 * radio buttons, their RadioGroup, two RelativeLayout rows and five TextViews. inflate builds the
 * tree from that layout and hands its root to bind, which resolves every child by id before
 * building the object. bind can also be used alone on a tree inflated elsewhere. All fields are
 * final and set once in the private constructor, and the root is cast to LinearLayout.
 */
package com.sytatia.escode.databinding;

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

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderAcitivityBottomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; callers who need the LinearLayout type get it from that
   * covariant return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RadioButton rbAlipay;

  /**
   * Held as its own field next to rbAlipay and rbWechat, so the group and each button can be
   * reached without walking the hierarchy.
   */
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

  private LayoutOrderAcitivityBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alipayIcon, @NonNull RadioButton rbAlipay, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbWechat, @NonNull RelativeLayout rlAlipayLayout,
      @NonNull RelativeLayout rlWechatLayout, @NonNull TextView tvAlipay,
      @NonNull TextView tvDiscountInfo, @NonNull TextView tvPayCount, @NonNull TextView tvPrefix,
      @NonNull TextView tvWechat, @NonNull ImageView wechatIcon) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so the parent only shapes the layout params.
    // Attaching happens in the next step, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_acitivity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAcitivityBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the failure path below can report the lookup that
    // failed.
    int id;
    // The lookups run in alphabetical field order, and that order decides what is reported. If
    // both alipay_icon and wechat_icon were absent, the message would name only alipay_icon,
    // because the first break ends the block.
    missingId: {
      id = R.id.alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rl_alipay_layout;
      RelativeLayout rlAlipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayLayout == null) {
        break missingId;
      }

      id = R.id.rl_wechat_layout;
      RelativeLayout rlWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups came back null. The cast to LinearLayout is
      // the last check, and a root of any other type throws ClassCastException here.
      return new LayoutOrderAcitivityBottomBinding((LinearLayout) rootView, alipayIcon, rbAlipay,
          rbGroup, rbWechat, rlAlipayLayout, rlWechatLayout, tvAlipay, tvDiscountInfo, tvPayCount,
          tvPrefix, tvWechat, wechatIcon);
    }
    // Converts the failing id into its full resource name, so the exception names the view in the
    // layout instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
