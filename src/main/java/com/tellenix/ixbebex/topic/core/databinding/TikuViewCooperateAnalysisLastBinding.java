/*
 * Binds the tiku_view_cooperate_analysis_last layout, a LinearLayout root with twenty-one required
 * child views. The flow matches the other bindings: inflate builds the tree and calls bind, which
 * resolves every child by id in field order, stops at the first missing one and throws with its
 * resource name. Compared with the non-last analysis binding, the same ids recur here.
 * bottom_layout is typed as a LinearLayout instead of a ConstraintLayout. A rating bar, statistics
 * views, a Group and several action TextViews are added.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuViewCooperateAnalysisLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under analysis_bottom_line satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View analysisBottomLine;

  @NonNull
  public final TextView answerAnalysis;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ConstraintLayout answerLayout;

  /**
   * bottom_layout must be a LinearLayout in this layout, unlike the ConstraintLayout of the same
   * id in the non-last analysis binding.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final ConstraintLayout extendsLayout;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView statistics;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the other children.
   */
  @NonNull
  public final Group statisticsGroup;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final ImageView tvAnswerStatus;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWrong;

  /**
   * Parameters follow field order; many share the TextView type, so swapping two of them still
   * compiles but wires the wrong views to the fields.
   */
  private TikuViewCooperateAnalysisLastBinding(@NonNull LinearLayout rootView,
      @NonNull View analysisBottomLine, @NonNull TextView answerAnalysis,
      @NonNull LinearLayout answerContainer, @NonNull ConstraintLayout answerLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView difficulty, @NonNull TextView editNote,
      @NonNull ConstraintLayout extendsLayout, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView referenceAnalysis, @NonNull TextView statistics,
      @NonNull Group statisticsGroup, @NonNull TextView subSubject, @NonNull TextView tvAnalysis,
      @NonNull ImageView tvAnswerStatus, @NonNull TextView tvCollection,
      @NonNull TextView tvFeedback, @NonNull TextView tvMyAnswer, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvShare, @NonNull TextView tvWrong) {
    this.rootView = rootView;
    this.analysisBottomLine = analysisBottomLine;
    this.answerAnalysis = answerAnalysis;
    this.answerContainer = answerContainer;
    this.answerLayout = answerLayout;
    this.bottomLayout = bottomLayout;
    this.difficulty = difficulty;
    this.editNote = editNote;
    this.extendsLayout = extendsLayout;
    this.ratingbar = ratingbar;
    this.referenceAnalysis = referenceAnalysis;
    this.statistics = statistics;
    this.statisticsGroup = statisticsGroup;
    this.subSubject = subSubject;
    this.tvAnalysis = tvAnalysis;
    this.tvAnswerStatus = tvAnswerStatus;
    this.tvCollection = tvCollection;
    this.tvFeedback = tvFeedback;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShare = tvShare;
    this.tvWrong = tvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuViewCooperateAnalysisLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewCooperateAnalysisLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view, while parent, if given,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.tiku_view_cooperate_analysis_last, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewCooperateAnalysisLastBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If only tv_feedback is absent, the sixteen lookups before
    // it succeed and the break leaves id at R.id.tv_feedback. The message then ends with
    // ":id/tv_feedback".
    int id;
    missingId: {
      id = R.id.analysis_bottom_line;
      // findChildViewById searches below rootView rather than matching rootView itself. Its
      // generic result is cast to each local's type, so a view of the wrong type throws
      // ClassCastException.
      View analysisBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomLine == null) {
        break missingId;
      }

      id = R.id.answer_analysis;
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
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.edit_note;
      TextView editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.extends_layout;
      ConstraintLayout extendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendsLayout == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The layout must place an AppCompatRatingBar or subclass under ratingbar, or the cast on
      // assignment fails.
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reference_analysis;
      TextView referenceAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (referenceAnalysis == null) {
        break missingId;
      }

      id = R.id.statistics;
      TextView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statistics_group;
      Group statisticsGroup = ViewBindings.findChildViewById(rootView, id);
      if (statisticsGroup == null) {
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
      // tv_answer_status is bound as an ImageView here as well, so the layout must hold an
      // ImageView at that id.
      ImageView tvAnswerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerStatus == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; the root is cast to
      // LinearLayout last.
      return new TikuViewCooperateAnalysisLastBinding((LinearLayout) rootView, analysisBottomLine,
          answerAnalysis, answerContainer, answerLayout, bottomLayout, difficulty, editNote,
          extendsLayout, ratingbar, referenceAnalysis, statistics, statisticsGroup, subSubject,
          tvAnalysis, tvAnswerStatus, tvCollection, tvFeedback, tvMyAnswer, tvRightAnswer, tvShare,
          tvWrong);
    }
    // Resolving the id to its resource name makes the exception name the absent view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
