/*
 * Gives typed, non-null access to the twenty-three views of the activity_invite_friends layout,
 * including a RecyclerView, a StateFrameLayout and a Toolbar, under a LinearLayout root. Callers
 * get a binding from an inflate overload, which inflates the layout and may add it to a parent, or
 * by passing an inflated root to bind. bind resolves every id in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException carrying that id's resource name. An
 * instance exists only after all twenty-three lookups succeed, so each public field can be used
 * without null checks.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public fields are all views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout centerTop;

  @NonNull
  public final LinearLayout llInviteDetial;

  @NonNull
  public final LinearLayout llInviterHistoryNum;

  @NonNull
  public final LinearLayout llShowWithdraw;

  @NonNull
  public final LinearLayout llWidthdrawDetial;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFaceInvite;

  @NonNull
  public final RelativeLayout rlQqInvite;

  @NonNull
  public final RelativeLayout rlWxInvite;

  @NonNull
  public final StateFrameLayout stateFramelayout;

  @NonNull
  public final Toolbar toobar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAlerdayInvite;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvGetAmount;

  @NonNull
  public final TextView tvGetCashNum;

  @NonNull
  public final TextView tvHuode;

  @NonNull
  public final TextView tvInviteWithdraw;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvShowWithdraw;

  @NonNull
  public final TextView tvYang;

  /**
   * Private and called only by bind, with the twenty-three views in the same order they are looked
   * up.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout centerTop, @NonNull LinearLayout llInviteDetial,
      @NonNull LinearLayout llInviterHistoryNum, @NonNull LinearLayout llShowWithdraw,
      @NonNull LinearLayout llWidthdrawDetial, @NonNull LinearLayout llWithdraw,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFaceInvite,
      @NonNull RelativeLayout rlQqInvite, @NonNull RelativeLayout rlWxInvite,
      @NonNull StateFrameLayout stateFramelayout, @NonNull Toolbar toobar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvAlerdayInvite, @NonNull TextView tvCanWithdraw,
      @NonNull TextView tvGetAmount, @NonNull TextView tvGetCashNum, @NonNull TextView tvHuode,
      @NonNull TextView tvInviteWithdraw, @NonNull TextView tvNumOne,
      @NonNull TextView tvShowWithdraw, @NonNull TextView tvYang) {
    this.rootView = rootView;
    this.centerTop = centerTop;
    this.llInviteDetial = llInviteDetial;
    this.llInviterHistoryNum = llInviterHistoryNum;
    this.llShowWithdraw = llShowWithdraw;
    this.llWidthdrawDetial = llWidthdrawDetial;
    this.llWithdraw = llWithdraw;
    this.recyclerView = recyclerView;
    this.rlFaceInvite = rlFaceInvite;
    this.rlQqInvite = rlQqInvite;
    this.rlWxInvite = rlWxInvite;
    this.stateFramelayout = stateFramelayout;
    this.toobar = toobar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAlerdayInvite = tvAlerdayInvite;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvGetAmount = tvGetAmount;
    this.tvGetCashNum = tvGetCashNum;
    this.tvHuode = tvHuode;
    this.tvInviteWithdraw = tvInviteWithdraw;
    this.tvNumOne = tvNumOne;
    this.tvShowWithdraw = tvShowWithdraw;
    this.tvYang = tvYang;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the root given to bind without wrapping it.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested; the parent, if any,
    // only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be reported by name.
    int id;
    // Every lookup below either assigns a non-null view or breaks out, leaving id set to the view
    // that failed.
    missingId: {
      // The first lookup sets the reporting order: with center_top and tv_yang both absent, only
      // center_top is named.
      id = R.id.center_top;
      RelativeLayout centerTop = ViewBindings.findChildViewById(rootView, id);
      if (centerTop == null) {
        break missingId;
      }

      id = R.id.ll_invite_detial;
      LinearLayout llInviteDetial = ViewBindings.findChildViewById(rootView, id);
      if (llInviteDetial == null) {
        break missingId;
      }

      id = R.id.ll_inviter_history_num;
      LinearLayout llInviterHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (llInviterHistoryNum == null) {
        break missingId;
      }

      id = R.id.ll_show_withdraw;
      LinearLayout llShowWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llShowWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_widthdraw_detial;
      LinearLayout llWidthdrawDetial = ViewBindings.findChildViewById(rootView, id);
      if (llWidthdrawDetial == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      // Uses the recycler_view id, as the detail binding does, while ActivityInvityBinding looks
      // up recyclerView; this layout must use this exact spelling.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_face_invite;
      RelativeLayout rlFaceInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceInvite == null) {
        break missingId;
      }

      id = R.id.rl_qq_invite;
      RelativeLayout rlQqInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlQqInvite == null) {
        break missingId;
      }

      id = R.id.rl_wx_invite;
      RelativeLayout rlWxInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlWxInvite == null) {
        break missingId;
      }

      id = R.id.state_framelayout;
      // The result is typed as StateFrameLayout by assignment; a view with this id of a different
      // class throws ClassCastException before the null check.
      StateFrameLayout stateFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFramelayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      // Looked up as toobar, not toolbar, so the Toolbar in the layout must carry that id.
      Toolbar toobar = ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      // tv_1 and tv_2 are looked up in that order; if both are missing the error names tv_1.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_alerday_invite;
      TextView tvAlerdayInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerdayInvite == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_get_amount;
      TextView tvGetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAmount == null) {
        break missingId;
      }

      id = R.id.tv_get_cash_num;
      TextView tvGetCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCashNum == null) {
        break missingId;
      }

      id = R.id.tv_huode;
      TextView tvHuode = ViewBindings.findChildViewById(rootView, id);
      if (tvHuode == null) {
        break missingId;
      }

      id = R.id.tv_invite_withdraw;
      TextView tvInviteWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteWithdraw == null) {
        break missingId;
      }

      // A miss here means the twenty lookups before it all succeeded.
      id = R.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tv_show_withdraw;
      TextView tvShowWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_yang;
      // Last lookup: once this passes, all twenty-three views are non-null and only the root cast
      // remains.
      TextView tvYang = ViewBindings.findChildViewById(rootView, id);
      if (tvYang == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, after every
      // child lookup has passed.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, centerTop, llInviteDetial,
          llInviterHistoryNum, llShowWithdraw, llWidthdrawDetial, llWithdraw, recyclerView,
          rlFaceInvite, rlQqInvite, rlWxInvite, stateFramelayout, toobar, tv1, tv2,
          tvAlerdayInvite, tvCanWithdraw, tvGetAmount, tvGetCashNum, tvHuode, tvInviteWithdraw,
          tvNumOne, tvShowWithdraw, tvYang);
    }
    // Runs only on the failure path; if the last lookup broke out this yields a name ending in
    // :id/tv_yang.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what bind throws for any absent view, so callers handling a
    // missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
