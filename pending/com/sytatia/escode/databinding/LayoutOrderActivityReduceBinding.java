/*
 * Gives typed access to the views of layout_order_activity_reduce: a retry button, a checkbox, two
 * RelativeLayout rows, two TextViews, and the root itself as llReducePrice. inflate builds the
 * tree and hands it to bind, which resolves the children by id and builds the object only when all
 * are present. All fields are final and set once in the private constructor, and bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.sytatia.escode.databinding;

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

import com.sytatia.escode.R;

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
   * The same object as rootView, so changes made through llReducePrice also apply to what getRoot
   * returns.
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
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root out of parent until the explicit addView,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_order_activity_reduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderActivityReduceBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the failed lookup, and control goes to the throw after
    // the block.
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

      // This is not looked up by id, because findChildViewById searches only below the root and
      // would never return the root itself. The cast runs after two lookups, so a non-LinearLayout
      // root throws ClassCastException here. That only happens when btn_obtain_my_bond_retry and
      // cb_reduce_price_by_bond were both found.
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

      // rootView and llReducePrice are passed as two arguments, but both refer to the same
      // LinearLayout.
      return new LayoutOrderActivityReduceBinding((LinearLayout) rootView, btnObtainMyBondRetry,
          cbReducePriceByBond, llReducePrice, rlReducePrice, rlRemindObtainMyBondError,
          tvRemindObtainMyBondError, tvUserBond);
    }
    // The full resource name of the first absent view goes into the exception message, to make a
    // layout mismatch easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
