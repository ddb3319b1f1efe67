/*
 * Binds the discover badge layout, a ConstraintLayout root with one message TextView. inflate
 * builds the tree and delegates to bind. bind finds the TextView by ID and throws instead of
 * returning a binding if it is missing, so callers always get a fully populated instance.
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

public final class DemoBadgeDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMainDiscoverMsg;

  private DemoBadgeDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMainDiscoverMsg) {
    this.rootView = rootView;
    this.tvMainDiscoverMsg = tvMainDiscoverMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView below does that, which means parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_badge_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBadgeDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only one lookup guards this block, so a break here always means tv_main_discover_msg was not
    // found under rootView.
    missingId: {
      id = R.id.tv_main_discover_msg;
      TextView tvMainDiscoverMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDiscoverMsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is some other view type.
      return new DemoBadgeDiscoverBinding((ConstraintLayout) rootView, tvMainDiscoverMsg);
    }
    // The resource name is resolved from the view's own Resources to build a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
