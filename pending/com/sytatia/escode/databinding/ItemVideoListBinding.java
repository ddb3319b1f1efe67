/*
 * Holds typed references to the views of the item_video_list layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each required child by id and then builds the holder through the private
 * constructor. bind can also be called directly on a view tree that already exists. All fields are
 * final and set once, so a holder keeps pointing at the views it was bound to. If any required
 * child is absent, bind throws an exception naming the missing resource instead of returning a
 * partly filled holder.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llItemRight;

  @NonNull
  public final TextView tvDownloadInfo;

  @NonNull
  public final TextView tvVideoProgress;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Same object as the root that getRoot returns; it is the root cast to RelativeLayout, not a
   * child found by id.
   */
  @NonNull
  public final RelativeLayout videoListContainer;

  private ItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull Space anchor,
      @NonNull ImageView ivPlayState, @NonNull LinearLayout llItemRight,
      @NonNull TextView tvDownloadInfo, @NonNull TextView tvVideoProgress,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoTitle,
      @NonNull RelativeLayout videoListContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.ivPlayState = ivPlayState;
    this.llItemRight = llItemRight;
    this.tvDownloadInfo = tvDownloadInfo;
    this.tvVideoProgress = tvVideoProgress;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.videoListContainer = videoListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the root's layout params be built for that parent;
    // attaching is done explicitly below, so parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Holds the id being checked; on a break it still holds the first id in check order that was
    // not found, so if only tv_video_time is missing, that is the id the message names.
    int id;
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.ll_item_right;
      LinearLayout llItemRight = ViewBindings.findChildViewById(rootView, id);
      if (llItemRight == null) {
        break missingId;
      }

      id = R.id.tv_download_info;
      TextView tvDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_progress;
      TextView tvVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoProgress == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException only once every child has been found.
      RelativeLayout videoListContainer = (RelativeLayout) rootView;

      return new ItemVideoListBinding((RelativeLayout) rootView, anchor, ivPlayState, llItemRight,
          tvDownloadInfo, tvVideoProgress, tvVideoTime, tvVideoTitle, videoListContainer);
    }
    // Reached only through a break, and turns the recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
