/*
 * Holds the two required views of the user_dialog_more_login layout, whose root is a
 * ConstraintLayout, as final fields. Inflation goes through bind, which looks up tv_account and
 * then tv_cancel. It throws NullPointerException naming whichever one it finds absent first.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDialogMoreLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a QMUIRoundLinearLayout in the layout. The generic lookup result is assigned to this
   * type, so a different widget class under this ID fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout tvAccount;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  private UserDialogMoreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundLinearLayout tvAccount, @NonNull QMUIAlphaTextView tvCancel) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogMoreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() into a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogMoreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.user_dialog_more_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogMoreLoginBinding bind(@NonNull View rootView) {
    int id;
    // If tv_account is missing, the block exits before tv_cancel is looked up, and id still holds
    // R.id.tv_account for the message.
    missingId: {
      id = R.id.tv_account;
      QMUIRoundLinearLayout tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new UserDialogMoreLoginBinding((ConstraintLayout) rootView, tvAccount, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
