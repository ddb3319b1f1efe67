/*
 * Binds the order_activity tree: a LinearLayout root, a Button, an ImageView, a StateBar and a
 * TitleBar. It also holds a nested OrderBottomBinding built from the view with id bottom. bind
 * looks up bottom first and binds it through OrderBottomBinding.bind before checking the other
 * ids, and it exposes the root a second time as llRoot. inflate hands its tree to bind, so both
 * paths throw a NullPointerException naming the first id not found.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.StateBar;
import com.tellenix.view.TitleBar;
import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderBottomBinding bottom;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivLineColorful;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TitleBar toolbarOrder;

  private OrderActivityBinding(@NonNull LinearLayout rootView, @NonNull OrderBottomBinding bottom,
      @NonNull Button btnPay, @NonNull ImageView ivLineColorful, @NonNull LinearLayout llRoot,
      @NonNull StateBar stateBar, @NonNull TitleBar toolbarOrder) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPay = btnPay;
    this.ivLineColorful = ivLineColorful;
    this.llRoot = llRoot;
    this.stateBar = stateBar;
    this.toolbarOrder = toolbarOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attach is false here so the new root is
    // returned, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // Looked up as a plain View, so only its presence is checked here; typing its own children
      // is left to OrderBottomBinding.bind.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // This runs before btn_pay and the later ids are checked, and it sits outside any break
      // path, so anything it throws leaves bind at once, ahead of a missing-id error for those
      // views.
      OrderBottomBinding bottomBinding = OrderBottomBinding.bind(bottom);

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_line_colorful;
      ImageView ivLineColorful = ViewBindings.findChildViewById(rootView, id);
      if (ivLineColorful == null) {
        break missingId;
      }

      // Taking the root here means ll_root is never searched for and cannot be the id reported
      // below; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar_order;
      TitleBar toolbarOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrder == null) {
        break missingId;
      }

      return new OrderActivityBinding((LinearLayout) rootView, bottomBinding, btnPay, ivLineColorful,
          llRoot, stateBar, toolbarOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
