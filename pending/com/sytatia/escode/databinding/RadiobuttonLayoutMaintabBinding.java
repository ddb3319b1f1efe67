/*
 * Holds a layout whose root is itself a single RadioButton, so the binding exposes that one button
 * twice, as the root and as mHomeHomeRb. The inflate overloads build the view from the layout
 * resource and hand it to bind, which rejects a null root and casts it. Callers can reach the
 * button through either field, since both hold the same view object.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class RadiobuttonLayoutMaintabBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton mHomeHomeRb;

  private RadiobuttonLayoutMaintabBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton mHomeHomeRb) {
    this.rootView = rootView;
    this.mHomeHomeRb = mHomeHomeRb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed because the root is the button. A root of any other view type
    // fails here with ClassCastException.
    RadioButton mHomeHomeRb  =(RadioButton) rootView;


    return new RadiobuttonLayoutMaintabBinding((RadioButton)rootView, mHomeHomeRb);
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonLayoutMaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radiobutton_layout_maintab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
