/*
 * Holds typed references to the views of the live_pc_portrait_play_layout resource, whose top view
 * is a RelativeLayout. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind finds ten children by id and casts each one to the class its field declares. It
 * constructs the binding only if none of them is absent, so all public fields are non-null
 * afterwards. The root itself is exposed twice, through getRoot and through rlPcPortraitLayout.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePcPortraitPlayLayoutBinding implements ViewBinding {
  /**
   * The top view that was inflated or passed in, returned by getRoot. Its type is fixed by the
   * RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnablePpt;

  @NonNull
  public final ImageView ivPortraitAnnounceNew;

  @NonNull
  public final ImageView ivPortraitLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final ImageView ivSwitchWindow;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root and not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final TextView tvPortraitLiveAnnounce;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final TextView tvPortraitLiveUserCount;

  private LivePcPortraitPlayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEnablePpt, @NonNull ImageView ivPortraitAnnounceNew,
      @NonNull ImageView ivPortraitLiveChangeAudioVideo, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull ImageView ivSwitchWindow,
      @NonNull RelativeLayout rlPcPortraitLayout, @NonNull RelativeLayout rlPortraitLiveTopLayout,
      @NonNull TextView tvPortraitLiveAnnounce, @NonNull TextView tvPortraitLiveTitle,
      @NonNull TextView tvPortraitLiveUserCount) {
    this.rootView = rootView;
    this.ivEnablePpt = ivEnablePpt;
    this.ivPortraitAnnounceNew = ivPortraitAnnounceNew;
    this.ivPortraitLiveChangeAudioVideo = ivPortraitLiveChangeAudioVideo;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.ivSwitchWindow = ivSwitchWindow;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.tvPortraitLiveAnnounce = tvPortraitLiveAnnounce;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.tvPortraitLiveUserCount = tvPortraitLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false). The root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root even when a parent
    // is given. The parent is used only for layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.live_pc_portrait_play_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and runs the error code below. At that
    // point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.iv_enable_ppt;
      // A view found under this id but of another class makes the cast throw ClassCastException,
      // which is not a missing-id report.
      ImageView ivEnablePpt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnablePpt == null) {
        break missingId;
      }

      id = R.id.iv_portrait_announce_new;
      ImageView ivPortraitAnnounceNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_change_audio_video;
      ImageView ivPortraitLiveChangeAudioVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is some other ViewGroup and
      // still holds the first six ids throws ClassCastException here. In that case
      // rl_portrait_live_top_layout and the three text views are never checked.
      RelativeLayout rlPcPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_announce;
      TextView tvPortraitLiveAnnounce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_user_count;
      TextView tvPortraitLiveUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveUserCount == null) {
        break missingId;
      }

      // This casts the same root a second time, so rootView and rlPcPortraitLayout end up as one
      // object.
      return new LivePcPortraitPlayLayoutBinding((RelativeLayout) rootView, ivEnablePpt,
          ivPortraitAnnounceNew, ivPortraitLiveChangeAudioVideo, ivPortraitLiveClose,
          ivPortraitLiveFull, ivSwitchWindow, rlPcPortraitLayout, rlPortraitLiveTopLayout,
          tvPortraitLiveAnnounce, tvPortraitLiveTitle, tvPortraitLiveUserCount);
    }
    // Example: every view through tv_portrait_live_announce is found but tv_portrait_live_title is
    // not. id still holds R.id.tv_portrait_live_title, the message names it as
    // package:id/tv_portrait_live_title, and tv_portrait_live_user_count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
