/*
 * Binds the user_activity_smslogin layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up four child views by id in a fixed order. bind
 * stores them, with the root, in one immutable holder, so every lookup and the missing-view
 * failure happen in one place.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivitySmsloginBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final View space;

  @NonNull
  public final QMUIAlphaTextView tvOneKeyLogin;

  @NonNull
  public final QMUIAlphaTextView tvWechatLogin;

  private UserActivitySmsloginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdLogin, @NonNull View space,
      @NonNull QMUIAlphaTextView tvOneKeyLogin, @NonNull QMUIAlphaTextView tvWechatLogin) {
    this.rootView = rootView;
    this.llThirdLogin = llThirdLogin;
    this.space = space;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySmsloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case. A non-null parent only supplies matching layout params
    // here, and attaching is done explicitly below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.user_activity_smslogin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; that case needs a non-null parent, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySmsloginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. The
    // return inside the block runs only when all four lookups succeed.
    missingId: {
      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      QMUIAlphaTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      QMUIAlphaTextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      return new UserActivitySmsloginBinding((LinearLayout) rootView, llThirdLogin, space,
          tvOneKeyLogin, tvWechatLogin);
    }
    // Reached only through a break. If the space view is missing, for example, the message ends in
    // id/space, and no view looked up after it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
