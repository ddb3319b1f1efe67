/*
 * Binds the user_cancel_activity layout to typed fields: eight child views under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which finds each id in a fixed order. bind
 * fails fast on the first one absent and otherwise returns an immutable holder. Containers such as
 * body, tips and titleBar are required lookups just like the leaf views.
 */
package com.tellenix.ixbebex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCancelActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private, so the only way to get an instance is bind, which has null-checked all eight child
   * views.
   */
  private UserCancelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout body,
      @NonNull TextView cancelButton, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView protocol, @NonNull LinearLayout tips, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.message = message;
    this.protocol = protocol;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching; the root then has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back. A given parent only shapes
    // its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.user_cancel_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCancelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A break here skips the return and leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only if all eight lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new UserCancelActivityBinding((LinearLayout) rootView, backButton, body, cancelButton,
          icon, message, protocol, tips, titleBar);
    }
    // If both message and tips are missing, only message is reported, since it is looked up first
    // and the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
