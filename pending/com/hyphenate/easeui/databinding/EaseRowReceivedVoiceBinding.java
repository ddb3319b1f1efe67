/*
 * Binds the ease_row_received_voice layout to eleven typed fields. Both inflate overloads build
 * the view tree and always finish in bind, which checks each of the eleven IDs under the root in a
 * fixed order and only then calls the private constructor. All fields are final and non-null once
 * an instance exists, so callers may read them without null checks. A layout that lacks one of
 * these views never yields an instance and instead fails with the missing ID's name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EaseRowReceivedVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class, which
   * throws ClassCastException for any other top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout showTranslation;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final LinearLayout voiceParent;

  /**
   * Private so that instances come only from bind, whose lookups guarantee each argument is
   * present.
   */
  private EaseRowReceivedVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull ImageView ivUnreadVoice, @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout showTranslation, @NonNull TextView timestamp,
      @NonNull TextView translation, @NonNull TextView tvLength, @NonNull TextView tvUserid,
      @NonNull LinearLayout voiceParent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.showTranslation = showTranslation;
    this.timestamp = timestamp;
    this.translation = translation;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
    this.voiceParent = voiceParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the same root object on every call; it is the view inflate attached to parent
    // when asked to.
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached and its XML layout
    // params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the next step so the inflater
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.ease_row_received_voice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any lookup that returns null leaves the block via break, with id naming that view, and
    // control lands on the throw after it.
    missingId: {
      id = R.id.bubble;
      // The search covers rootView's descendants, not rootView itself, so the root's own ID does
      // not count as a match.
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_translation;
      FrameLayout showTranslation = ViewBindings.findChildViewById(rootView, id);
      if (showTranslation == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.voice_parent;
      LinearLayout voiceParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceParent == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; they are passed in the same order the
      // lookups ran.
      return new EaseRowReceivedVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice,
          ivUserhead, ivVoice, progressBar, showTranslation, timestamp, translation, tvLength,
          tvUserid, voiceParent);
    }
    // Example: if the first ten lookups succeed and voice_parent is absent, id equals
    // R.id.voice_parent and the exception message ends with package:id/voice_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
