/*
 * Gives typed access to a voice-playback card layout with a CardView root holding a play icon, a
 * play label, a ConstraintLayout container, two more ImageViews and a PageStateView. inflate
 * inflates the layout and passes it to bind, which looks up each of the six children by ID in
 * order. The first child that is absent ends the lookup with an exception naming its ID.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentTopicVoiceParsingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVoiceParsePlay;

  /**
   * Unlike the root, this is a child found by ID, so it can be absent and cause the exception in
   * bind.
   */
  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TextView tvVoiceParsePlay;

  @NonNull
  public final ConstraintLayout voiceParse;

  @NonNull
  public final ImageView voiceParseRadius;

  @NonNull
  public final ImageView voicePlayAnim;

  private TikuFragmentTopicVoiceParsingBinding(@NonNull CardView rootView,
      @NonNull ImageView ivVoiceParsePlay, @NonNull PageStateView pageState,
      @NonNull TextView tvVoiceParsePlay, @NonNull ConstraintLayout voiceParse,
      @NonNull ImageView voiceParseRadius, @NonNull ImageView voicePlayAnim) {
    this.rootView = rootView;
    this.ivVoiceParsePlay = ivVoiceParsePlay;
    this.pageState = pageState;
    this.tvVoiceParsePlay = tvVoiceParsePlay;
    this.voiceParse = voiceParse;
    this.voiceParseRadius = voiceParseRadius;
    this.voicePlayAnim = voicePlayAnim;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below means a true attachToParent requires a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.tiku_fragment_topic_voice_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFragmentTopicVoiceParsingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_voice_parse_play;
      ImageView ivVoiceParsePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceParsePlay == null) {
        break missingId;
      }

      id = R.id.page_state;
      // Because pageState is looked up rather than taken from the root, it counts as a required
      // child, and its absence leaves id at R.id.page_state.
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.tv_voice_parse_play;
      TextView tvVoiceParsePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceParsePlay == null) {
        break missingId;
      }

      id = R.id.voice_parse;
      ConstraintLayout voiceParse = ViewBindings.findChildViewById(rootView, id);
      if (voiceParse == null) {
        break missingId;
      }

      id = R.id.voice_parse_radius;
      ImageView voiceParseRadius = ViewBindings.findChildViewById(rootView, id);
      if (voiceParseRadius == null) {
        break missingId;
      }

      id = R.id.voice_play_anim;
      ImageView voicePlayAnim = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayAnim == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type passes every lookup and
      // then fails with a ClassCastException at this point.
      return new TikuFragmentTopicVoiceParsingBinding((CardView) rootView, ivVoiceParsePlay,
          pageState, tvVoiceParsePlay, voiceParse, voiceParseRadius, voicePlayAnim);
    }
    // This is reached only through a break, and id still names the child whose lookup returned
    // null, which getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
