/*
 * Binds the tiku_view_cooperate_analysis layout, a LinearLayout root with ten required child
 * views. inflate builds the tree, optionally adds it to a parent, and then defers to bind. bind
 * resolves each child by id in field order, stopping at the first one missing and throwing with
 * its resource name. A binding therefore never exists with a null field, and callers reach every
 * child through the public fields instead of repeated id lookups.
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

public final class TikuViewCooperateAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * Here bottom_layout is a ConstraintLayout; the layout must declare it with that type or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final ImageView tvAnswerStatus;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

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
    View root = inflater.inflate(R.layout.tiku_view_cooperate_analysis, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCooperateAnalysisBinding bind(@NonNull View rootView) {
    // Lookups run in field order and id is overwritten before each one. If answer_layout is
    // missing, answer_analysis and answer_container are found first, and the break leaves id at
    // R.id.answer_layout. The message then ends with ":id/answer_layout".
    int id;
    missingId: {
      id = R.id.answer_analysis;
      // findChildViewById is generic, so each result is cast to the declared local type. A view of
      // another type under that id throws ClassCastException rather than the missing-view error.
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
      // tv_answer_status is bound as an ImageView, so the layout must hold an ImageView or
      // subclass under that id.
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

      // This is reached only when all ten lookups returned non-null. The root cast to LinearLayout
      // happens last, so a wrong root type surfaces only after the children are found.
      return new TikuViewCooperateAnalysisBinding((LinearLayout) rootView, answerAnalysis,
          answerContainer, answerLayout, bottomLayout, referenceAnalysis, subSubject, tvAnalysis,
          tvAnswerStatus, tvMyAnswer, tvRightAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
