/*
 * Binds the home badge layout, a ConstraintLayout root with one message TextView. inflate creates
 * the tree and calls bind. bind finds the TextView by ID, throwing if it is absent, so every
 * returned binding holds a non-null root and text view.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoBadgeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainHomeMsg;

  private DemoBadgeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainHomeMsg) {
    this.rootView = rootView;
    this.tvMainHomeMsg = tvMainHomeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_badge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block has one lookup, so breaking out always means tv_main_home_msg is missing from the
    // tree.
    missingId: {
      id = R.id.tv_main_home_msg;
      TextView tvMainHomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHomeMsg == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new DemoBadgeHomeBinding((ConstraintLayout) rootView, tvMainHomeMsg);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
