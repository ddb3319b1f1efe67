/*
 * Binds a layout whose only exposed view is its LinearLayout root, so it carries no child fields
 * and bind does no id lookups. Both inflate overloads pass the inflated root to bind, which checks
 * it for null and wraps it.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

public final class DemoLayoutNoDataShowNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DemoLayoutNoDataShowNothingBinding(@NonNull final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutNoDataShowNothingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutNoDataShowNothingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false; addView below attaches only when attachToParent is true, and
    // then parent must not be null.
    final View root = inflater.inflate(R.layout.demo_layout_no_data_show_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutNoDataShowNothingBinding bind(@NonNull final View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here and reported by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new DemoLayoutNoDataShowNothingBinding((LinearLayout) rootView);
  }
}
