/*
 * Wraps a vertical line layout and keeps only its root view. bind never inspects the type or
 * children of the view it receives, so it accepts any non-null view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class LineVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineVerticalBinding bind(@NonNull View rootView) {
    // This is the only validation, because there are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineVerticalBinding(rootView);
  }

  @NonNull
  public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects to wrap.
    View root = inflater. inflate(R.layout.line_vertical, parent, false);
    // The view is attached by hand afterwards, so this path still returns the root and not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
