/*
 * Binds the views of the activity_pc_live_new layout to typed final fields, so callers reach each
 * view without their own lookups. An instance comes from either inflate overload, which inflates
 * the layout and hands its root to bind, or from bind called on a root that is already inflated.
 * bind looks up twenty-one required children by id in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws, naming the first id it could not
 * find. The root must be a LinearLayout and is exposed twice, through getRoot and through
 * pcLiveMain.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.BarrageLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tellenix.bokercc.AutoHeightVideoViewContainer;
import tellenix.bokercc.OblelioTextureView;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the hierarchy it was built from; to bind a fresh hierarchy, call bind again and get a new
 * instance.
 */
public final class ActivityPcLiveNewBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts it to LinearLayout, so a root
   * of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarrageLayout blPcBarrage;

  @NonNull
  public final ImageView ivPortraitAnnounceNew;

  @NonNull
  public final ImageView ivPortraitLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSwitchWindow;

  @NonNull
  public final DocView liveDoc;

  @NonNull
  public final RelativeLayout pcLiveInfosLayout;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by a child lookup,
   * because findChildViewById only searches the root's descendants and never matches the root
   * itself.
   */
  @NonNull
  public final LinearLayout pcLiveMain;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final RelativeLayout rlPcLiveTopLayout;

  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final RelativeLayout rlSoundLayout;

  /**
   * Typed as the project's OblelioTextureView. findChildViewById casts to the declared type at
   * assignment, so a view of another class under this id throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final OblelioTextureView textureviewPcLivePlay;

  @NonNull
  public final AutoHeightVideoViewContainer topContainer;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvPcPortraitPrepare;

  @NonNull
  public final TextView tvPortraitLiveAnnounce;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final TextView tvPortraitLiveUserCount;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor itself stores references and checks nothing.
   */
  private ActivityPcLiveNewBinding(@NonNull LinearLayout rootView,
      @NonNull BarrageLayout blPcBarrage, @NonNull ImageView ivPortraitAnnounceNew,
      @NonNull ImageView ivPortraitLiveChangeAudioVideo, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull ImageView ivSound,
      @NonNull ImageView ivSwitchWindow, @NonNull DocView liveDoc,
      @NonNull RelativeLayout pcLiveInfosLayout, @NonNull LinearLayout pcLiveMain,
      @NonNull ProgressBar pcPortraitProgressBar, @NonNull RelativeLayout rlPcLiveTopLayout,
      @NonNull RelativeLayout rlPcPortraitLayout, @NonNull RelativeLayout rlPortraitLiveTopLayout,
      @NonNull RelativeLayout rlSoundLayout, @NonNull OblelioTextureView textureviewPcLivePlay,
      @NonNull AutoHeightVideoViewContainer topContainer, @NonNull TextView tvLiving,
      @NonNull TextView tvPcPortraitPrepare, @NonNull TextView tvPortraitLiveAnnounce,
      @NonNull TextView tvPortraitLiveTitle, @NonNull TextView tvPortraitLiveUserCount) {
    this.rootView = rootView;
    this.blPcBarrage = blPcBarrage;
    this.ivPortraitAnnounceNew = ivPortraitAnnounceNew;
    this.ivPortraitLiveChangeAudioVideo = ivPortraitLiveChangeAudioVideo;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.ivSound = ivSound;
    this.ivSwitchWindow = ivSwitchWindow;
    this.liveDoc = liveDoc;
    this.pcLiveInfosLayout = pcLiveInfosLayout;
    this.pcLiveMain = pcLiveMain;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.rlPcLiveTopLayout = rlPcLiveTopLayout;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.rlSoundLayout = rlSoundLayout;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
    this.topContainer = topContainer;
    this.tvLiving = tvLiving;
    this.tvPcPortraitPrepare = tvPcPortraitPrepare;
    this.tvPortraitLiveAnnounce = tvPortraitLiveAnnounce;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.tvPortraitLiveUserCount = tvPortraitLiveUserCount;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // returned root carries no parent-derived params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. A non-null parent then only supplies LayoutParams, and
    // inflate returns the layout's own root instead of the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_pc_live_new, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // Adding happens before bind, so the root is already attached even if bind then throws for a
    // missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLiveNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Labeled block. Each failed null check breaks out while id still holds the id that failed,
    // which skips the constructor call and falls through to the throw below. No lookup after the
    // failing one runs.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the earliest in this
      // sequence is reported. For example, with both iv_sound and tv_living absent, the error
      // names iv_sound.
      id = R.id.bl_pc_barrage;
      BarrageLayout blPcBarrage = ViewBindings.findChildViewById(rootView, id);
      if (blPcBarrage == null) {
        break missingId;
      }

      id = R.id.iv_portrait_announce_new;
      ImageView ivPortraitAnnounceNew = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_change_audio_video;
      ImageView ivPortraitLiveChangeAudioVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_switch_window;
      ImageView ivSwitchWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchWindow == null) {
        break missingId;
      }

      id = R.id.live_doc;
      DocView liveDoc = ViewBindings.findChildViewById(rootView, id);
      if (liveDoc == null) {
        break missingId;
      }

      id = R.id.pc_live_infos_layout;
      RelativeLayout pcLiveInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcLiveInfosLayout == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error built from id.
      LinearLayout pcLiveMain = (LinearLayout) rootView;

      id = R.id.pc_portrait_progressBar;
      ProgressBar pcPortraitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pcPortraitProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_pc_live_top_layout;
      RelativeLayout rlPcLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPcLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_pc_portrait_layout;
      RelativeLayout rlPcPortraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPcPortraitLayout == null) {
        break missingId;
      }

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_sound_layout;
      RelativeLayout rlSoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundLayout == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      // The generic lookup returns whatever view has this id, cast to the declared type. The null
      // check below therefore catches only an absent view, not one of the wrong class.
      OblelioTextureView textureviewPcLivePlay = ViewBindings.findChildViewById(rootView, id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      id = R.id.top_container;
      AutoHeightVideoViewContainer topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_pc_portrait_prepare;
      TextView tvPcPortraitPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPcPortraitPrepare == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_announce;
      TextView tvPortraitLiveAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_user_count;
      TextView tvPortraitLiveUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveUserCount == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root is cast again for
      // rootView, so rootView and pcLiveMain end up holding the same reference.
      return new ActivityPcLiveNewBinding((LinearLayout) rootView, blPcBarrage,
          ivPortraitAnnounceNew, ivPortraitLiveChangeAudioVideo, ivPortraitLiveClose,
          ivPortraitLiveFull, ivSound, ivSwitchWindow, liveDoc, pcLiveInfosLayout, pcLiveMain,
          pcPortraitProgressBar, rlPcLiveTopLayout, rlPcPortraitLayout, rlPortraitLiveTopLayout,
          rlSoundLayout, textureviewPcLivePlay, topContainer, tvLiving, tvPcPortraitPrepare,
          tvPortraitLiveAnnounce, tvPortraitLiveTitle, tvPortraitLiveUserCount);
    }
    // Turns the numeric id into its full name in package:type/entry form, so a missing
    // rl_sound_layout gives a message ending in :id/rl_sound_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull contract. Code that must
    // tolerate a layout without one of these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
