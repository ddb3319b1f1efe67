/*
 * Binds layout tiku_view_a3a4_analysis to the LinearLayout root plus ten child views: text areas,
 * layout containers and an answer-status image. inflate creates the tree from the layout and
 * passes its root to bind. bind finds each child by id in a fixed order, casts it to the declared
 * type and hands all of them to the private constructor. bind is the only path to that
 * constructor, so a binding exists only when all ten children were found, and callers may use the
 * fields without null checks.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuViewA3a4AnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * This field is a ConstraintLayout here, while the last-analysis binding types the same id,
   * bottom_layout, as a LinearLayout. Code shared between the two bindings cannot treat this field
   * as a single type.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * This field is declared as ImageView, and bind casts the view with id tv_answer_status to that
   * type. The layout element must be an ImageView or a subclass, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvAnswerStatus;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  private TikuViewA3a4AnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerAnalysis, @NonNull LinearLayout answerContainer,
      @NonNull ConstraintLayout answerLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView referenceAnalysis, @NonNull TextView subSubject, @NonNull TextView tvAnalysis,
      @NonNull ImageView tvAnswerStatus, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.answerAnalysis = answerAnalysis;
    this.answerContainer = answerContainer;
    this.answerLayout = answerLayout;
    this.bottomLayout = bottomLayout;
    this.referenceAnalysis = referenceAnalysis;
    this.subSubject = subSubject;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewA3a4AnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewA3a4AnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so only the root's layout params come from
    // it. Attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tiku_view_a3a4_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewA3a4AnalysisBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and each break leaves id at the lookup that failed. If
    // answer_analysis through sub_subject are all found but tv_analysis is missing, the message
    // names tv_analysis, and the remaining three ids are never checked.
    int id;
    missingId: {
      id = R.id.answer_analysis;
      TextView answerAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.answer_container;
      LinearLayout answerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.reference_analysis;
      TextView referenceAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceAnalysis == null) {
        break missingId;
      }

      id = R.id.sub_subject;
      TextView subSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subSubject == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      ImageView tvAnswerStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only after all ten lookups succeed. A root of
      // another type throws a ClassCastException here rather than the missing-view exception.
      return new TikuViewA3a4AnalysisBinding((LinearLayout) rootView, answerAnalysis,
          answerContainer, answerLayout, bottomLayout, referenceAnalysis, subSubject, tvAnalysis,
          tvAnswerStatus, tvMyAnswer, tvRightAnswer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the error names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
