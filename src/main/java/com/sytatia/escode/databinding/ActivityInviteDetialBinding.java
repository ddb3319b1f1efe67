/*
 * Gives typed, non-null access to eight views of the activity_invite_detial layout, one of them a
 * StateFrameLayout, under a LinearLayout root. Both inflate overloads end in bind, which looks
 * each id up in order and returns a binding only when all eight exist. A missing view stops the
 * lookups and raises a NullPointerException naming its resource, so callers get either a fully
 * populated binding or an exception.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final Toolbar toobar;

  @NonNull
  public final TextView tvAlerday;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvWithdrawDetial;

  @NonNull
  public final TextView tvYuanRen;

  /**
   * Reached only from bind, so each argument is a view already found under rootView.
   */
  private ActivityInviteDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateFrameLayout stateFrameLayout,
      @NonNull Toolbar toobar, @NonNull TextView tvAlerday, @NonNull TextView tvCash,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvWithdrawDetial,
      @NonNull TextView tvYuanRen) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateFrameLayout = stateFrameLayout;
    this.toobar = toobar;
    this.tvAlerday = tvAlerday;
    this.tvCash = tvCash;
    this.tvPeopleNum = tvPeopleNum;
    this.tvWithdrawDetial = tvWithdrawDetial;
    this.tvYuanRen = tvYuanRen;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same tree the fields were found in.
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params, and
    // the addView call attaches when asked.
    View root = inflater.inflate(R.layout.activity_invite_detial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      // Typed to StateFrameLayout by assignment; a view with this id of another class throws
      // ClassCastException rather than reaching the null check.
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      // Looked up with the toobar id, not toolbar, so the layout's Toolbar must carry that exact
      // id for bind to succeed.
      id = R.id.toobar;
      Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_alerday;
      TextView tvAlerday = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerday == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_detial;
      TextView tvWithdrawDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetial == null) {
        break missingId;
      }

      id = R.id.tv_yuan_ren;
      TextView tvYuanRen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanRen == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout throws here after all
      // eight lookups have passed.
      return new ActivityInviteDetialBinding((LinearLayout) rootView, recyclerView,
          stateFrameLayout, toobar, tvAlerday, tvCash, tvPeopleNum, tvWithdrawDetial, tvYuanRen);
    }
    // Converts the failing id to its full name, e.g. one ending in :id/tv_cash if the fifth lookup
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
