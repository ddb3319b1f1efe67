/*
 * Binds the live_landscape_layout tree, whose root is a RelativeLayout, to typed fields. These
 * cover the top bar (back, title, live status, user count, announcement), the right-hand column of
 * ImageViews, a Chronometer, a FrameLayout mask layer and a plain View under bottom_view. inflate
 * inflates the layout and passes the root to bind. bind searches for eighteen ids in a fixed order
 * and casts the root itself in place of a search for rl_landscape_layout. Only when every one is
 * found does it call the private constructor; the first missing id ends the search with an
 * exception naming it, so a binding either holds all twenty references or does not exist.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View; bind only checks that some view with the bottom_view id exists, not what
   * kind it is.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout idLandLivePushMaskLayer;

  @NonNull
  public final ImageView ivLandspaceAnnounceNew;

  @NonNull
  public final ImageView ivLandspaceBack;

  @NonNull
  public final ImageView ivLandspaceCamera;

  @NonNull
  public final ImageView ivLandspaceEvaluate;

  @NonNull
  public final ImageView ivLandspaceMore;

  @NonNull
  public final ImageView ivLandspacePpt;

  @NonNull
  public final ImageView ivLandspaceSwitchWindow;

  @NonNull
  public final Chronometer landChronometer;

  @NonNull
  public final LinearLayout llLandRight;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final RelativeLayout rlLandTop;

  /**
   * Holds the same RelativeLayout as rootView; bind fills it by casting the root rather than by a
   * search.
   */
  @NonNull
  public final RelativeLayout rlLandscapeLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvLandspaceAnnounce;

  @NonNull
  public final TextView tvLandspaceLiveStatus;

  @NonNull
  public final TextView tvLandspaceTitle;

  @NonNull
  public final TextView tvLandspaceUserCount;

  /**
   * Arguments are positional and many share a type (seven ImageViews, four TextViews, four
   * RelativeLayouts), so the order at the call in bind must match this list exactly; a swap would
   * still compile while binding the wrong views.
   */
  private LiveLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull FrameLayout idLandLivePushMaskLayer,
      @NonNull ImageView ivLandspaceAnnounceNew, @NonNull ImageView ivLandspaceBack,
      @NonNull ImageView ivLandspaceCamera, @NonNull ImageView ivLandspaceEvaluate,
      @NonNull ImageView ivLandspaceMore, @NonNull ImageView ivLandspacePpt,
      @NonNull ImageView ivLandspaceSwitchWindow, @NonNull Chronometer landChronometer,
      @NonNull LinearLayout llLandRight, @NonNull LinearLayout llTopRight,
      @NonNull RelativeLayout rlLandTop, @NonNull RelativeLayout rlLandscapeLayout,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvLandspaceAnnounce,
      @NonNull TextView tvLandspaceLiveStatus, @NonNull TextView tvLandspaceTitle,
      @NonNull TextView tvLandspaceUserCount) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.idLandLivePushMaskLayer = idLandLivePushMaskLayer;
    this.ivLandspaceAnnounceNew = ivLandspaceAnnounceNew;
    this.ivLandspaceBack = ivLandspaceBack;
    this.ivLandspaceCamera = ivLandspaceCamera;
    this.ivLandspaceEvaluate = ivLandspaceEvaluate;
    this.ivLandspaceMore = ivLandspaceMore;
    this.ivLandspacePpt = ivLandspacePpt;
    this.ivLandspaceSwitchWindow = ivLandspaceSwitchWindow;
    this.landChronometer = landChronometer;
    this.llLandRight = llLandRight;
    this.llTopRight = llTopRight;
    this.rlLandTop = rlLandTop;
    this.rlLandscapeLayout = rlLandscapeLayout;
    this.rlTopLayout = rlTopLayout;
    this.tvLandspaceAnnounce = tvLandspaceAnnounce;
    this.tvLandspaceLiveStatus = tvLandspaceLiveStatus;
    this.tvLandspaceTitle = tvLandspaceTitle;
    this.tvLandspaceUserCount = tvLandspaceUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, so the returned view is always the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.live_landscape_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw after the block reads it to name the
    // missing view.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor.
    missingId: {
      id = R.id.bottom_view;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.id_land_live_push_mask_layer;
      FrameLayout idLandLivePushMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (idLandLivePushMaskLayer == null) {
        break missingId;
      }

      id = R.id.iv_landspace_announce_new;
      ImageView ivLandspaceAnnounceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_landspace_back;
      ImageView ivLandspaceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceBack == null) {
        break missingId;
      }

      id = R.id.iv_landspace_camera;
      ImageView ivLandspaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceCamera == null) {
        break missingId;
      }

      id = R.id.iv_landspace_evaluate;
      ImageView ivLandspaceEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_landspace_more;
      ImageView ivLandspaceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceMore == null) {
        break missingId;
      }

      id = R.id.iv_landspace_ppt;
      ImageView ivLandspacePpt = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspacePpt == null) {
        break missingId;
      }

      id = R.id.iv_landspace_switch_window;
      ImageView ivLandspaceSwitchWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivLandspaceSwitchWindow == null) {
        break missingId;
      }

      id = R.id.land_chronometer;
      // Returned as a Chronometer through the generic lookup; a view with this id but of another
      // type fails with ClassCastException here rather than with the missing-view exception.
      Chronometer landChronometer = ViewBindings.findChildViewById(rootView, id);
      if (landChronometer == null) {
        break missingId;
      }

      id = R.id.ll_land_right;
      LinearLayout llLandRight = ViewBindings.findChildViewById(rootView, id);
      if (llLandRight == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.rl_land_top;
      RelativeLayout rlLandTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLandTop == null) {
        break missingId;
      }

      // Placed after the rl_land_top lookup, so a missing view among the thirteen earlier ids is
      // reported before a wrong root type could raise ClassCastException.
      RelativeLayout rlLandscapeLayout = (RelativeLayout) rootView;

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_landspace_announce;
      TextView tvLandspaceAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvLandspaceAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_landspace_live_status;
      TextView tvLandspaceLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLandspaceLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_landspace_title;
      TextView tvLandspaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLandspaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_landspace_user_count;
      TextView tvLandspaceUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLandspaceUserCount == null) {
        break missingId;
      }

      // rootView is cast again here; rlLandscapeLayout and the first argument are the same object.
      return new LiveLandscapeLayoutBinding((RelativeLayout) rootView, bottomView,
          idLandLivePushMaskLayer, ivLandspaceAnnounceNew, ivLandspaceBack, ivLandspaceCamera,
          ivLandspaceEvaluate, ivLandspaceMore, ivLandspacePpt, ivLandspaceSwitchWindow,
          landChronometer, llLandRight, llTopRight, rlLandTop, rlLandscapeLayout, rlTopLayout,
          tvLandspaceAnnounce, tvLandspaceLiveStatus, tvLandspaceTitle, tvLandspaceUserCount);
    }
    // Example: with every view present except tv_landspace_title, id holds R.id.tv_landspace_title
    // when the break happens, and getResourceName renders it as package:id/tv_landspace_title in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
