/*
 * Holds typed references to the eighteen child views of the tiku_dialog_practice_report layout
 * together with its ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind resolves every child by ID, in the same order as the fields, and builds the
 * binding only when all of them resolve. The first ID that cannot be found ends binding with a
 * NullPointerException that names that resource. A child of the wrong class fails its cast
 * instead. Once built, the instance only hands out the same view objects it was given.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDialogPracticeReportBinding implements ViewBinding {
  /**
   * This is private and is reached through getRoot, which returns it typed as ConstraintLayout
   * rather than the interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final QMUIAlphaTextView tvContinue;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectName;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final QMUIAlphaTextView tvExit;

  @NonNull
  public final TextView tvHasAnswer;

  @NonNull
  public final TextView tvHasAnswerCount;

  @NonNull
  public final QMUIAlphaTextView tvLook;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongNum;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private TikuDialogPracticeReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull Guideline guideLineCenter,
      @NonNull QMUIAlphaTextView tvContinue, @NonNull TextView tvCorrect,
      @NonNull TextView tvCorrectName, @NonNull TextView tvCorrectNum,
      @NonNull QMUIAlphaTextView tvExit, @NonNull TextView tvHasAnswer,
      @NonNull TextView tvHasAnswerCount, @NonNull QMUIAlphaTextView tvLook,
      @NonNull TextView tvRight, @NonNull TextView tvStatistics, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicCount, @NonNull TextView tvWrong,
      @NonNull TextView tvWrongNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.guideLineCenter = guideLineCenter;
    this.tvContinue = tvContinue;
    this.tvCorrect = tvCorrect;
    this.tvCorrectName = tvCorrectName;
    this.tvCorrectNum = tvCorrectNum;
    this.tvExit = tvExit;
    this.tvHasAnswer = tvHasAnswer;
    this.tvHasAnswerCount = tvHasAnswerCount;
    this.tvLook = tvLook;
    this.tvRight = tvRight;
    this.tvStatistics = tvStatistics;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicCount = tvTopicCount;
    this.tvWrong = tvWrong;
    this.tvWrongNum = tvWrongNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any root that already contains these IDs, not only one produced by inflate below. Each
   * lookup searches downward from rootView.
   */
  @NonNull
  public static TikuDialogPracticeReportBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it names exactly the view that was not
    // found. For example, if the first six lookups succeed and tv_exit is absent, id equals
    // R.id.tv_exit when control reaches the throw, and the remaining eleven IDs are never
    // searched.
    missingId: {
      id = R.id.cl_center;
      // The cast checks the type only after a view is found. A view under this ID with an
      // unrelated class raises ClassCastException rather than the missing-ID error.
      ConstraintLayout clCenter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      Guideline guideLineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // tv_continue, tv_exit and tv_look must be QMUIAlphaTextView instances, while the other text
      // fields accept any TextView.
      QMUIAlphaTextView tvContinue = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_correct_name;
      TextView tvCorrectName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectName == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      TextView tvCorrectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      QMUIAlphaTextView tvExit = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_has_answer;
      TextView tvHasAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasAnswer == null) {
        break missingId;
      }

      id = R.id.tv_has_answer_count;
      TextView tvHasAnswerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHasAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      QMUIAlphaTextView tvLook = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_count;
      TextView tvTopicCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      TextView tvWrongNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNum == null) {
        break missingId;
      }

      // view_line is stored as a plain View with no cast, so any view class under this ID is
      // accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. The root itself is cast here, so
      // a root that is not a ConstraintLayout fails only after every child has been found.
      return new TikuDialogPracticeReportBinding((ConstraintLayout) rootView, clCenter,
          guideLineCenter, tvContinue, tvCorrect, tvCorrectName, tvCorrectNum, tvExit, tvHasAnswer,
          tvHasAnswerCount, tvLook, tvRight, tvStatistics, tvTime, tvTitle, tvTopicCount, tvWrong,
          tvWrongNum, viewLine);
    }
    // getResourceName turns the stored integer into the package:type/entry form for the message,
    // and it runs only on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static TikuDialogPracticeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDialogPracticeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attachToRoot is false so the inflater
    // returns the root itself. If attachToParent is true, the root is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tiku_dialog_practice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
