/*
 * Binds the demo_image_grid_fragment layout, a LinearLayout holding a title bar and a
 * RecyclerView, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * resolves both children by id and stores them with the root, which getRoot returns.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoImageGridFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoGrid;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoImageGridFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoGrid, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvVideoGrid = rvVideoGrid;
    this.titleBar = titleBar;
  }

  /**
   * Checks rv_video_grid first and then title_bar. viewId is reassigned before each lookup, so the
   * exception names whichever view is missing first. The root must be a LinearLayout or the cast
   * throws.
   */
  @NonNull
  public static DemoImageGridFragmentBinding bind(@NonNull View __rootView) {
    int viewId = R.id.rv_video_grid;
    RecyclerView rvVideoGrid = ViewBindings.findChildViewById(__rootView, viewId);
    if (rvVideoGrid != null) {
      viewId = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(__rootView, viewId);
      if (titleBar != null) {
        return new DemoImageGridFragmentBinding((LinearLayout) __rootView, rvVideoGrid, titleBar);
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When root is true, parent must be non-null, because the view is added to it with addView after
   * inflation.
   */
  @NonNull
  public static DemoImageGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_image_grid_fragment, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
