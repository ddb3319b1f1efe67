/*
 * Binds the basic_wecome_activity layout, exposing its two QMUIRoundButton children, tv_login and
 * tv_register, under a RelativeLayout root. inflate builds the view tree and hands it to bind,
 * which resolves both buttons once and fails fast if either id is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BasicWecomeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton tvLogin;

  @NonNull
  public final QMUIRoundButton tvRegister;

  private BasicWecomeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton tvLogin, @NonNull QMUIRoundButton tvRegister) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks tv_login before tv_register, so when both are missing the exception names tv_login. No
   * partial binding is ever returned.
   */
  @NonNull
  public static BasicWecomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_login;
      QMUIRoundButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      QMUIRoundButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new BasicWecomeActivityBinding((RelativeLayout) rootView, tvLogin, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasicWecomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * manually. parent must be non-null whenever attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static BasicWecomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_wecome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
