/*
 * Binds the user_activity_modify_phone layout to typed fields: twelve child views under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves each id in
 * a fixed order and builds the immutable holder only if none is missing. The three Guideline views
 * are looked up and required like any other child, so a layout without them fails to bind even
 * though they draw nothing. On the first missing id, bind throws a NullPointerException carrying
 * that resource's name.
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

public final class UserActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Set only by bind, from a view cast to ConstraintLayout; getRoot returns it unchanged, and a
   * layout whose top element is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnModify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final QMUIAlphaTextView tvGetCode;

  @NonNull
  public final TextView tvType;

  /**
   * Required by bind even though a Guideline only positions its siblings; removing it from the
   * layout makes every bind of this class throw.
   */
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

  /**
   * Private; bind is the only caller, and it passes thirteen arguments that it has already
   * checked, none of them null.
   */
  private UserActivityModifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnModify, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull PressScaleImageButton ivBack, @NonNull QMUIAlphaTextView tvGetCode,
      @NonNull TextView tvType, @NonNull Guideline userGuideline, @NonNull Guideline userGuideline2,
      @NonNull Guideline userGuideline3, @NonNull ImageView userImageview, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.etCode = etCode;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's root itself;
    // when a parent is given it still supplies the layout params.
    View root = inflater.inflate(R.layout.user_activity_modify_phone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id already set,
    // and the return at the end runs only when all twelve lookups succeed.
    missingId: {
      id = R.id.btn_modify;
      QMUIRoundButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The found view is checked against PressScaleImageButton only at this assignment, so a
      // different class under iv_back throws ClassCastException instead of the missing-view error.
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

      // Ids are checked strictly in this order, and that order decides which missing view is
      // reported.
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

      // rootView is cast only here, after all lookups; a wrong root type therefore surfaces as
      // ClassCastException, not as a missing-view message.
      return new UserActivityModifyPhoneBinding((ConstraintLayout) rootView, btnModify, etCode,
          etPhone, ivBack, tvGetCode, tvType, userGuideline, userGuideline2, userGuideline3,
          userImageview, vLine, vLine2);
    }
    // Reached only through a break, with id holding the first failed lookup. If user_guideline2
    // and v_line2 are both absent, the message ends in id/user_guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
