/*
 * Binds a layout that exposes no child views, so the binding holds only a root view and checks
 * nothing but that the view is non-null.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class DividerCommon6dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerCommon6dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerCommon6dpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerCommon6dpBinding(rootView);
  }

  @NonNull
  public static DividerCommon6dpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, this inflate has no attach flag, so a container is mandatory.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's content to parent. bind
    // then receives parent itself, so getRoot returns the container that was passed in, not a
    // newly created view.
    inflater.inflate(R.layout.divider_common_6dp, parent);
    return bind(parent);
  }
}
