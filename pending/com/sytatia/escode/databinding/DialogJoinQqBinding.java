/*
 * Inflates the dialog_join_qq layout and binds its LinearLayout root to an ImageButton, an
 * ImageView and three TextViews. bind looks up the five children in field order and constructs the
 * object only if each one is present; otherwise it reports the first absent id through a
 * NullPointerException. The two inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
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

public final class DialogJoinQqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvCongratulate;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvShare;

  private DialogJoinQqBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibCloseDialog,
      @NonNull ImageView ivReward, @NonNull TextView tvCongratulate, @NonNull TextView tvJoined,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
    this.ivReward = ivReward;
    this.tvCongratulate = tvCongratulate;
    this.tvJoined = tvJoined;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinQqBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and not attaching, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_qq, parent, false);
    if (attachToParent) {
      // The view is inflated detached and attached here, which keeps root pointing at the layout
      // itself so bind finds its children. A true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinQqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the labelled block at once: the remaining lookups are skipped and
      // control falls through to the throw below.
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

      id = R.id.tv_joined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogJoinQqBinding((LinearLayout) rootView, ibCloseDialog, ivReward,
          tvCongratulate, tvJoined, tvShare);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
