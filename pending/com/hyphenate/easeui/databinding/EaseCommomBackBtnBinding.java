/*
 * Wraps the ease_commom_back_btn layout, which exposes no child views, so the binding carries only
 * its LinearLayout root. Both inflate methods pass into bind, which rejects a null root and casts
 * it to LinearLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class EaseCommomBackBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseCommomBackBtnBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseCommomBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseCommomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters. If attachToParent is true
    // and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.ease_commom_back_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseCommomBackBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EaseCommomBackBtnBinding((LinearLayout) rootView);
  }
}
