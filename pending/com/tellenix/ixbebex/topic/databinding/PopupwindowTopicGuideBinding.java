/*
 * Binds the popupwindow_topic_guide layout. inflate builds the tree and passes its root to bind,
 * which looks up iv_guide and then rl_guide beneath it and builds the binding only once both
 * exist. The first id that cannot be found ends the lookup and is named in a NullPointerException,
 * so later ids are never tried.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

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
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowTopicGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_topic_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowTopicGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any break leaves this block and falls through to the error code after it; only the return
    // inside skips that code.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only once both children are found.
      return new PopupwindowTopicGuideBinding((LinearLayout) rootView, ivGuide, rlGuide);
    }
    // If iv_guide is found but rl_guide is not, id still holds R.id.rl_guide, so the message names
    // that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
