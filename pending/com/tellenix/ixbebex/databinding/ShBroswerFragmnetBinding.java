/*
 * Wraps the sh_broswer_fragmnet layout, whose top view is a NestedScrollView, and exposes only
 * that root. Both inflate overloads end in bind, and bind can also be called on a view that was
 * inflated elsewhere, so every instance comes from bind.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShBroswerFragmnetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Private, so bind is the only way to get an instance and the root is always the cast
   * NestedScrollView.
   */
  private ShBroswerFragmnetBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShBroswerFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShBroswerFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attaching is done by addView below; with
    // attachToParent true and a null parent this throws NullPointerException.
    View root = inflater.inflate(R.layout.sh_broswer_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShBroswerFragmnetBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the layout's top view is not a NestedScrollView.
    NestedScrollView view = (NestedScrollView) rootView;
    return new ShBroswerFragmnetBinding(view);
  }
}
