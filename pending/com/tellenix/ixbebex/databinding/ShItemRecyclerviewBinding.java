/*
 * Binds the sh_item_recyclerview layout, a LinearLayout root with three ImageViews, a nested
 * LinearLayout and four TextViews, into public final fields. inflate(inflater) delegates to the
 * three-argument inflate with no parent, and both reach bind, which resolves the eight children in
 * declaration order. The constructor is private, so every instance comes from bind after all eight
 * lookups succeed, and the fields are never null.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHasTeachcast;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSendToplic;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  private ShItemRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHasTeachcast, @NonNull ImageView ivImage,
      @NonNull ImageView ivSendToplic, @NonNull LinearLayout llItem,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvNum, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.llItem = llItem;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvNum = tvNum;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sh_item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order; the first null aborts the rest.
      id = R.id.iv_has_teachcast;
      ImageView ivHasTeachcast = ViewBindings.findChildViewById(rootView, id);
      if (ivHasTeachcast == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_send_toplic;
      ImageView ivSendToplic = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToplic == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ShItemRecyclerviewBinding((LinearLayout) rootView, ivHasTeachcast, ivImage,
          ivSendToplic, llItem, tvCurrentPrice, tvNum, tvOriginPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except tv_origin_price, the checks stop at the seventh
    // lookup, id holds R.id.tv_origin_price, and the thrown message names that resource; tv_title
    // is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
