/*
 * Gives typed access to the single_radiobuttons layout, whose root is a single RadioButton. bind
 * stores that root both as the root and as radioButton1, and the inflate overloads inflate the
 * layout before calling bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;

public final class SingleRadiobuttonsBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * radioButton1 and rootView always hold the same object, because bind assigns both from one
   * argument.
   */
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
  public static SingleRadiobuttonsBinding bind(@NonNull View rootView) {
    // A null root stops here with a message naming the argument, since the annotation enforces
    // nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RadioButton.
    RadioButton radioButton1 = (RadioButton) rootView;

    return new SingleRadiobuttonsBinding((RadioButton) rootView, radioButton1);
  }

  @NonNull
  public static SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params. Attaching is the
    // separate step below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.single_radiobuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
