/*
 * Binds the live_video_view layout: a RelativeLayout root holding a ResizeTextureView, a TextView
 * and a ProgressBar, each fetched by id. Whether the view comes from inflate or from an existing
 * hierarchy, construction goes through bind. bind looks the three ids up in declaration order and
 * stops at the first absent one with a NullPointerException naming it.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.ResizeTextureView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ResizeTextureView liveVideoContainer;

  @NonNull
  public final TextView tvVideoNoPlayTip;

  @NonNull
  public final ProgressBar videoProgressBar;

  private LiveVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ResizeTextureView liveVideoContainer, @NonNull TextView tvVideoNoPlayTip,
      @NonNull ProgressBar videoProgressBar) {
    this.rootView = rootView;
    this.liveVideoContainer = liveVideoContainer;
    this.tvVideoNoPlayTip = tvVideoNoPlayTip;
    this.videoProgressBar = videoProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent, when given, only shapes the layout
    // params, and attachToParent true then requires it non-null for addView.
    View root = inflater.inflate(R.layout.live_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_video_container;
      // Casting to ResizeTextureView means the view under this id must be that class or a
      // subclass, or a ClassCastException follows.
      ResizeTextureView liveVideoContainer = (ResizeTextureView) ViewBindings.findChildViewById(rootView, id);
      if (liveVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_no_play_tip;
      TextView tvVideoNoPlayTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNoPlayTip == null) {
        break missingId;
      }

      id = R.id.video_progressBar;
      ProgressBar videoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      return new LiveVideoViewBinding((RelativeLayout) rootView, liveVideoContainer,
          tvVideoNoPlayTip, videoProgressBar);
    }
    // If only video_progressBar is absent, the two earlier lookups have succeeded, so id ends as
    // R.id.video_progressBar and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
