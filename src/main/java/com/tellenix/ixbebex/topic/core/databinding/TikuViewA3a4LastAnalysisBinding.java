/*
 * Binds layout tiku_view_a3a4_last_analysis: the LinearLayout root and twenty-one child views,
 * covering answer text, a rating bar, a ConstraintLayout Group, statistics text and several action
 * text views. inflate builds the tree and passes its root to bind. bind finds every child by id in
 * the order the fields are declared, casts each to its field type and hands them all to the
 * private constructor in one call. If any lookup fails, no binding is made, and bind throws naming
 * the first missing id. Every field is final and set once, so a binding only holds the views found
 * when bind ran.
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

public final class TikuViewA3a4LastAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so bind stores whatever element carries analysis_bottom_line
   * without a cast, and any view type in the layout satisfies it.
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
   * This field is a LinearLayout here, whereas the analysis binding casts the same id,
   * bottom_layout, to ConstraintLayout. Each layout file must keep the element type its own
   * binding expects.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView editNote;

  @NonNull
  public final ConstraintLayout extendsLayout;

  /**
   * The element with id ratingbar must be an AppCompatRatingBar or a subclass. Otherwise the cast
   * in bind throws a ClassCastException before any binding is built.
   */
  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView referenceAnalysis;

  @NonNull
  public final TextView statistics;

  /**
   * This is a ConstraintLayout Group, found like any other child, so it must sit in the tree under
   * the root. Setting its visibility changes the visibility of the views it references in its
   * ConstraintLayout parent.
   */
  @NonNull
  public final Group statisticsGroup;

  @NonNull
  public final TextView subSubject;

  @NonNull
  public final TextView tvAnalysis;

  /**
   * This field is declared as ImageView, and bind casts the tv_answer_status view to that type.
   * The layout element must match, or binding fails with a ClassCastException.
   */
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

  private TikuViewA3a4LastAnalysisBinding(@NonNull LinearLayout rootView,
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
  public static TikuViewA3a4LastAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuViewA3a4LastAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to that
    // parent. The manual addView below then attaches the root only on request, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.tiku_view_a3a4_last_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuViewA3a4LastAnalysisBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error code with id still set.
    // For example, if analysis_bottom_line through ratingbar are found but reference_analysis is
    // missing, id equals R.id.reference_analysis at the break, the message names it, and the ten
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.analysis_bottom_line;
      // There is no cast here because the field is a plain View; the null check alone decides
      // whether binding continues.
      View analysisBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (analysisBottomLine == null) {
        break missingId;
      }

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
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.difficulty;
      TextView difficulty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.edit_note;
      TextView editNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.extends_layout;
      ConstraintLayout extendsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (extendsLayout == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.reference_analysis;
      TextView referenceAnalysis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceAnalysis == null) {
        break missingId;
      }

      id = R.id.statistics;
      TextView statistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statistics_group;
      Group statisticsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (statisticsGroup == null) {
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

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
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

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one children are found. A root of
      // another type throws a ClassCastException here instead of the missing-view error.
      return new TikuViewA3a4LastAnalysisBinding((LinearLayout) rootView, analysisBottomLine,
          answerAnalysis, answerContainer, answerLayout, bottomLayout, difficulty, editNote,
          extendsLayout, ratingbar, referenceAnalysis, statistics, statisticsGroup, subSubject,
          tvAnalysis, tvAnswerStatus, tvCollection, tvFeedback, tvMyAnswer, tvRightAnswer, tvShare,
          tvWrong);
    }
    // getResourceName maps the failing numeric id to its full resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
