/*
 * Gives screen code typed access to the views of the user_activity_login layout through public
 * final fields. Both inflate methods inflate that layout and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves fourteen child IDs in a fixed order
 * and throws at the first one missing. Only when all are present does it build the instance
 * through the private constructor.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it to satisfy the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  /**
   * Each lookup in bind is assigned to a local of the field's type, so a view of another class at
   * this ID fails with ClassCastException there rather than later.
   */
  @NonNull
  public final AppCompatCheckBox cbPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final TextView netDetection;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final QMUIAlphaTextView tvForgetPwd;

  @NonNull
  public final Guideline userGuideline;

  @NonNull
  public final Guideline userGuideline2;

  @NonNull
  public final Guideline userGuideline3;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  private UserActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull AppCompatCheckBox cbPwd,
      @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull PressScaleImageButton ivBack, @NonNull TextView netDetection, @NonNull TextView tv1,
      @NonNull QMUIAlphaTextView tvForgetPwd, @NonNull Guideline userGuideline,
      @NonNull Guideline userGuideline2, @NonNull Guideline userGuideline3,
      @NonNull ImageView userImageview, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPwd = cbPwd;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.netDetection = netDetection;
    this.tv1 = tv1;
    this.tvForgetPwd = tvForgetPwd;
    this.userGuideline = userGuideline;
    this.userGuideline2 = userGuideline2;
    this.userGuideline3 = userGuideline3;
    this.userImageview = userImageview;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent, yet still return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    // Attaching after inflation, not inside it, keeps root as the view handed to bind; parent must
    // be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; it is the only value that carries over from the block below
    // to the throw.
    int id;
    // The labelled block lets every failed lookup share one throw at the end instead of repeating
    // it fourteen times.
    missingId: {
      // Lookups run in the order listed, so when several views are missing only the first, such as
      // btn_login, is reported.
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      AppCompatCheckBox cbPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.net_detection;
      TextView netDetection = ViewBindings.findChildViewById(rootView, id);
      if (netDetection == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      QMUIAlphaTextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.user_guideline;
      Guideline userGuideline = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline == null) {
        break missingId;
      }

      id = R.id.user_guideline2;
      Guideline userGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline2 == null) {
        break missingId;
      }

      id = R.id.user_guideline3;
      Guideline userGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (userGuideline3 == null) {
        break missingId;
      }

      id = R.id.user_imageview;
      ImageView userImageview = ViewBindings.findChildViewById(rootView, id);
      if (userImageview == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new UserActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbPwd, etAccount,
          etPassword, ivBack, netDetection, tv1, tvForgetPwd, userGuideline, userGuideline2,
          userGuideline3, userImageview, vLine, vLine2);
    }
    // Converts the failing numeric ID to its resource name; an absent et_password yields a name
    // ending in id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by NullPointerException, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
