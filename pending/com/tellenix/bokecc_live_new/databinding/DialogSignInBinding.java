/*
 * Binds the dialog_sign_in layout: a QMUIRoundButton and a TextView are found beneath a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * checks both children in order and throws, naming the first id it cannot find.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSignIn;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private DialogSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnSignIn, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives this layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If btn_sign_in is missing, the block exits with that id and tv_tips is never searched.
    missingId: {
      id = R.id.btn_sign_in;
      // The lookup casts to QMUIRoundButton at assignment, so a view of another class under this
      // id throws ClassCastException.
      QMUIRoundButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // fails here.
      return new DialogSignInBinding((RelativeLayout) rootView, btnSignIn, tvTips);
    }
    // The message gives the resource name, in package:type/entry form, of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
