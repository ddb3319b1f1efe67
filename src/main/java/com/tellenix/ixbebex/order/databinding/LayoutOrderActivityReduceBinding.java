/*
 * Wraps the layout_order_activity_reduce tree, a LinearLayout root with a Button, a CheckBox, two
 * RelativeLayout views and two TextViews, in typed final fields. inflate creates the tree and
 * passes it to bind. bind looks up six child ids in order and throws a NullPointerException naming
 * the first one not found. One of the seven public fields, llReducePrice, is not looked up at all
 * but set to the root, so it is always the same object that getRoot returns.
 */
package com.tellenix.ixbebex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.order.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOrderActivityReduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnObtainMyBondRetry;

  @NonNull
  public final CheckBox cbReducePriceByBond;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final LinearLayout llReducePrice;

  @NonNull
  public final RelativeLayout rlReducePrice;

  @NonNull
  public final RelativeLayout rlRemindObtainMyBondError;

  @NonNull
  public final TextView tvRemindObtainMyBondError;

  @NonNull
  public final TextView tvUserBond;

  private LayoutOrderActivityReduceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnObtainMyBondRetry, @NonNull CheckBox cbReducePriceByBond,
      @NonNull LinearLayout llReducePrice, @NonNull RelativeLayout rlReducePrice,
      @NonNull RelativeLayout rlRemindObtainMyBondError,
      @NonNull TextView tvRemindObtainMyBondError, @NonNull TextView tvUserBond) {
    this.rootView = rootView;
    this.btnObtainMyBondRetry = btnObtainMyBondRetry;
    this.cbReducePriceByBond = cbReducePriceByBond;
    this.llReducePrice = llReducePrice;
    this.rlReducePrice = rlReducePrice;
    this.rlRemindObtainMyBondError = rlRemindObtainMyBondError;
    this.tvRemindObtainMyBondError = tvRemindObtainMyBondError;
    this.tvUserBond = tvUserBond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the new root; adding it to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_order_activity_reduce, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_obtain_my_bond_retry;
      Button btnObtainMyBondRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnObtainMyBondRetry == null) {
        break missingId;
      }

      id = R.id.cb_reduce_price_by_bond;
      CheckBox cbReducePriceByBond = ViewBindings.findChildViewById(rootView, id);
      if (cbReducePriceByBond == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root itself, so it can never be the id
      // reported below. The cast throws ClassCastException when the root is not a LinearLayout,
      // after the button and checkbox lookups have already passed.
      LinearLayout llReducePrice = (LinearLayout) rootView;

      id = R.id.rl_reduce_price;
      RelativeLayout rlReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlReducePrice == null) {
        break missingId;
      }

      id = R.id.rl_remind_obtain_my_bond_error;
      RelativeLayout rlRemindObtainMyBondError = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindObtainMyBondError == null) {
        break missingId;
      }

      id = R.id.tv_remind_obtain_my_bond_error;
      TextView tvRemindObtainMyBondError = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindObtainMyBondError == null) {
        break missingId;
      }

      id = R.id.tv_user_bond;
      TextView tvUserBond = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBond == null) {
        break missingId;
      }

      return new LayoutOrderActivityReduceBinding((LinearLayout) rootView, btnObtainMyBondRetry,
          cbReducePriceByBond, llReducePrice, rlReducePrice, rlRemindObtainMyBondError,
          tvRemindObtainMyBondError, tvUserBond);
    }
    // Example: if only rl_remind_obtain_my_bond_error is missing, the first three lookups succeed,
    // id holds that id when the block exits, and the two TextView ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
