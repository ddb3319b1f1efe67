/*
 * Wraps layout tiku_view_common_option_multiple, whose root is a HorizontalCheckBoxGroup, and
 * binds no child views. inflate creates the tree, and bind only checks the root for null and casts
 * it, so the binding's only role is to expose that root through getRoot.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;
import com.tellenix.ixbebex.topic.core.cell.HorizontalCheckBoxGroup;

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
    View root = inflater.inflate(R.layout.tiku_view_common_option_multiple, parent, false);
    // Attaching is manual and needs a non-null parent whenever attachToParent is true, since
    // parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCommonOptionMultipleBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would be
    // stored and returned later from getRoot instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any type other than HorizontalCheckBoxGroup or a subclass throws a
    // ClassCastException here.
    return new TikuViewCommonOptionMultipleBinding((HorizontalCheckBoxGroup) rootView);
  }
}
