package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b.l0_2;
import b.n0_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the nineteen views of tiku_dialog_practice_report. tvContinue, tvExit and tvLook are
 * QMUIAlphaTextView rather than plain TextView, so the layout must declare those ids with that
 * class or the casts in bind fail.
 */
public final class TikuDialogPracticeReportBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final ConstraintLayout clCenter;

  @l0_2
  public final Guideline guideLineCenter;

  @l0_2
  public final QMUIAlphaTextView tvContinue;

  @l0_2
  public final TextView tvCorrect;

  @l0_2
  public final TextView tvCorrectName;

  @l0_2
  public final TextView tvCorrectNum;

  @l0_2
  public final QMUIAlphaTextView tvExit;

  @l0_2
  public final TextView tvHasAnswer;

  @l0_2
  public final TextView tvHasAnswerCount;

  @l0_2
  public final QMUIAlphaTextView tvLook;

  @l0_2
  public final TextView tvRight;

  @l0_2
  public final TextView tvStatistics;

  @l0_2
  public final TextView tvTime;

  @l0_2
  public final TextView tvTitle;

  @l0_2
  public final TextView tvTopicCount;

  @l0_2
  public final TextView tvWrong;

  @l0_2
  public final TextView tvWrongNum;

  @l0_2
  public final View viewLine;

  private TikuDialogPracticeReportBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 ConstraintLayout clCenter, @l0_2 Guideline guideLineCenter,
      @l0_2 QMUIAlphaTextView tvContinue, @l0_2 TextView tvCorrect,
      @l0_2 TextView tvCorrectName, @l0_2 TextView tvCorrectNum,
      @l0_2 QMUIAlphaTextView tvExit, @l0_2 TextView tvHasAnswer,
      @l0_2 TextView tvHasAnswerCount, @l0_2 QMUIAlphaTextView tvLook,
      @l0_2 TextView tvRight, @l0_2 TextView tvStatistics, @l0_2 TextView tvTime,
      @l0_2 TextView tvTitle, @l0_2 TextView tvTopicCount, @l0_2 TextView tvWrong,
      @l0_2 TextView tvWrongNum, @l0_2 View viewLine) {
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
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static TikuDialogPracticeReportBinding bind(@l0_2 View rootView) {
    int id;
    // Ids are tried in field declaration order. The first null result breaks out of this block
    // with id still holding that view's id, so the message names only one view even when several
    // are absent.
    missingId: {
      id = R.id.cl_center;
      ConstraintLayout clCenter = (ConstraintLayout) c_2.a(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.guide_line_center;
      // The guideline is a required child even though it draws nothing. Removing it from the
      // layout makes bind throw.
      Guideline guideLineCenter = (Guideline) c_2.a(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // The cast runs before the null check, so a view of the wrong class throws
      // ClassCastException instead of the missing-view exception.
      QMUIAlphaTextView tvContinue = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = (TextView) c_2.a(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_correct_name;
      TextView tvCorrectName = (TextView) c_2.a(rootView, id);
      if (tvCorrectName == null) {
        break missingId;
      }

      id = R.id.tv_correct_num;
      TextView tvCorrectNum = (TextView) c_2.a(rootView, id);
      if (tvCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      QMUIAlphaTextView tvExit = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_has_answer;
      TextView tvHasAnswer = (TextView) c_2.a(rootView, id);
      if (tvHasAnswer == null) {
        break missingId;
      }

      id = R.id.tv_has_answer_count;
      TextView tvHasAnswerCount = (TextView) c_2.a(rootView, id);
      if (tvHasAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_look;
      QMUIAlphaTextView tvLook = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) c_2.a(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = (TextView) c_2.a(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) c_2.a(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_count;
      TextView tvTopicCount = (TextView) c_2.a(rootView, id);
      if (tvTopicCount == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = (TextView) c_2.a(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_num;
      TextView tvWrongNum = (TextView) c_2.a(rootView, id);
      if (tvWrongNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = c_2.a(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast directly, so the layout root must be a
      // ConstraintLayout.
      return new TikuDialogPracticeReportBinding((ConstraintLayout) rootView, clCenter,
          guideLineCenter, tvContinue, tvCorrect, tvCorrectName, tvCorrectNum, tvExit, tvHasAnswer,
          tvHasAnswerCount, tvLook, tvRight, tvStatistics, tvTime, tvTitle, tvTopicCount, tvWrong,
          tvWrongNum, viewLine);
    }
    // getResourceName turns the int id into its full resource name, so the message shows which id
    // is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * With no parent, root layout params from the XML are not applied and the view is not attached
   * anywhere.
   */
  @l0_2
  public static TikuDialogPracticeReportBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuDialogPracticeReportBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.tiku_dialog_practice_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
