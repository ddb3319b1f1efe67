/*
 * Binding for xtk_line_horizontal_100; its layout exposes no child views, so it holds only the
 * root. The inflate overloads create the root and pass it to bind, which checks it for null and
 * wraps it without any id lookups.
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

public final class XtkLineHorizontal100Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private XtkLineHorizontal100Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtkLineHorizontal100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so parent only supplies layout parameters. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xtk_line_horizontal_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtkLineHorizontal100Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new XtkLineHorizontal100Binding(rootView);
  }
}
