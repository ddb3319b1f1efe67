/*
 * Binds the views of the activity_video_select_download layout, whose root is a RelativeLayout, to
 * typed fields: an expandable list, a free-space row and its text, a spacer, a toolbar and two
 * text views. inflate builds the tree and hands it to bind. bind looks up the seven required views
 * in order. It then either builds the single instance through the private constructor or throws,
 * naming the first absent view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoSelectDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  /**
   * A Space must also be present in the layout; it gets no special treatment, and a missing one
   * fails binding like any other view.
   */
  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PressAlphaTextView tvDownloadManager;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvSelectDefinition;

  private ActivityVideoSelectDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull RelativeLayout rlFreeSpace,
      @NonNull Space spaceCenter, @NonNull Toolbar toolbar,
      @NonNull PressAlphaTextView tvDownloadManager, @NonNull TextView tvFreeSpace,
      @NonNull TextView tvSelectDefinition) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.rlFreeSpace = rlFreeSpace;
    this.spaceCenter = spaceCenter;
    this.toolbar = toolbar;
    this.tvDownloadManager = tvDownloadManager;
    this.tvFreeSpace = tvFreeSpace;
    this.tvSelectDefinition = tvSelectDefinition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_select_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first. If, for example, tv_download_manager is absent, bind breaks
    // out with that id set and throws after the first four views were found.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download_manager;
      PressAlphaTextView tvDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManager == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.tv_select_definition;
      TextView tvSelectDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDefinition == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // seven lookups have succeeded.
      return new ActivityVideoSelectDownloadBinding((RelativeLayout) rootView, expandablelistview,
          rlFreeSpace, spaceCenter, toolbar, tvDownloadManager, tvFreeSpace, tvSelectDefinition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
