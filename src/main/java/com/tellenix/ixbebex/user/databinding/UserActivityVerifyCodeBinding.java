/*
 * Binds the user_activity_verify_code layout to typed fields for ten child views under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, attach by hand if
 * asked, then call bind. bind resolves the ids in a fixed order and builds the immutable holder
 * only when all are present. The first missing id ends the bind with a NullPointerException naming
 * that resource.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.VerifyEditText;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityVerifyCodeBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind fills it by casting the incoming view, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLogin;

  /**
   * Typed as VerifyEditText; bind assigns whatever view carries et_code to this type, so the
   * layout must use that class under that id.
   */
  @NonNull
  public final VerifyEditText etCode;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Guideline userGuideline;

  @NonNull
  public final Guideline userGuideline2;

  @NonNull
  public final Guideline userGuideline3;

  @NonNull
  public final ImageView userImageview;

  /**
   * Private, so instances exist only through bind; all eleven arguments are non-null by the time
   * this runs.
   */
  private UserActivityVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnLogin, @NonNull VerifyEditText etCode,
      @NonNull PressScaleImageButton ivBack, @NonNull TextView tvCode,
      @NonNull TextView tvCodePhone, @NonNull TextView tvTime, @NonNull Guideline userGuideline,
      @NonNull Guideline userGuideline2, @NonNull Guideline userGuideline3,
      @NonNull ImageView userImageview) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvCodePhone = tvCodePhone;
    this.tvTime = tvTime;
    this.userGuideline = userGuideline;
    this.userGuideline2 = userGuideline2;
    this.userGuideline3 = userGuideline3;
    this.userImageview = userImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: nothing is attached, and the root's layout_
    // attributes go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root; a non-null parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.user_activity_verify_code, parent, false);
    if (attachToParent) {
      // Attaching is done after inflating so that bind always gets the layout root; here parent
      // must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step stores its id before the lookup, so any break leaves id naming the failed view;
    // only a full run reaches the return.
    missingId: {
      id = R.id.btn_login;
      QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      // A view under et_code that is not a VerifyEditText fails at this assignment with
      // ClassCastException, because the generic lookup checks the type only here.
      VerifyEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Reached only when all ten lookups succeeded; the root cast here throws ClassCastException
      // if the layout's top element changes type.
      return new UserActivityVerifyCodeBinding((ConstraintLayout) rootView, btnLogin, etCode,
          ivBack, tvCode, tvCodePhone, tvTime, userGuideline, userGuideline2, userGuideline3,
          userImageview);
    }
    // For a layout missing tv_time, the message ends in id/tv_time, and any views after it in the
    // order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
