/*
 * Wraps the single_radiobuttons layout, a lone RadioButton. inflate creates it, bind null-checks
 * and casts it, and the resulting binding exposes that one view both as getRoot() and as
 * radioButton1.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SingleRadiobuttonsBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton1;

  private SingleRadiobuttonsBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton1) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is built with no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_radiobuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRadiobuttonsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Both fields point at this one cast view; a root that is not a RadioButton throws
    // ClassCastException.
    RadioButton radioButton1 = (RadioButton) rootView;

    return new SingleRadiobuttonsBinding((RadioButton) rootView, radioButton1);
  }
}
