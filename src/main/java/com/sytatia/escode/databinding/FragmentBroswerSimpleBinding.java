/*
 * Binds the fragment_broswer_simple layout, which exposes only its NestedScrollView root and no
 * child views. inflate builds the tree and calls bind, which checks the root and wraps it.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentBroswerSimpleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentBroswerSimpleBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBroswerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBroswerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_broswer_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBroswerSimpleBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and the cast would let a null through. This check
    // keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a NestedScrollView.
    return new FragmentBroswerSimpleBinding((NestedScrollView) rootView);
  }
}
