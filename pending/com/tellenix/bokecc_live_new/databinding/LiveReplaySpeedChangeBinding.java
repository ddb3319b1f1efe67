/*
 * Inflates or wraps the live_replay_speed_change layout and returns typed references to its root
 * and its single RecyclerView. Both inflate overloads end in bind. bind looks up the child by id
 * and builds the instance through the private constructor. A missing child ends in a
 * NullPointerException that names that id.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for live_replay_speed_change: a FrameLayout root holding the RecyclerView recycler_view.
 */
public final class LiveReplaySpeedChangeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LiveReplaySpeedChangeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplaySpeedChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplaySpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because addView does the attaching, attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.live_replay_speed_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplaySpeedChangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup jump past the return to the error path. With only one
    // lookup, id always holds R.id.recycler_view when the error path runs.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root stops being a FrameLayout.
      return new LiveReplaySpeedChangeBinding((FrameLayout) rootView, recyclerView);
    }
    // getResourceName turns the int id into a package:id/name string for the message. If the id
    // has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
