/*
 * Binds the user info screen layout to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up each required child by id and builds the binding, or throws naming the
 * first id not found. Callers then reach the views through the public fields and the root through
 * getRoot.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.view.StateBar;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final StateBar stateBar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final LinearLayout userAccount;

  @NonNull
  public final LinearLayout userIcon;

  @NonNull
  public final LinearLayout userNickname;

  @NonNull
  public final LinearLayout userSex;

  /**
   * Private; only bind calls it, after every view has been found, so each view field is non-null.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivUserIcon,
      @NonNull StateBar stateBar, @NonNull TextView tvNickName, @NonNull TextView tvSex,
      @NonNull TextView tvUserAccount, @NonNull LinearLayout userAccount,
      @NonNull LinearLayout userIcon, @NonNull LinearLayout userNickname,
      @NonNull LinearLayout userSex) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.stateBar = stateBar;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvUserAccount = tvUserAccount;
    this.userAccount = userAccount;
    this.userIcon = userIcon;
    this.userNickname = userNickname;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind gets the layout's own root
    // rather than the parent that inflate returns when attaching. An attachToParent of true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; `id` then holds its id for the error message.
    int id;
    // Each lookup searches the views below rootView, in a fixed order from iv_user_icon to
    // user_sex.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBar stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.user_account;
      LinearLayout userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_icon;
      LinearLayout userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      LinearLayout userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_sex;
      LinearLayout userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivUserIcon, stateBar, tvNickName,
          tvSex, tvUserAccount, userAccount, userIcon, userNickname, userSex);
    }
    // If tv_sex is missing, id still holds its value and the message ends with the full resource
    // name, ending in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
