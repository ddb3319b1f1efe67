/*
 * Wraps the root ConstraintLayout of the content_choose_head_image layout and exposes no child
 * views. Both inflate methods end in bind, and a caller holding an already inflated view can call
 * bind directly. getRoot then returns that same root object.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ContentChooseHeadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentChooseHeadImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChooseHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChooseHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters. The view
    // is added by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.content_choose_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChooseHeadImageBinding bind(@NonNull View rootView) {
    // The check throws when a caller ignores @NonNull. A root that is not a ConstraintLayout fails
    // at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentChooseHeadImageBinding((ConstraintLayout) rootView);
  }
}
