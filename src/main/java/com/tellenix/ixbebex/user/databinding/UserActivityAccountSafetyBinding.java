/*
 * Binds the account safety screen layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds twelve required children by id and wraps them with the root, throwing on
 * the first one not found.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clModifyPhone;

  @NonNull
  public final ConstraintLayout clModifyPwd;

  @NonNull
  public final ImageView ivRight;

  /**
   * A Toolbar from androidx.appcompat, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvModifyPwd;

  /**
   * tvModifyPwd11 and tvModifyPwdTips11 are separate views from tvModifyPwd and tvModifyPwdTips,
   * bound from their own ids.
   */
  @NonNull
  public final TextView tvModifyPwd11;

  @NonNull
  public final TextView tvModifyPwdTips;

  @NonNull
  public final TextView tvModifyPwdTips11;

  @NonNull
  public final TextView tvModifyTips;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final ConstraintLayout userCancel;

  /**
   * Private: bind is the only caller, and it passes only views it has checked for null.
   */
  private UserActivityAccountSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clModifyPhone, @NonNull ConstraintLayout clModifyPwd,
      @NonNull ImageView ivRight, @NonNull Toolbar toolBar, @NonNull TextView tvModify,
      @NonNull TextView tvModifyPwd, @NonNull TextView tvModifyPwd11,
      @NonNull TextView tvModifyPwdTips, @NonNull TextView tvModifyPwdTips11,
      @NonNull TextView tvModifyTips, @NonNull TextView tvUserPhone,
      @NonNull ConstraintLayout userCancel) {
    this.rootView = rootView;
    this.clModifyPhone = clModifyPhone;
    this.clModifyPwd = clModifyPwd;
    this.ivRight = ivRight;
    this.toolBar = toolBar;
    this.tvModify = tvModify;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwd11 = tvModifyPwd11;
    this.tvModifyPwdTips = tvModifyPwdTips;
    this.tvModifyPwdTips11 = tvModifyPwdTips11;
    this.tvModifyTips = tvModifyTips;
    this.tvUserPhone = tvUserPhone;
    this.userCancel = userCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; it is the layout root, not any parent
    // it was attached to.
    return rootView;
  }

  @NonNull
  public static UserActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and the root is added afterwards, because inflate with attach true
    // would return the parent, and bind must receive the layout root. An attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; `id` then holds its id for the error message.
    int id;
    // Lookups run in a fixed order from cl_modify_phone to user_cancel, so the error names the
    // earliest missing one in that order, even if several are absent.
    missingId: {
      id = R.id.cl_modify_phone;
      ConstraintLayout clModifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (clModifyPhone == null) {
        break missingId;
      }

      id = R.id.cl_modify_pwd;
      ConstraintLayout clModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (clModifyPwd == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd11;
      TextView tvModifyPwd11 = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd11 == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_tips;
      TextView tvModifyPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTips == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_tips11;
      TextView tvModifyPwdTips11 = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTips11 == null) {
        break missingId;
      }

      id = R.id.tv_modify_tips;
      TextView tvModifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyTips == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.user_cancel;
      ConstraintLayout userCancel = ViewBindings.findChildViewById(rootView, id);
      if (userCancel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after all twelve lookups succeed.
      return new UserActivityAccountSafetyBinding((LinearLayout) rootView, clModifyPhone,
          clModifyPwd, ivRight, toolBar, tvModify, tvModifyPwd, tvModifyPwd11, tvModifyPwdTips,
          tvModifyPwdTips11, tvModifyTips, tvUserPhone, userCancel);
    }
    // Runs only when a lookup broke out early. With tv_user_phone missing, the exception reads
    // "Missing required view with ID: " plus a resource name ending in id/tv_user_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
