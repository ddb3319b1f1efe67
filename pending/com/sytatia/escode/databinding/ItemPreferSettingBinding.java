/*
 * Binds item_prefer_setting, whose RelativeLayout root is itself rl_login_out, so the binding
 * holds no child views and bind cannot fail on a missing id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPreferSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLoginOut;

  private ItemPreferSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLoginOut) {
    this.rootView = rootView;
    this.rlLoginOut = rlLoginOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prefer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferSettingBinding bind(@NonNull View rootView) {
    // Checked by hand, since a null root would otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlLoginOut and getRoot return the same object, and a root of another type throws
    // ClassCastException.
    RelativeLayout rlLoginOut = (RelativeLayout) rootView;

    return new ItemPreferSettingBinding((RelativeLayout) rootView, rlLoginOut);
  }
}
