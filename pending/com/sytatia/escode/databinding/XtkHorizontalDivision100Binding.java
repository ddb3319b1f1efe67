/*
 * Binding for xtk_horizontal_division_100 that holds only a root view and no child fields. Its
 * inflate adds the layout's content straight into the given parent, and that parent then becomes
 * the binding's root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class XtkHorizontalDivision100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XtkHorizontalDivision100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XtkHorizontalDivision100Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the returned binding's
    // root is parent itself, not a view inflated from the layout.
    inflater.inflate(R.layout.xtk_horizontal_division_100, parent);
    return bind(parent);
  }

  @NonNull
  public static XtkHorizontalDivision100Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new XtkHorizontalDivision100Binding(rootView);
  }
}
