/*
 * Binds the right speed view layout: inflate builds the tree and bind looks up the two
 * LinearLayout children, llSpeed then root, throwing a NullPointerException that names the first
 * id not found.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RightSpeedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * A child LinearLayout whose id is root, distinct from rootView; getRoot returns the outer
   * RelativeLayout, not this field.
   */
  @NonNull
  public final LinearLayout root;

  private RightSpeedViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent makes
    // parent.addView throw.
    View root = inflater.inflate(R.layout.right_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightSpeedViewBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id for the error message.
    int id;
    // Success returns inside the block, so falling out of it always means id holds the lookup that
    // failed.
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout; otherwise it throws
      // ClassCastException even though both children were found.
      return new RightSpeedViewBinding((RelativeLayout) rootView, llSpeed, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
