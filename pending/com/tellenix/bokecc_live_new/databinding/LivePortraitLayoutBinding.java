/*
 * Binds sixteen views of the live_portrait_layout hierarchy, rooted in a RelativeLayout, to final
 * fields: image views, a Chronometer, text views and nested layouts. inflate creates the hierarchy
 * and hands the root to bind. bind resolves fifteen ids one by one in a fixed order, takes the
 * root itself as rlPortraitLayout, and constructs the binding only when every lookup succeeded.
 * The first null lookup ends the labeled block and is reported as a NullPointerException naming
 * that id. The instance stores nothing but these references, all assigned once in the private
 * constructor.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

/**
 * A view binding implementation that associates a view hierarchy defined by layout resource
 * {@code layout/live_portrait_layout}.
 * An instance of the binding class provides direct, type-safe access to views in the hierarchy.
 * The binding class also defines an accessor {@link #getRoot()} for a root view of the hierarchy.
 */
public final class LivePortraitLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as RelativeLayout, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnounceNew;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPpt;

  @NonNull
  public final ImageView ivSwitchWindow;

  @NonNull
  public final LinearLayout llTopRight;

  /**
   * Looked up between ll_top_right and rl_portait_bottom_layout, so its absence is reported before
   * any later layout or text view is checked.
   */
  @NonNull
  public final Chronometer portChronometer;

  @NonNull
  public final RelativeLayout rlPortaitBottomLayout;

  @NonNull
  public final RelativeLayout rlPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitTopLayout;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvPortratiLiveStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Parameter order must match the argument order in bind, because many parameters share a type;
   * swapping two RelativeLayouts or TextViews would still compile but bind the wrong views.
   */
  private LivePortraitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnounceNew, @NonNull ImageView ivCamera,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMore,
      @NonNull ImageView ivPortraitLiveClose, @NonNull ImageView ivPpt,
      @NonNull ImageView ivSwitchWindow, @NonNull LinearLayout llTopRight,
      @NonNull Chronometer portChronometer, @NonNull RelativeLayout rlPortaitBottomLayout,
      @NonNull RelativeLayout rlPortraitLayout, @NonNull RelativeLayout rlPortraitTopLayout,
      @NonNull TextView tvAnnounce, @NonNull TextView tvPortratiLiveStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.ivAnnounceNew = ivAnnounceNew;
    this.ivCamera = ivCamera;
    this.ivFullScreen = ivFullScreen;
    this.ivMore = ivMore;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPpt = ivPpt;
    this.ivSwitchWindow = ivSwitchWindow;
    this.llTopRight = llTopRight;
    this.portChronometer = portChronometer;
    this.rlPortaitBottomLayout = rlPortaitBottomLayout;
    this.rlPortraitLayout = rlPortraitLayout;
    this.rlPortraitTopLayout = rlPortraitTopLayout;
    this.tvAnnounce = tvAnnounce;
    this.tvPortratiLiveStatus = tvPortratiLiveStatus;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root, which bind
    // needs. Attaching, when requested, is then done by addView, which throws NullPointerException
    // for a null parent.
    View root = inflater.inflate(R.layout.live_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in this order, so when several ids are missing, the earliest one listed here is
    // the one reported.
    missingId: {
      id = R.id.iv_announce_new;
      ImageView ivAnnounceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_ppt;
      ImageView ivPpt = ViewBindings.findChildViewById(rootView, id);
      if (ivPpt == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.port_chronometer;
      Chronometer portChronometer = ViewBindings.findChildViewById(rootView, id);
      if (portChronometer == null) {
        break missingId;
      }

      id = R.id.rl_portait_bottom_layout;
      RelativeLayout rlPortaitBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPortaitBottomLayout == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, and id is left unchanged. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rlPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_top_layout;
      RelativeLayout rlPortraitTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_portrati_live_status;
      TextView tvPortratiLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPortratiLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // rootView and rlPortraitLayout receive the same object, so the private root field and the
      // public field both point to the outer RelativeLayout.
      return new LivePortraitLayoutBinding((RelativeLayout) rootView, ivAnnounceNew, ivCamera,
          ivFullScreen, ivMore, ivPortraitLiveClose, ivPpt, ivSwitchWindow, llTopRight,
          portChronometer, rlPortaitBottomLayout, rlPortraitLayout, rlPortraitTopLayout, tvAnnounce,
          tvPortratiLiveStatus, tvTitle, tvUserCount);
    }
    // Reached only through break. For example, if iv_ppt alone is absent, id was last set to
    // iv_ppt's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
