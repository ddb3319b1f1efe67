/*
 * Wraps a line layout and exposes only its root, because no child views are looked up. bind checks
 * only for null, so any view type is accepted as the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class LineHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHorizontalLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHorizontalLayoutBinding bind(@NonNull View rootView) {
    // The check runs at run time, because the @NonNull annotation does not stop a null argument on
    // its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHorizontalLayoutBinding(rootView);
  }

  @NonNull
  public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent.
    View root = inflater. inflate(R.layout.line_horizontal_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
