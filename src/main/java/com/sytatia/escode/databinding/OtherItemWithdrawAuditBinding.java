/*
 * Binds the other_item_withdraw_audit layout to public fields: a CardView root containing a
 * clickable RelativeLayout, three TextViews and a plain View. The inflate overloads inflate the
 * layout, attach it to the parent only on request and pass the root to bind. bind resolves
 * rl_click, tv_money, tv_withdraw_status, tv_withdraw_time and view in that order, throwing at the
 * first missing id. Every field of a returned binding is therefore non-null.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtherItemWithdrawAuditBinding implements ViewBinding {

  @NonNull private final CardView rootView;

  @NonNull public final RelativeLayout rlClick;

  @NonNull public final TextView tvMoney;

  @NonNull public final TextView tvWithdrawStatus;

  @NonNull public final TextView tvWithdrawTime;

  /**
   * Typed as a bare View, so any view class under the id view satisfies the lookup.
   */
  @NonNull public final View view;

  private OtherItemWithdrawAuditBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvMoney,
      @NonNull TextView tvWithdrawStatus, @NonNull TextView tvWithdrawTime, @NonNull View view) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvMoney = tvMoney;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherItemWithdrawAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherItemWithdrawAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the CardView root that bind casts, not the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.other_item_withdraw_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherItemWithdrawAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      id = R.id.rl_click;
      // The lookup's result is cast to RelativeLayout on assignment, so a different view class
      // under rl_click throws ClassCastException here rather than being reported as missing.
      RelativeLayout rlClick = ViewBindings.findChildViewById(rootView, id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a CardView; any other class fails this cast.
      return new OtherItemWithdrawAuditBinding((CardView) rootView, rlClick, tvMoney,
          tvWithdrawStatus, tvWithdrawTime, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
