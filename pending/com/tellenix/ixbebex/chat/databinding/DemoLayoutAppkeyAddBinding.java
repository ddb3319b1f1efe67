/*
 * Wraps the demo_layout_appkey_add layout in a ViewBinding that exposes only its RelativeLayout
 * root. The inflate overloads create the root and pass it to bind, which rejects null and casts.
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
 * Use the static factory methods to create instances of DemoLayoutAppkeyAddBinding from layouts.
 *
 */
public final class DemoLayoutAppkeyAddBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private DemoLayoutAppkeyAddBinding(
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so inflate returns it rather than parent; attaching,
    // if requested, is the separate addView below.
    View root = inflater.inflate(R.layout.demo_layout_appkey_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutAppkeyAddBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is caught here rather than by a failed search.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new DemoLayoutAppkeyAddBinding((RelativeLayout) rootView);
  }
}
