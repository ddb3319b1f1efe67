/*
 * Wraps the activity_class_upgrade layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up the image and frame children by id and stores them in
 * final fields alongside the LinearLayout root. Callers can also call bind directly on a tree
 * inflated elsewhere, and a missing child stops construction with an exception naming the absent
 * id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classUpgradeAd;

  @NonNull
  public final FrameLayout container;

  private ActivityClassUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classUpgradeAd, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.classUpgradeAd = classUpgradeAd;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent; the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_class_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view not found; e.g. with class_upgrade_ad present and container absent, the message
    // names container.
    missingId: {
      id = R.id.class_upgrade_ad;
      ImageView classUpgradeAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classUpgradeAd == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ActivityClassUpgradeBinding((LinearLayout) rootView, classUpgradeAd, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
