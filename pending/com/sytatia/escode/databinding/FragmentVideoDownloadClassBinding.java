/*
 * Inflates fragment_video_download_class and keeps typed references to its RelativeLayout root, a
 * RecyclerView and a StateFrameLayout. Both inflate overloads hand the inflated root to bind,
 * which looks up recyclerview first and state_layout second, building the binding only when both
 * exist. Fields are final, so the binding is tied to one view tree.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoDownloadClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentVideoDownloadClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so the returned view is always this layout's root;
    // parent is used only for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_download_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant has this id, which breaks out to the
      // error path with id still set.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a root of another type makes the cast throw.
      return new FragmentVideoDownloadClassBinding((RelativeLayout) rootView, recyclerview,
          stateLayout);
    }
    // Example: if state_layout is missing, id equals R.id.state_layout and its full resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
