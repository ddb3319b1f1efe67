/*
 * Holds typed references to the views of the live_pc_qa_single_line resource, whose top view is a
 * LinearLayout. Both inflate overloads end in bind. bind finds six children by id (ll_answer,
 * qa_separate_line, three TextViews and a HeadView) and builds the binding only if all six are
 * present. The root is exposed both by getRoot and as llQaSingleLayout.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.view.HeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePcQaSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  /**
   * This is the same object as rootView, because bind takes it from the cast root and not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llQaSingleLayout;

  @NonNull
  public final View qaSeparateLine;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionTime;

  @NonNull
  public final HeadView userHeadView;

  private LivePcQaSingleLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llQaSingleLayout, @NonNull View qaSeparateLine,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionName,
      @NonNull TextView tvQuestionTime, @NonNull HeadView userHeadView) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.llQaSingleLayout = llQaSingleLayout;
    this.qaSeparateLine = qaSeparateLine;
    this.tvQuestion = tvQuestion;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionTime = tvQuestionTime;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root. Any parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.live_pc_qa_single_line, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcQaSingleLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_answer;
      LinearLayout llAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      // The root is cast once only ll_answer has been found. A root of another ViewGroup type that
      // holds ll_answer fails here with ClassCastException before the remaining ids are checked.
      LinearLayout llQaSingleLayout = (LinearLayout) rootView;

      id = R.id.qa_separate_line;
      // qa_separate_line is kept as a plain View, so a view of any class under that id is accepted
      // and there is no cast to fail.
      View qaSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (qaSeparateLine == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      id = R.id.user_head_view;
      // The view under user_head_view must be a HeadView or a subclass of it, or this cast throws
      // ClassCastException.
      HeadView userHeadView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      return new LivePcQaSingleLineBinding((LinearLayout) rootView, llAnswer, llQaSingleLayout,
          qaSeparateLine, tvQuestion, tvQuestionName, tvQuestionTime, userHeadView);
    }
    // Example: ll_answer and qa_separate_line are found but tv_question is not. id is left at
    // R.id.tv_question, so the message ends with package:id/tv_question, and the last three ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
