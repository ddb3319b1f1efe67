/*
 * Binds the other_inviter_friend_item_join_rank layout to public fields: a LinearLayout root with
 * one rank ImageView and four TextViews. Either inflate overload inflates the layout and hands its
 * root to bind. bind resolves the five children in a fixed order and stops at the first missing
 * one, reporting that id's resource name in a NullPointerException. A returned binding therefore
 * has every field set.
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

public final class OtherInviterFriendItemJoinRankBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivRank;

  @NonNull public final TextView tvCash;

  @NonNull public final TextView tvInviteNum;

  @NonNull public final TextView tvRank;

  @NonNull public final TextView tvUserId;

  /**
   * Reached only through bind, once all five lookups have succeeded.
   */
  private OtherInviterFriendItemJoinRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRank, @NonNull TextView tvCash, @NonNull TextView tvInviteNum,
      @NonNull TextView tvRank, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvCash = tvCash;
    this.tvInviteNum = tvInviteNum;
    this.tvRank = tvRank;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherInviterFriendItemJoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherInviterFriendItemJoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, while the parent
    // still lets the inflater apply the root's layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.other_inviter_friend_item_join_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherInviterFriendItemJoinRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can report which view is missing.
    int id;
    missingId: {
      // Example: if tv_cash is absent, id still holds R.id.tv_cash when the break runs. The
      // message names that id, and tv_invite_num onward are never looked up.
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

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new OtherInviterFriendItemJoinRankBinding((LinearLayout) rootView, ivRank, tvCash,
          tvInviteNum, tvRank, tvUserId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
