/*
 * Holds typed references to the layout_activity_order_top_luck_buy tree: a LinearLayout root and
 * ten children. Among them are an AspectHeightImageView, two PressScaleImageButton views, a
 * RelativeLayout, a Space and five TextViews. inflate creates the tree and hands it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks the ten ids up one after another and
 * runs the constructor only when all of them resolve, so every public field is non-null in a built
 * binding. The fields are public and final, and callers read them directly.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.AspectHeightImageView;
import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityOrderTopLuckBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectHeightImageView ivGoods;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RelativeLayout rlMultiBuy;

  @NonNull
  public final Space spaceCenterTop;

  @NonNull
  public final PressScaleImageButton tvAddCount;

  @NonNull
  public final TextView tvBackDesc;

  @NonNull
  public final TextView tvClassname;

  @NonNull
  public final PressScaleImageButton tvReduceCount;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvUnitPrice;

  private LayoutActivityOrderTopLuckBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AspectHeightImageView ivGoods, @NonNull TextView orderId,
      @NonNull RelativeLayout rlMultiBuy, @NonNull Space spaceCenterTop,
      @NonNull PressScaleImageButton tvAddCount, @NonNull TextView tvBackDesc,
      @NonNull TextView tvClassname, @NonNull PressScaleImageButton tvReduceCount,
      @NonNull TextView tvShowCount, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.orderId = orderId;
    this.rlMultiBuy = rlMultiBuy;
    this.spaceCenterTop = spaceCenterTop;
    this.tvAddCount = tvAddCount;
    this.tvBackDesc = tvBackDesc;
    this.tvClassname = tvClassname;
    this.tvReduceCount = tvReduceCount;
    this.tvShowCount = tvShowCount;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply its layout params; attach stays false,
    // so the returned view is the new root.
    View root = inflater.inflate(R.layout.layout_activity_order_top_luck_buy, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a root missing both tv_add_count and tv_unit_price reports only tv_add_count,
    // because that id is checked fifth and the block is left there before the tenth lookup.
    missingId: {
      id = R.id.iv_goods;
      AspectHeightImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.rl_multi_buy;
      RelativeLayout rlMultiBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlMultiBuy == null) {
        break missingId;
      }

      id = R.id.space_center_top;
      Space spaceCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_add_count;
      PressScaleImageButton tvAddCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCount == null) {
        break missingId;
      }

      id = R.id.tv_back_desc;
      TextView tvBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDesc == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassname == null) {
        break missingId;
      }

      id = R.id.tv_reduce_count;
      PressScaleImageButton tvReduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceCount == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all ten children are found.
      return new LayoutActivityOrderTopLuckBuyBinding((LinearLayout) rootView, ivGoods, orderId,
          rlMultiBuy, spaceCenterTop, tvAddCount, tvBackDesc, tvClassname, tvReduceCount,
          tvShowCount, tvUnitPrice);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in a
    // readable name such as id/tv_unit_price rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
