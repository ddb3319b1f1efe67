/*
 * Binding for xtk_line_vertical_100 holding just the root view, since no children are exposed.
 * Inflation passes the new root to bind, which rejects null with a NullPointerException naming
 * rootView and otherwise wraps it.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class XtkLineVertical100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XtkLineVertical100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XtkLineVertical100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtkLineVertical100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true, the root is added afterwards with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.xtk_line_vertical_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtkLineVertical100Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new XtkLineVertical100Binding(rootView);
  }
}
