/*
 * Wraps the tiku_common_single_radiobutton layout, whose root is a RadioButton, exposing it both
 * as the root and as radioButton1. inflate inflates the layout and delegates to bind, which only
 * checks for null and casts.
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

public final class TikuCommonSingleRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton1;

  private TikuCommonSingleRadiobuttonBinding(@NonNull RadioButton rootView,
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
  public static TikuCommonSingleRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonSingleRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated button is added by hand, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.tiku_common_single_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonSingleRadiobuttonBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding that holds
    // null. A root that is not a RadioButton throws ClassCastException on the next cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RadioButton radioButton1 = (RadioButton) rootView;

    return new TikuCommonSingleRadiobuttonBinding((RadioButton) rootView, radioButton1);
  }
}
