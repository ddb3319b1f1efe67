/*
 * Binds R.layout.video_class_activity, whose root is a FrameLayout that also serves as
 * flContainer, so the binding's one field and getRoot refer to the same view. bind does no child
 * lookup; it only null-checks and casts the root.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class VideoClassActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private VideoClassActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_class_activity, parent, false);
    if (attachToParent) {
      // A parent may be omitted only when attachToParent is false, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // flContainer is the root itself rather than a child found by id; a root of another type
    // throws ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new VideoClassActivityBinding((FrameLayout) rootView, flContainer);
  }
}
