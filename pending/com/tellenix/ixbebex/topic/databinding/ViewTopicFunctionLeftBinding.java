/*
 * Binds the view_topic_function_left layout, whose root view is a PressScaleImageButton, and
 * exposes it as ibLeft. The inflate overloads create the view and optionally attach it to a
 * parent, then return through bind, which casts the root and stores it both as the root and as
 * ibLeft.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicFunctionLeftBinding implements ViewBinding {
  @NonNull
  private final PressScaleImageButton rootView;

  @NonNull
  public final PressScaleImageButton ibLeft;

  /**
   * Only bind calls this, passing the same button for both parameters, so getRoot() and ibLeft are
   * one object.
   */
  private ViewTopicFunctionLeftBinding(@NonNull PressScaleImageButton rootView,
      @NonNull PressScaleImageButton ibLeft) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
  }

  @Override
  @NonNull
  public PressScaleImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_topic_function_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a PressScaleImageButton.
    PressScaleImageButton ibLeft = (PressScaleImageButton) rootView;

    return new ViewTopicFunctionLeftBinding((PressScaleImageButton) rootView, ibLeft);
  }
}
