/*
 * Wraps the user_dialog_picture_code layout, rooted at a ConstraintLayout, and exposes its seven
 * required children as final typed fields. Callers either inflate the layout or bind an existing
 * view. bind resolves each ID in turn and builds the binding only if every one is present.
 * Otherwise it throws NullPointerException carrying the resource name of the first ID found
 * missing. The binding stores references to the views it found and makes no changes to them.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDialogPictureCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final PressAlphaTextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any widget class with this ID binds without a cast failure; only
   * its presence is required.
   */
  @NonNull
  public final View vLine;

  private UserDialogPictureCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCancel, @NonNull QMUIRoundButton btnConfirm,
      @NonNull EditText etCode, @NonNull ImageView ivCode, @NonNull PressAlphaTextView tvRefresh,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogPictureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind to search. Passing parent
    // still lets the inflater derive layout params for that root. attachToParent set to true needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.user_dialog_picture_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogPictureCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_cancel through v_line. If et_code and iv_code are both absent, the
    // break at et_code leaves id equal to R.id.et_code, so only that name reaches the message.
    missingId: {
      id = R.id.btn_cancel;
      QMUIRoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      QMUIRoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      PressAlphaTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Passing bind a view whose class is not ConstraintLayout throws ClassCastException here,
      // after all seven children were found.
      return new UserDialogPictureCodeBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          etCode, ivCode, tvRefresh, tvTitle, vLine);
    }
    // getResourceName maps the remembered integer ID to its full resource name, so the error text
    // points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
