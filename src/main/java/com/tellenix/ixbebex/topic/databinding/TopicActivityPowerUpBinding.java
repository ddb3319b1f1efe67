/*
 * Wraps the topic_activity_power_up layout, which exposes only its FrameLayout root and no child
 * fields. inflate creates the view and optionally attaches it, then bind checks for null and casts
 * the root to build the binding.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class TopicActivityPowerUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only bind creates instances, after a null check and cast, so rootView is a non-null
   * FrameLayout.
   */
  private TopicActivityPowerUpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPowerUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPowerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params with attaching off; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.topic_activity_power_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityPowerUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new TopicActivityPowerUpBinding((FrameLayout) rootView);
  }
}
