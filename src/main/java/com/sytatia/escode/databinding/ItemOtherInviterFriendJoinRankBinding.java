/*
 * Inflates or wraps the item_other_inviter_friend_join_rank layout, a LinearLayout root with one
 * ImageView and four TextViews exposed as final fields. The two inflate overloads build the tree
 * and delegate to bind, which resolves iv_rank, tv_cash, tv_invite_num, tv_rank and tv_user_id in
 * that order. The binding is returned only when all five are found; otherwise a
 * NullPointerException names the first absent ID.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOtherInviterFriendJoinRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five child fields are non-null once constructed, because bind returns only after every
   * lookup succeeds.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserId;

  private ItemOtherInviterFriendJoinRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRank, @NonNull TextView tvCash, @NonNull TextView tvInviteNum,
      @NonNull TextView tvRank, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvCash = tvCash;
    this.tvInviteNum = tvInviteNum;
    this.tvRank = tvRank;
    this.tvUserId = tvUserId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherInviterFriendJoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so no parent supplies
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherInviterFriendJoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_inviter_friend_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherInviterFriendJoinRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; for example, with tv_cash absent, id is left at tv_cash, the
    // later three lookups are skipped and the exception names tv_cash.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      return new ItemOtherInviterFriendJoinRankBinding((LinearLayout) rootView, ivRank, tvCash,
          tvInviteNum, tvRank, tvUserId);
    }
    // getResourceName converts id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
