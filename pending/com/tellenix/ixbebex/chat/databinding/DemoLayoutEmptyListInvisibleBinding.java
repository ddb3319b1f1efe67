/*
 * Provides a ViewBinding for the demo_layout_empty_list_invisible layout, which exposes only its
 * RelativeLayout root. Inflation goes through bind, which checks for null and then casts.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Use the static factory methods to create instances of DemoLayoutEmptyListInvisibleBinding from layouts.
 *
 */
public final class DemoLayoutEmptyListInvisibleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private DemoLayoutEmptyListInvisibleBinding(
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutEmptyListInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the RelativeLayout, not parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.demo_layout_empty_list_invisible, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutEmptyListInvisibleBinding bind(@NonNull View rootView) {
    // bind has no child lookups, so this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for a root of any other type.
    return new DemoLayoutEmptyListInvisibleBinding((RelativeLayout) rootView);
  }
}
