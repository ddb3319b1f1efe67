/*
 * Inflates the dialog_medal_reward layout and binds its LinearLayout root to an ImageButton, an
 * ImageView and two TextViews. Instances come only from inflate or bind. bind finds each child in
 * declared order and throws a NullPointerException naming the first missing id, so a returned
 * binding has no null fields.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMedalRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the private constructor. They refer to views
   * inside the inflated hierarchy, which remains reachable through getRoot.
   */
  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCongratulate;

  @NonNull
  public final TextView tvShare;

  private DialogMedalRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCloseDialog, @NonNull ImageView ivReward,
      @NonNull TextView tvCongratulate, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
    this.ivReward = ivReward;
    this.tvCongratulate = tvCongratulate;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root. With true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_medal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A miss at any of the four lookups breaks out with id set to that lookup's id. For example,
      // with ib_close_dialog present but iv_reward missing, the error names iv_reward.
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_congratulate;
      TextView tvCongratulate = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast runs last. A non-LinearLayout root throws ClassCastException even though
      // every child was found.
      return new DialogMedalRewardBinding((LinearLayout) rootView, ibCloseDialog, ivReward,
          tvCongratulate, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
