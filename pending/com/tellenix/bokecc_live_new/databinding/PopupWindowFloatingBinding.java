/*
 * Binds the popup_window_floating layout, whose root is the only view it exposes: floatingLayout
 * and the private root refer to the same RelativeLayout. bind does no child lookups, so its only
 * failures are a null view or a root of another type.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PopupWindowFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout floatingLayout;

  private PopupWindowFloatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout floatingLayout) {
    this.rootView = rootView;
    this.floatingLayout = floatingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params here; the addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.popup_window_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFloatingBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass through both casts unchanged, since casting null
    // succeeds. This check throws a NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    RelativeLayout floatingLayout = (RelativeLayout) rootView;

    return new PopupWindowFloatingBinding((RelativeLayout) rootView, floatingLayout);
  }
}
