/*
 * Gives typed access to a tip layout whose root is a FrameLayout holding one required TextView.
 * Each inflate method ends in bind, and bind can also be called on a view the caller already has.
 * bind confirms the child exists before it builds an instance, so every binding it returns has a
 * non-null field.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTipYellowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClassTips;

  private LayoutTipYellowBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClassTips) {
    this.rootView = rootView;
    this.tvClassTips = tvClassTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipYellowBinding bind(@NonNull View rootView) {

    int id;
    // When the lookup fails, break skips the return and falls through to the throw, and id still
    // holds the id that was just tried.
    missingId: {
      id = R.id.tv_class_tips;
      TextView tvClassTips = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout.
      return new LayoutTipYellowBinding((FrameLayout) rootView, tvClassTips);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutTipYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of parent, so bind receives the layout's
    // own root. parent is still used to resolve the root's layout attributes.
    View root = inflater. inflate(R.layout.layout_tip_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
