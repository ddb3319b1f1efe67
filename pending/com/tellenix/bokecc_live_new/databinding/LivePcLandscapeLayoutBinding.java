/*
 * Holds typed references to the views of the live_pc_landscape_layout resource, whose top view is
 * a RelativeLayout. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up eight children by id and casts each one to the class its field declares. It
 * calls the private constructor only when every lookup succeeds, so every public field of an
 * existing instance is non-null. Callers keep the instance and read its fields, and no lookup runs
 * again after construction.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePcLandscapeLayoutBinding implements ViewBinding {
  /**
   * The top view that was inflated or passed in, returned by getRoot. bind casts it to
   * RelativeLayout, so a root of another type ends in ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout idLandLivePushMaskLayer;

  @NonNull
  public final ImageView ivEnablePpt;

  @NonNull
  public final ImageView ivLandLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivLandLiveChangeSource;

  @NonNull
  public final ImageView ivSwitchWindow;

  @NonNull
  public final LinearLayout llLandLiveLeftLayout;

  @NonNull
  public final LinearLayout llPcLandRightLayout;

  /**
   * This is the same object as rootView, because bind takes it from the cast root and not from an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rlPcLandscapeLayout;

  private LivePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull FrameLayout idLandLivePushMaskLayer, @NonNull ImageView ivEnablePpt,
      @NonNull ImageView ivLandLiveChangeAudioVideo, @NonNull ImageView ivLandLiveChangeSource,
      @NonNull ImageView ivSwitchWindow, @NonNull LinearLayout llLandLiveLeftLayout,
      @NonNull LinearLayout llPcLandRightLayout, @NonNull RelativeLayout rlPcLandscapeLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idLandLivePushMaskLayer = idLandLivePushMaskLayer;
    this.ivEnablePpt = ivEnablePpt;
    this.ivLandLiveChangeAudioVideo = ivLandLiveChangeAudioVideo;
    this.ivLandLiveChangeSource = ivLandLiveChangeSource;
    this.ivSwitchWindow = ivSwitchWindow;
    this.llLandLiveLeftLayout = llLandLiveLeftLayout;
    this.llPcLandRightLayout = llPcLandRightLayout;
    this.rlPcLandscapeLayout = rlPcLandscapeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and the inflater returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.live_pc_landscape_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the return and jump straight to the error code
    // below. At that point id still holds the id that was being searched for.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_land_live_push_mask_layer;
      // If a view under this id has another type, the cast throws ClassCastException and the
      // missing-id report is never reached.
      FrameLayout idLandLivePushMaskLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLandLivePushMaskLayer == null) {
        break missingId;
      }

      id = R.id.iv_enable_ppt;
      ImageView ivEnablePpt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnablePpt == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_audio_video;
      ImageView ivLandLiveChangeAudioVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLandLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_source;
      ImageView ivLandLiveChangeSource = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLandLiveChangeSource == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      id = R.id.ll_land_live_left_layout;
      LinearLayout llLandLiveLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLandLiveLeftLayout == null) {
        break missingId;
      }

      id = R.id.ll_pc_land_right_layout;
      LinearLayout llPcLandRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPcLandRightLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups have succeeded, so a missing child is
      // reported before a wrong root type would be.
      RelativeLayout rlPcLandscapeLayout = (RelativeLayout) rootView;

      return new LivePcLandscapeLayoutBinding((RelativeLayout) rootView, bottomView,
          idLandLivePushMaskLayer, ivEnablePpt, ivLandLiveChangeAudioVideo, ivLandLiveChangeSource,
          ivSwitchWindow, llLandLiveLeftLayout, llPcLandRightLayout, rlPcLandscapeLayout);
    }
    // Example: bottom_view is found but id_land_live_push_mask_layer is not. The break leaves id
    // at R.id.id_land_live_push_mask_layer, and getResourceName returns its full name in the form
    // package:id/id_land_live_push_mask_layer, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
