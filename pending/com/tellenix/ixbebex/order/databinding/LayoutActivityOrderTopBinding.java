/*
 * Inflates or wraps the layout_activity_order_top view tree and keeps typed references to its
 * LinearLayout root and four child views: an ImageView, two TextViews and a Space. Both inflate
 * overloads end in bind. bind looks up each child id in a fixed order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutActivityOrderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final Space spaceCenterTop;

  @NonNull
  public final TextView tvClassname;

  private LayoutActivityOrderTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView orderId, @NonNull Space spaceCenterTop, @NonNull TextView tvClassname) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.orderId = orderId;
    this.spaceCenterTop = spaceCenterTop;
    this.tvClassname = tvClassname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater apply the parent's layout
    // params to the root without adding it, so the inflated root itself, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_activity_order_top, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityOrderTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.space_center_top;
      Space spaceCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenterTop == null) {
        break missingId;
      }

      id = R.id.tv_classname;
      TextView tvClassname = ViewBindings.findChildViewById(rootView, id);
      if (tvClassname == null) {
        break missingId;
      }

      return new LayoutActivityOrderTopBinding((LinearLayout) rootView, ivGoods, orderId,
          spaceCenterTop, tvClassname);
    }
    // Example: if iv_goods is present but order_id is absent, id still holds R.id.order_id here,
    // so the message names order_id and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
