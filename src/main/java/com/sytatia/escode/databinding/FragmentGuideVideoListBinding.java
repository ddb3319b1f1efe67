/*
 * Gives typed references to the views of the fragment_guide_video_list layout. inflate creates the
 * tree beneath a LinearLayout root and calls bind. bind looks up left_recyclerView, ll_layout,
 * right_recyclerView and tv_empty in that order, and builds the binding only after all four are
 * found. A missing view stops bind with a NullPointerException naming that view's resource.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuideVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so each instance is the result of a bind in which every lookup succeeded.
   */
  private FragmentGuideVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecyclerView, @NonNull LinearLayout llLayout,
      @NonNull RecyclerView rightRecyclerView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.leftRecyclerView = leftRecyclerView;
    this.llLayout = llLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs; attaching
    // is handled separately.
    View root = inflater.inflate(R.layout.fragment_guide_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideVideoListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.left_recyclerView;
      // The search covers the root's descendants only; null means no descendant has this id.
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.right_recyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new FragmentGuideVideoListBinding((LinearLayout) rootView, leftRecyclerView, llLayout,
          rightRecyclerView, tvEmpty);
    }
    // Example: with left_recyclerView and ll_layout present but right_recyclerView absent, id is
    // R.id.right_recyclerView when the block exits, and tv_empty is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
