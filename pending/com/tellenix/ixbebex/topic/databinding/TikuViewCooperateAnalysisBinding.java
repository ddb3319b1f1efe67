/*
 * Binds the tiku_view_cooperate_analysis layout, a LinearLayout root holding ten named child
 * views. These are six TextViews, an answer-status ImageView, an answer LinearLayout container and
 * two ConstraintLayout sections. inflate builds the hierarchy and passes it to bind, which looks
 * up every child by id. bind constructs the binding only once all ten are found. A layout that
 * lacks any of them fails at once with an exception naming the missing id, so no field is ever
 * left null.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuViewCooperateAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * Typed as an ImageView, unlike the TextView fields around it. The assignment in bind casts the
   * looked-up view to this type.
   */
  @NonNull
  public final ImageView tvAnswerStatus;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TikuViewCooperateAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerAnalysis, @NonNull LinearLayout answerContainer,
      @NonNull ConstraintLayout answerLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView referenceAnalysis, @NonNull TextView subSubject,
      @NonNull TextView tvAnalysis, @NonNull ImageView tvAnswerStatus,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvRightAnswer) {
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
  public static TikuViewCooperateAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCooperateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation, and attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tiku_view_cooperate_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCooperateAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, with both answer_container and tv_my_answer gone, the break at answer_container
    // fires and tv_my_answer is never checked.
    missingId: {
      id = R.id.answer_analysis;
      // findChildViewById returns null rather than throwing when no view under rootView has the
      // id. A view that has the id but the wrong class fails with ClassCastException at this
      // assignment, not with the missing-id message.
      TextView answerAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (answerAnalysis == null) {
        break missingId;
      }

      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.reference_analysis;
      TextView referenceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (referenceAnalysis == null) {
        break missingId;
      }

      id = R.id.sub_subject;
      TextView subSubject = ViewBindings.findChildViewById(rootView, id);
      if (subSubject == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_status;
      ImageView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new TikuViewCooperateAnalysisBinding((LinearLayout) rootView, answerAnalysis,
          answerContainer, answerLayout, bottomLayout, referenceAnalysis, subSubject, tvAnalysis,
          tvAnswerStatus, tvMyAnswer, tvRightAnswer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/tv_analysis instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
