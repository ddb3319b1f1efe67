/*
 * Gives typed access to the ten child views of layout_activity_order_top_luck_buy, so callers
 * never do their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id, in a fixed order, and stops at the first one that is absent,
 * throwing an error that names it. bind can also be called directly on a tree that was inflated
 * elsewhere. All fields are final and are set once in the private constructor, and the root must
 * be a LinearLayout.
 */
package com.sytatia.escode.databinding;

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
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityOrderTopLuckBuyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; it is the
   * same view that was passed to bind.
   */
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

  /**
   * tvAddCount and tvReduceCount are PressScaleImageButton instances despite their tv prefix, so
   * TextView methods cannot be called on them.
   */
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
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container; it is up to the caller to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params to the root. The
    // addView below does the attaching, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_activity_order_top_luck_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderTopLuckBuyBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Any break jumps past the return to the throw below, so a binding is built only when all ten
    // lookups succeed.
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

      // The cast runs only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view message.
      return new LayoutActivityOrderTopLuckBuyBinding((LinearLayout) rootView, ivGoods, orderId,
          rlMultiBuy, spaceCenterTop, tvAddCount, tvBackDesc, tvClassname, tvReduceCount,
          tvShowCount, tvUnitPrice);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
