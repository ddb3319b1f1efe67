/*
 * Binds the fifteen views of the user_activity_modify_password layout to public final fields so
 * screen code uses them directly. An inflate method inflates the layout and forwards its root to
 * bind, or bind is called on a root obtained elsewhere. bind looks up each child ID in a set order
 * and fails fast at the first missing one with an exception carrying its resource name. Only a
 * complete set reaches the private constructor, which stores each view once.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class UserActivityModifyPasswordBinding implements ViewBinding {
  /**
   * The inflated layout root, returned through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are assigned only in the constructor, from lookups bind has confirmed non-null, so
   * callers may use them without checks.
   */
  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final QMUIAlphaTextView tvGetCode;

  @NonNull
  public final TextView tvType;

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

  @NonNull
  public final View vLine3;

  /**
   * Private so that bind is the only route in; its checks guarantee every argument is non-null.
   */
  private UserActivityModifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSubmit, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull PressScaleImageButton ivBack,
      @NonNull QMUIAlphaTextView tvGetCode, @NonNull TextView tvType,
      @NonNull Guideline userGuideline, @NonNull Guideline userGuideline2,
      @NonNull Guideline userGuideline3, @NonNull ImageView userImageview, @NonNull View vLine,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvType = tvType;
    this.userGuideline = userGuideline;
    this.userGuideline2 = userGuideline2;
    this.userGuideline3 = userGuideline3;
    this.userImageview = userImageview;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller then places getRoot where
    // it needs to go.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not parent,
    // which bind must receive; parent still sets the root's layout params when supplied.
    View root = inflater.inflate(R.layout.user_activity_modify_password, parent, false);
    // With true, parent must be non-null, since it receives addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityModifyPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block knows which view failed.
    int id;
    // A break from anywhere inside skips the return and lands on the throw below.
    missingId: {
      // Order matters for reporting: if both et_code and v_line3 are absent, only et_code is
      // named, because the lookup at R.id.et_code runs first.
      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      QMUIAlphaTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast requires the root given to bind to be a
      // ConstraintLayout.
      return new UserActivityModifyPasswordBinding((ConstraintLayout) rootView, btnSubmit, etCode,
          etPassword, etPhone, ivBack, tvGetCode, tvType, userGuideline, userGuideline2,
          userGuideline3, userImageview, vLine, vLine2, vLine3);
    }
    // Translates the failing ID into its resource name, such as one ending in id/v_line3, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a binding with any missing view is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
