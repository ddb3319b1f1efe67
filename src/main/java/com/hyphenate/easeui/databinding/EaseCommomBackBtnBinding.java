package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;

/**
 * Binding with only a root LinearLayout and no child fields.
 */
public final class EaseCommomBackBtnBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  private EaseCommomBackBtnBinding(@l0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseCommomBackBtnBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseCommomBackBtnBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_commom_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseCommomBackBtnBinding bind(@l0_2 View rootView) {
    // Casting null would not throw, so without this check getRoot() would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type.
    return new EaseCommomBackBtnBinding((LinearLayout) rootView);
  }
}
