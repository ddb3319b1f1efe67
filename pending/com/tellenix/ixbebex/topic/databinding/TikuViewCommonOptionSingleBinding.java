/*
 * Binds the tiku_view_common_option_single layout, whose root is a HorizontalRadioGroup. It
 * exposes that root through both getRoot and the RadioGroup1 field, so the two always refer to one
 * object. inflate builds the view hierarchy and hands it to bind, which checks for null and casts
 * the root.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.topic.cell.HorizontalRadioGroup;

import androidx.viewbinding.ViewBinding;

public final class TikuViewCommonOptionSingleBinding implements ViewBinding {
  @NonNull
  private final HorizontalRadioGroup rootView;

  /**
   * This is the same instance as rootView, so no child lookup is needed: the layout's only group
   * is its root.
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
    // A given parent shapes only the layout params here, because attaching happens below. So
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.tiku_view_common_option_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonOptionSingleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the inflated root is not a HorizontalRadioGroup.
    HorizontalRadioGroup RadioGroup1 = (HorizontalRadioGroup) rootView;

    return new TikuViewCommonOptionSingleBinding((HorizontalRadioGroup) rootView, RadioGroup1);
  }
}
