/*
 * Wraps the tiku_view_common_option_multiple layout, whose root is a HorizontalCheckBoxGroup, and
 * exposes that root only through getRoot. Both inflate overloads end in bind, which rejects a null
 * view and then casts it. The one-argument inflate uses no parent and does not attach.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.topic.cell.HorizontalCheckBoxGroup;

import androidx.viewbinding.ViewBinding;

public final class TikuViewCommonOptionMultipleBinding implements ViewBinding {
  @NonNull
  private final HorizontalCheckBoxGroup rootView;

  private TikuViewCommonOptionMultipleBinding(@NonNull HorizontalCheckBoxGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HorizontalCheckBoxGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewCommonOptionMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCommonOptionMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only the layout params, and the addView below does the
    // attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tiku_view_common_option_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonOptionMultipleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a HorizontalCheckBoxGroup; any other view type throws
    // ClassCastException here.
    return new TikuViewCommonOptionMultipleBinding((HorizontalCheckBoxGroup) rootView);
  }
}
