/*
 * Binds the activity_order_list layout, a LinearLayout root holding a FrameLayout and a toolbar,
 * to two typed fields. inflate creates the tree and bind resolves both children by id, throwing
 * with the resource name of whichever is missing first. getRoot returns the same root view the
 * binding was built from.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout found by id; this binding only holds the reference and places nothing
   * inside it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toobar;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Toolbar toobar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toobar;
      Toolbar toobar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, frameLayout, toobar);
    }
    // Only reached by a break, so id is frame_layout if that lookup failed and toobar if only the
    // toolbar was missing. getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
