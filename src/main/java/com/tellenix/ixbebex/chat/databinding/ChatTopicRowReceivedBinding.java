/*
 * Turns the chat_topic_row_received layout into an object holding its LinearLayout root and
 * thirteen required child views: two LinearLayouts, a RelativeLayout, two EaseImageViews, a
 * ChatOptionGroupView and seven TextViews. Both inflate overloads create the root and pass it to
 * bind. bind looks the thirteen ids up one by one and stops at the first missing one, throwing
 * NullPointerException with its resource name. Only a root that has all of them yields an
 * instance, so each field is non-null.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.section.chat.topic.ChatOptionGroupView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTopicRowReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ChatOptionGroupView optionGroup;

  @NonNull
  public final TextView rightCount;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView topicAnswer;

  @NonNull
  public final EaseImageView translationStatus;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final LinearLayout userCountContainer;

  @NonNull
  public final TextView wrongCount;

  /**
   * Takes all thirteen views in the same order bind looks them up; it is private, so only bind can
   * call it, after its null checks.
   */
  private ChatTopicRowReceivedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ChatOptionGroupView optionGroup,
      @NonNull TextView rightCount, @NonNull RelativeLayout subBubble, @NonNull TextView timestamp,
      @NonNull TextView topicAnswer, @NonNull EaseImageView translationStatus,
      @NonNull TextView tvChatcontent, @NonNull TextView tvSubContent, @NonNull TextView tvUserid,
      @NonNull LinearLayout userCountContainer, @NonNull TextView wrongCount) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.optionGroup = optionGroup;
    this.rightCount = rightCount;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.topicAnswer = topicAnswer;
    this.translationStatus = translationStatus;
    this.tvChatcontent = tvChatcontent;
    this.tvSubContent = tvSubContent;
    this.tvUserid = tvUserid;
    this.userCountContainer = userCountContainer;
    this.wrongCount = wrongCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopicRowReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root and no attachment; the caller
    // adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopicRowReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, if given, only shapes the root's layout
    // params. The root is then added by hand, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_topic_row_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopicRowReceivedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.option_group;
      ChatOptionGroupView optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.right_count;
      TextView rightCount = ViewBindings.findChildViewById(rootView, id);
      if (rightCount == null) {
        break missingId;
      }

      // This id and tv_subContent below are mixed-case resource names, while the fields stay
      // camelCase; renaming either id in the layout changes the R.id constant these lines use.
      id = R.id.subBubble;
      RelativeLayout subBubble = ViewBindings.findChildViewById(rootView, id);
      if (subBubble == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.topic_answer;
      TextView topicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (topicAnswer == null) {
        break missingId;
      }

      id = R.id.translation_status;
      EaseImageView translationStatus = ViewBindings.findChildViewById(rootView, id);
      if (translationStatus == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_count_container;
      LinearLayout userCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCountContainer == null) {
        break missingId;
      }

      id = R.id.wrong_count;
      TextView wrongCount = ViewBindings.findChildViewById(rootView, id);
      if (wrongCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout. Several arguments share the TextView type, so a swapped pair would still
      // compile; the order must match the constructor's parameters exactly.
      return new ChatTopicRowReceivedBinding((LinearLayout) rootView, bubble, ivUserhead,
          optionGroup, rightCount, subBubble, timestamp, topicAnswer, translationStatus,
          tvChatcontent, tvSubContent, tvUserid, userCountContainer, wrongCount);
    }
    // Example: if option_group is missing, id is left at R.id.option_group and the ten lookups
    // after it never run, so a layout that also lacks wrong_count still reports only option_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
