/*
 * Binds a layout made of a single Material FloatingActionButton, exposing it both as the root and
 * as btnChangeEnv, which refer to the same view object. The inflate overloads create the button
 * from its layout resource and pass it to bind, which rejects null and casts.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton btnChangeEnv;

  private ShLayoutFloatBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton btnChangeEnv) {
    this.rootView = rootView;
    this.btnChangeEnv = btnChangeEnv;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLayoutFloatBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The button is the root itself, so no id lookup happens. Any other root type fails this cast
    // with ClassCastException.
    FloatingActionButton btnChangeEnv  =(FloatingActionButton) rootView;


    return new ShLayoutFloatBinding((FloatingActionButton)rootView, btnChangeEnv);
  }

  @NonNull
  public static ShLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sh_layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
