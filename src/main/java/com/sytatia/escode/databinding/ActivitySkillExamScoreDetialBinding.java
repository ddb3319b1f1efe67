/*
 * Binds the layout activity_skill_exam_score_detial to a RecyclerView and nine TextViews held in
 * final fields, so a screen can fill them without searching the tree again. The inflate overloads
 * create the root and delegate to bind. bind looks up the ten children in a fixed order, stops at
 * the first that is absent and throws naming it, and builds the instance only when all ten exist.
 * Because the fields are final and set once, an instance stays tied to the tree it was built from.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillExamScoreDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvScoreTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicOne;

  @NonNull
  public final TextView tvTopicOneScore;

  @NonNull
  public final TextView tvTopicThree;

  @NonNull
  public final TextView tvTopicThreeScore;

  @NonNull
  public final TextView tvTopicTwo;

  @NonNull
  public final TextView tvTopicTwoScore;

  private ActivitySkillExamScoreDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvScoreTotal,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic, @NonNull TextView tvTopicOne,
      @NonNull TextView tvTopicOneScore, @NonNull TextView tvTopicThree,
      @NonNull TextView tvTopicThreeScore, @NonNull TextView tvTopicTwo,
      @NonNull TextView tvTopicTwoScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvScoreTotal = tvScoreTotal;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopicOne = tvTopicOne;
    this.tvTopicOneScore = tvTopicOneScore;
    this.tvTopicThree = tvTopicThree;
    this.tvTopicThreeScore = tvTopicThreeScore;
    this.tvTopicTwo = tvTopicTwo;
    this.tvTopicTwoScore = tvTopicTwoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller is left to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params here. addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_exam_score_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillExamScoreDetialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so on break the id names the failed view.
    // Example: if everything up to tv_topic_one resolves but tv_topic_one_score is absent, id is
    // R.id.tv_topic_one_score, the three-topic and two-topic lookups are skipped, and the message
    // names tv_topic_one_score.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_score_total;
      TextView tvScoreTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_one;
      TextView tvTopicOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOne == null) {
        break missingId;
      }

      id = R.id.tv_topic_one_score;
      TextView tvTopicOneScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicOneScore == null) {
        break missingId;
      }

      id = R.id.tv_topic_three;
      TextView tvTopicThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThree == null) {
        break missingId;
      }

      id = R.id.tv_topic_three_score;
      TextView tvTopicThreeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicThreeScore == null) {
        break missingId;
      }

      id = R.id.tv_topic_two;
      TextView tvTopicTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwo == null) {
        break missingId;
      }

      id = R.id.tv_topic_two_score;
      TextView tvTopicTwoScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTwoScore == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivitySkillExamScoreDetialBinding((LinearLayout) rootView, recyclerView,
          tvScoreTotal, tvTitle, tvTopic, tvTopicOne, tvTopicOneScore, tvTopicThree,
          tvTopicThreeScore, tvTopicTwo, tvTopicTwoScore);
    }
    // getResourceName gives the package-qualified name of the id, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
