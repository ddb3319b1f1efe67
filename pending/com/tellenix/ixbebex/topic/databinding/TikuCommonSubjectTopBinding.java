/*
 * Binds the header views of the tiku_common_subject_top layout to typed fields. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind resolves the children current_index, iv_gif, topic_index, tv_topic and tv_topic_type in
 * that order. It builds the object only when all five are found and otherwise throws naming the
 * first missing one. getRoot returns the root as a ConstraintLayout.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommonSubjectTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentIndex;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView topicIndex;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicType;

  private TikuCommonSubjectTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentIndex, @NonNull ImageView ivGif, @NonNull TextView topicIndex,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicType) {
    this.rootView = rootView;
    this.currentIndex = currentIndex;
    this.ivGif = ivGif;
    this.topicIndex = topicIndex;
    this.tvTopic = tvTopic;
    this.tvTopicType = tvTopicType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommonSubjectTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root receives no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonSubjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while bind
    // still runs before any attachment; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_subject_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonSubjectTopBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup lets a single error path after the block report whichever
    // view was absent.
    missingId: {
      id = R.id.current_index;
      TextView currentIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.topic_index;
      TextView topicIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicIndex == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new TikuCommonSubjectTopBinding((ConstraintLayout) rootView, currentIndex, ivGif,
          topicIndex, tvTopic, tvTopicType);
    }
    // For example, with iv_gif missing, current_index has already resolved, id holds R.id.iv_gif,
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
