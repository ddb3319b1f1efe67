/*
 * Wraps the views of layout tiku_topic_top. inflate builds the view tree and hands its root to
 * bind, which looks up one ImageView and one TextView by id and keeps them, with the
 * ConstraintLayout root, in final fields. Callers read ivGif and tvTopic directly and put
 * getRoot() on screen; nothing changes after construction.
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

public final class TikuTopicTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvTopic;

  private TikuTopicTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGif,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root's layout attributes
    // are resolved against it without adding the view. Adding happens below only when asked, and
    // then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tiku_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id. If iv_gif is found but
    // tv_topic is not, id equals R.id.tv_topic at the break, and the exception names tv_topic.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new TikuTopicTopBinding((ConstraintLayout) rootView, ivGif, tvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
