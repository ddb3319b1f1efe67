/*
 * Gives typed access to the four required child views of the user_layout_onekey_login layout,
 * whose root is a ConstraintLayout. Both inflate overloads create the view tree and hand its root
 * to bind. bind looks up each child by ID and builds the object only when all are found; otherwise
 * it throws NullPointerException naming the first absent ID.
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

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLayoutOnekeyLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final TextView tvOther;

  private UserLayoutOnekeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull PressScaleImageButton ivBack, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the inflated root rather than the
    // parent, and that root is what bind searches. Parent is still passed so the inflater can
    // build the root's layout params from it. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.user_layout_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id keeps the
    // last ID tried, which is the missing one.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new UserLayoutOnekeyLoginBinding((ConstraintLayout) rootView, guideline, imageView,
          ivBack, tvOther);
    }
    // For example, if iv_back is absent, the break leaves id equal to R.id.iv_back and tv_other is
    // never looked up. getResourceName turns the integer into its package-qualified resource name,
    // which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
