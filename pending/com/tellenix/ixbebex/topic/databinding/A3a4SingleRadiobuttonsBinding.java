/*
 * View binding for a layout whose root is a single RadioButton: inflate creates the view and
 * optionally attaches it, then bind wraps it so getRoot and radioButton1 return the same object.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.ixbebex.topic.R;

import java.util.Objects;

public final class A3a4SingleRadiobuttonsBinding implements ViewBinding {

  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton1;

  private A3a4SingleRadiobuttonsBinding(@NonNull RadioButton rootView,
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
  public static A3a4SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3a4SingleRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attachment
    // happens below. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.a3a4_single_radiobuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3a4SingleRadiobuttonsBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    
    // The root view itself is the radio button.
    RadioButton radioButton1 = (RadioButton) rootView;
    return new A3a4SingleRadiobuttonsBinding((RadioButton) rootView, radioButton1);
  }
}
