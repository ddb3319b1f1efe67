/*
 * Binds the replay room layout resource to typed fields, so callers reach its views without
 * repeated lookups. inflate turns the layout into a view tree and hands it to bind. bind fetches
 * each required child by id in a fixed order and passes them all to the private constructor, and
 * the instance then only exposes those views. When a child is absent, bind stops at that id and
 * throws a NullPointerException naming it, so a binding never holds a null field. The root must be
 * a RelativeLayout, because bind casts it both as the root and as one of the exposed views.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.RePlaySeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once by the constructor, which only bind calls, so callers can
 * read the views but never replace them.
 */
public final class ReplayRoomLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; rlPcPortraitLayout refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout idErrorLayout;

  @NonNull
  public final TextView idMsgTips;

  @NonNull
  public final LinearLayout idPortVideoDocSwitch;

  @NonNull
  public final TextView idTry;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final TextView progressRecord;

  @NonNull
  public final TextView replayCurrentTime;

  @NonNull
  public final FrameLayout replayDotLayout;

  @NonNull
  public final TextView replayDuration;

  @NonNull
  public final RelativeLayout replayLandBottomLayout;

  @NonNull
  public final TextView replayLandCurrentTime;

  @NonNull
  public final TextView replayLandDuration;

  @NonNull
  public final ImageView replayLandPlayIcon;

  @NonNull
  public final RePlaySeekBar replayLandProgressbar;

  @NonNull
  public final TextView replayLandQuality;

  @NonNull
  public final TextView replayLandSpeed;

  @NonNull
  public final ImageView replayPlayIcon;

  @NonNull
  public final RelativeLayout replayPortBottomLayout;

  @NonNull
  public final RePlaySeekBar replayProgressbar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object as
   * rootView and a change made through either reference affects one view.
   */
  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final ImageView videoDocLandSwitch;

  @NonNull
  public final ImageView videoDocMore;

  @NonNull
  public final ImageView videoDocSwitch;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; the constructor just stores them.
   */
  private ReplayRoomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout idErrorLayout,
      @NonNull TextView idMsgTips, @NonNull LinearLayout idPortVideoDocSwitch,
      @NonNull TextView idTry, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull TextView progressRecord,
      @NonNull TextView replayCurrentTime, @NonNull FrameLayout replayDotLayout,
      @NonNull TextView replayDuration, @NonNull RelativeLayout replayLandBottomLayout,
      @NonNull TextView replayLandCurrentTime, @NonNull TextView replayLandDuration,
      @NonNull ImageView replayLandPlayIcon, @NonNull RePlaySeekBar replayLandProgressbar,
      @NonNull TextView replayLandQuality, @NonNull TextView replayLandSpeed,
      @NonNull ImageView replayPlayIcon, @NonNull RelativeLayout replayPortBottomLayout,
      @NonNull RePlaySeekBar replayProgressbar, @NonNull RelativeLayout rlPcPortraitLayout,
      @NonNull RelativeLayout rlPortraitLiveTopLayout, @NonNull TextView tvPortraitLiveTitle,
      @NonNull ImageView videoDocLandSwitch, @NonNull ImageView videoDocMore,
      @NonNull ImageView videoDocSwitch) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.idErrorLayout = idErrorLayout;
    this.idMsgTips = idMsgTips;
    this.idPortVideoDocSwitch = idPortVideoDocSwitch;
    this.idTry = idTry;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.progressRecord = progressRecord;
    this.replayCurrentTime = replayCurrentTime;
    this.replayDotLayout = replayDotLayout;
    this.replayDuration = replayDuration;
    this.replayLandBottomLayout = replayLandBottomLayout;
    this.replayLandCurrentTime = replayLandCurrentTime;
    this.replayLandDuration = replayLandDuration;
    this.replayLandPlayIcon = replayLandPlayIcon;
    this.replayLandProgressbar = replayLandProgressbar;
    this.replayLandQuality = replayLandQuality;
    this.replayLandSpeed = replayLandSpeed;
    this.replayPlayIcon = replayPlayIcon;
    this.replayPortBottomLayout = replayPortBottomLayout;
    this.replayProgressbar = replayProgressbar;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.videoDocLandSwitch = videoDocLandSwitch;
    this.videoDocMore = videoDocMore;
    this.videoDocSwitch = videoDocSwitch;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, because parent.addView is
   * called directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ReplayRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params for the root;
    // attaching is done by hand below, which keeps root as the layout's own top view rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.replay_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree shaped like this layout, not only one built by inflate. Lookups run in
   * the order below and the first missing id wins: if both replay_duration and video_doc_more are
   * absent, only replay_duration is reported.
   */
  @NonNull
  public static ReplayRoomLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id for the error message.
    int id;
    // Labeled block: a full pass returns from inside it, so the code after the block runs only
    // after a break, with id holding the id that failed.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null when rootView is not a ViewGroup; in that case bind fails on this first id.
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.id_error_layout;
      LinearLayout idErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (idErrorLayout == null) {
        break missingId;
      }

      id = R.id.id_msg_tips;
      TextView idMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (idMsgTips == null) {
        break missingId;
      }

      id = R.id.id_port_video_doc_switch;
      LinearLayout idPortVideoDocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idPortVideoDocSwitch == null) {
        break missingId;
      }

      id = R.id.id_try;
      TextView idTry = ViewBindings.findChildViewById(rootView, id);
      if (idTry == null) {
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

      id = R.id.progress_record;
      TextView progressRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressRecord == null) {
        break missingId;
      }

      id = R.id.replay_current_time;
      TextView replayCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (replayCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_dot_layout;
      FrameLayout replayDotLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayDotLayout == null) {
        break missingId;
      }

      id = R.id.replay_duration;
      TextView replayDuration = ViewBindings.findChildViewById(rootView, id);
      if (replayDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_bottom_layout;
      RelativeLayout replayLandBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLandBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_land_current_time;
      TextView replayLandCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (replayLandCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_land_duration;
      TextView replayLandDuration = ViewBindings.findChildViewById(rootView, id);
      if (replayLandDuration == null) {
        break missingId;
      }

      id = R.id.replay_land_play_icon;
      ImageView replayLandPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayLandPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_land_progressbar;
      RePlaySeekBar replayLandProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (replayLandProgressbar == null) {
        break missingId;
      }

      id = R.id.replay_land_quality;
      TextView replayLandQuality = ViewBindings.findChildViewById(rootView, id);
      if (replayLandQuality == null) {
        break missingId;
      }

      id = R.id.replay_land_speed;
      TextView replayLandSpeed = ViewBindings.findChildViewById(rootView, id);
      if (replayLandSpeed == null) {
        break missingId;
      }

      id = R.id.replay_play_icon;
      ImageView replayPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayPlayIcon == null) {
        break missingId;
      }

      id = R.id.replay_port_bottom_layout;
      RelativeLayout replayPortBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayPortBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_progressbar;
      RePlaySeekBar replayProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (replayProgressbar == null) {
        break missingId;
      }

      // findChildViewById cannot find the root, so the view whose id sits on the root is taken by
      // casting rootView. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout rlPcPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.video_doc_land_switch;
      ImageView videoDocLandSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDocLandSwitch == null) {
        break missingId;
      }

      id = R.id.video_doc_more;
      ImageView videoDocMore = ViewBindings.findChildViewById(rootView, id);
      if (videoDocMore == null) {
        break missingId;
      }

      id = R.id.video_doc_switch;
      ImageView videoDocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoDocSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, so rootView and rlPcPortraitLayout end up as the same reference.
      return new ReplayRoomLayoutBinding((RelativeLayout) rootView, bottomLayout, idErrorLayout,
          idMsgTips, idPortVideoDocSwitch, idTry, ivPortraitLiveClose, ivPortraitLiveFull,
          progressRecord, replayCurrentTime, replayDotLayout, replayDuration, replayLandBottomLayout,
          replayLandCurrentTime, replayLandDuration, replayLandPlayIcon, replayLandProgressbar,
          replayLandQuality, replayLandSpeed, replayPlayIcon, replayPortBottomLayout,
          replayProgressbar, rlPcPortraitLayout, rlPortraitLiveTopLayout, tvPortraitLiveTitle,
          videoDocLandSwitch, videoDocMore, videoDocSwitch);
    }
    // getResourceName turns the int id into the package:type/entry form, for example a name ending
    // in :id/replay_duration. It throws Resources.NotFoundException instead if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
