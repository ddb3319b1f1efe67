/*
 * Wraps the tiku_common_single_radiobutton layout, whose only element is a RadioButton. Both
 * inflate overloads funnel into bind, which does no id lookup. bind casts the view and stores it
 * both as the root and as radioButton1. Checking either field therefore reads and changes the same
 * button.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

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
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_single_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonSingleRadiobuttonBinding bind(@NonNull View rootView) {
    // Guards the one argument that bind reads, since there are no child lookups to fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // radioButton1 and rootView end up as one instance; for example, calling setChecked on one is
    // visible through the other.
    RadioButton radioButton1 = (RadioButton) rootView;

    return new TikuCommonSingleRadiobuttonBinding((RadioButton) rootView, radioButton1);
  }
}
