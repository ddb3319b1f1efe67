package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

import r.b_2;
import r.c_2;

/**
 * Binds the ease_row_received_voice layout with eleven required children. Unlike the other rows,
 * bubble here is a LinearLayout, so the layout's bubble must be one too.
 */
public final class EaseRowReceivedVoiceBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout bubble;

  @l0_2
  public final ImageView ivUnreadVoice;

  @l0_2
  public final EaseImageView ivUserhead;

  @l0_2
  public final ImageView ivVoice;

  @l0_2
  public final ProgressBar progressBar;

  @l0_2
  public final FrameLayout showTranslation;

  @l0_2
  public final TextView timestamp;

  @l0_2
  public final TextView translation;

  @l0_2
  public final TextView tvLength;

  @l0_2
  public final TextView tvUserid;

  @l0_2
  public final LinearLayout voiceParent;

  private EaseRowReceivedVoiceBinding(@l0_2 LinearLayout rootView, @l0_2 LinearLayout bubble,
      @l0_2 ImageView ivUnreadVoice, @l0_2 EaseImageView ivUserhead, @l0_2 ImageView ivVoice,
      @l0_2 ProgressBar progressBar, @l0_2 FrameLayout showTranslation, @l0_2 TextView timestamp,
      @l0_2 TextView translation, @l0_2 TextView tvLength, @l0_2 TextView tvUserid,
      @l0_2 LinearLayout voiceParent) {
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
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseRowReceivedVoiceBinding inflate(@l0_2 LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is free-standing and its layout_
    // attributes are not applied until it is added.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseRowReceivedVoiceBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the flag below does it instead, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ease_row_received_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes first, so if bind throws, the partly valid root is already inside the
    // parent.
    return bind(root);
  }

  @l0_2
  public static EaseRowReceivedVoiceBinding bind(@l0_2 View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bubble;
      // Typed as LinearLayout here, whereas the picture and message rows use RelativeLayout for
      // bubble. Binding the voice layout with another row's code fails.
      LinearLayout bubble = c_2.a(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = c_2.a(rootView, id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = c_2.a(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = c_2.a(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_translation;
      // showTranslation and translation are both required, so a voice row without a translation
      // area cannot be bound.
      FrameLayout showTranslation = c_2.a(rootView, id);
      if (showTranslation == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = c_2.a(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation;
      TextView translation = c_2.a(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = c_2.a(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = c_2.a(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.voice_parent;
      LinearLayout voiceParent = c_2.a(rootView, id);
      if (voiceParent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children resolve; any other root
      // type throws ClassCastException here.
      return new EaseRowReceivedVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice,
          ivUserhead, ivVoice, progressBar, showTranslation, timestamp, translation, tvLength,
          tvUserid, voiceParent);
    }
    // id holds the last assigned lookup, which is the one that returned null; the check order
    // decides which single name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
