/*
 * Binds the view_topic_function_right layout, whose root view is a PressScaleImageButton, and
 * exposes it as ibRight. Both inflate overloads inflate without attaching, optionally attach with
 * addView, and finish in bind, which checks for null, casts the root and passes that one view as
 * both the root and ibRight.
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

public final class ViewTopicFunctionRightBinding implements ViewBinding {
  @NonNull
  private final PressScaleImageButton rootView;

  @NonNull
  public final PressScaleImageButton ibRight;

  /**
   * Private; bind is the only caller and always passes the same button twice, so ibRight and
   * getRoot() return the same instance.
   */
  private ViewTopicFunctionRightBinding(@NonNull PressScaleImageButton rootView,
      @NonNull PressScaleImageButton ibRight) {
    this.rootView = rootView;
    this.ibRight = ibRight;
  }

  @Override
  @NonNull
  public PressScaleImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_topic_function_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFunctionRightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout root is not a PressScaleImageButton.
    PressScaleImageButton ibRight = (PressScaleImageButton) rootView;

    return new ViewTopicFunctionRightBinding((PressScaleImageButton) rootView, ibRight);
  }
}
