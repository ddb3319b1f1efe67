/*
 * Binds the user_perform_cancel_activity layout, whose root is a LinearLayout, to seven typed
 * fields: an ImageView, a LinearLayout, a ConstraintLayout, an EditText and three TextViews.
 * inflate creates the tree and delegates to bind. bind either finds all seven children and
 * constructs the binding, or stops at the first absent id and throws. Callers therefore get either
 * a binding with no null fields or an exception, never a partial binding.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPerformCancelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText verifyCode;

  private UserPerformCancelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout body, @NonNull TextView getVerify,
      @NonNull TextView phone, @NonNull TextView submitButton, @NonNull ConstraintLayout titleBar,
      @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.getVerify = getVerify;
    this.phone = phone;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPerformCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPerformCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is com.tellenix.ixbebex.user.R, so the layout id is resolved from that package's
    // resources.
    View root = inflater.inflate(R.layout.user_perform_cancel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPerformCancelActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order: back_button, body, get_verify, phone, submit_button, title_bar,
    // verify_code. If both phone and verify_code are absent, only phone is reported, because the
    // break happens at the first null.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.get_verify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new UserPerformCancelActivityBinding((LinearLayout) rootView, backButton, body,
          getVerify, phone, submitButton, titleBar, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers catching it
    // see the resource name appended after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
