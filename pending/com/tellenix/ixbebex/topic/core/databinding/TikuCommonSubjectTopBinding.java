/*
 * Binds the tiku_common_subject_top layout: a ConstraintLayout root that holds four TextViews and
 * one ImageView. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by resource ID and stores it in a final field for the caller. The instance holds no other
 * state.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonSubjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards, so parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.tiku_common_subject_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonSubjectTopBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up. When a lookup returns null and the labeled block
    // is left, the error below names exactly that view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both iv_gif and tv_topic are absent, only
      // iv_gif is reported, because the first null ends the block.
      id = R.id.current_index;
      TextView currentIndex = ViewBindings.findChildViewById(rootView, id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.topic_index;
      TextView topicIndex = ViewBindings.findChildViewById(rootView, id);
      if (topicIndex == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException, but
      // only after all five children have been found.
      return new TikuCommonSubjectTopBinding((ConstraintLayout) rootView, currentIndex, ivGif,
          topicIndex, tvTopic, tvTopicType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // failure is reported as a NullPointerException, not as a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
