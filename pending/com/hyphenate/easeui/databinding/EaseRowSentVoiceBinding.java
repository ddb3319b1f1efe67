/*
 * Inflates ease_row_sent_voice, or binds a view already inflated from it, holding fourteen child
 * views as final typed fields beside a LinearLayout root. Every entry point funnels into bind,
 * which resolves each child id in turn and builds the object through the private constructor only
 * when none is missing. A missing child ends bind with a NullPointerException naming that id, so
 * callers get either a complete binding or none.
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

public final class EaseRowSentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here bubble is a LinearLayout, while the sent-video binding types its bubble as a
   * RelativeLayout, so code shared between the two rows cannot rely on one bubble type.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout stateParent;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView translation;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final LinearLayout voiceParent;

  /**
   * Only bind calls this, after every view has passed its null check, so no field of an instance
   * is null.
   */
  private EaseRowSentVoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull ImageView ivUnreadVoice, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView ivVoice, @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout stateParent, @NonNull TextView timestamp, @NonNull TextView translation,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvLength,
      @NonNull TextView tvUserid, @NonNull LinearLayout voiceParent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.stateParent = stateParent;
    this.timestamp = timestamp;
    this.translation = translation;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
    this.voiceParent = voiceParent;
  }

  /**
   * Returns the same view that was handed to bind, typed as LinearLayout instead of the View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so this call
    // returns the row's own root.
    View root = inflater.inflate(R.layout.ease_row_sent_voice, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break from this block skips the constructor call and lands on the error path below.
    missingId: {
      // Checks run in this order and the first failure wins: with iv_voice and msg_status both
      // missing, only iv_voice is named.
      id = R.id.bubble;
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

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_parent;
      FrameLayout stateParent = ViewBindings.findChildViewById(rootView, id);
      if (stateParent == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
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

      // This cast runs after every lookup, so a non-LinearLayout root with all children present
      // fails with a ClassCastException at this point.
      return new EaseRowSentVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice, ivUserhead,
          ivVoice, msgStatus, progressBar, stateParent, timestamp, translation, tvAck, tvDelivered,
          tvLength, tvUserid, voiceParent);
    }
    // id holds the id of the lookup that failed; getResourceName resolves it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
