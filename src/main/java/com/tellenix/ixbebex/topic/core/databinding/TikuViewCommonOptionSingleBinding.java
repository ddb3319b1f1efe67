/*
 * Wraps layout tiku_view_common_option_single, whose root is a HorizontalRadioGroup. bind checks
 * the root for null, then casts it twice, storing the same object as both the private root and the
 * public field RadioGroup1. getRoot() and RadioGroup1 therefore always refer to one view, and no
 * child lookups happen.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;
import com.tellenix.ixbebex.topic.core.cell.HorizontalRadioGroup;

import androidx.viewbinding.ViewBinding;

public final class TikuViewCommonOptionSingleBinding implements ViewBinding {
  @NonNull
  private final HorizontalRadioGroup rootView;

  /**
   * This is the same object as rootView, not a child of it, so changes made through either
   * reference affect the one radio group.
   */
  @NonNull
  public final HorizontalRadioGroup RadioGroup1;

  private TikuViewCommonOptionSingleBinding(@NonNull HorizontalRadioGroup rootView,
      @NonNull HorizontalRadioGroup RadioGroup1) {
    this.rootView = rootView;
    this.RadioGroup1 = RadioGroup1;
  }

  @Override
  @NonNull
  public HorizontalRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewCommonOptionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCommonOptionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tiku_view_common_option_single, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonOptionSingleBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check keeps a null root from producing a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so a root of the wrong type throws a ClassCastException here
    // instead of a missing-view error.
    HorizontalRadioGroup RadioGroup1 = (HorizontalRadioGroup) rootView;

    return new TikuViewCommonOptionSingleBinding((HorizontalRadioGroup) rootView, RadioGroup1);
  }
}
