/*
 * Binds the views of the activity_video_downloaded layout to typed fields on a LinearLayout root:
 * a container frame, a free-space row and its text, and a toolbar. inflate builds the tree and
 * hands it to bind. bind checks each view in turn and either returns the filled instance or
 * throws, naming the absent view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFreeSpace;

  private ActivityVideoDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlFreeSpace,
      @NonNull Toolbar toolBar, @NonNull TextView tvFreeSpace) {
    // The root is kept apart from the public fields and is reached only through getRoot().
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlFreeSpace = rlFreeSpace;
    this.toolBar = toolBar;
    this.tvFreeSpace = tvFreeSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent is required, because a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDownloadedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labeled block's break skips the return, so the
    // code after the block reads the id that failed.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      return new ActivityVideoDownloadedBinding((LinearLayout) rootView, flContainer, rlFreeSpace,
          toolBar, tvFreeSpace);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, such as
    // com.sytatia.escode:id/tool_bar when tool_bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
