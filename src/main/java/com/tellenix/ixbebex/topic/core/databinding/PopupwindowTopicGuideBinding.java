/*
 * Gives typed access to the popupwindow_topic_guide layout: an ImageView and a RelativeLayout
 * under a LinearLayout root. bind looks up both children by ID and builds an instance only when
 * both exist. The inflate overloads inflate the layout, attach it to the parent if asked, and then
 * call bind.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowTopicGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout rlGuide;

  private PopupwindowTopicGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout rlGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.rlGuide = rlGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowTopicGuideBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id sits outside the block so that the throw below can report whichever ID was assigned last.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        // If iv_guide is absent, the rl_guide lookup is skipped and the message names iv_guide.
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      // This line is reached only after both lookups have succeeded. The LinearLayout cast happens
      // here and throws ClassCastException if the root has another type.
      return new PopupwindowTopicGuideBinding((LinearLayout) rootView, ivGuide, rlGuide);
    }
    // getResourceName yields the readable package:type/entry form of the failing ID rather than
    // its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching is
    // deferred to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popupwindow_topic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
