package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.daily.ScoreBar;

import app.view.b_2;
import app.view.c_2;

/**
 * Holds the eight views of R.layout.tiku_daily_training_score_dialog. llWrong is a LinearLayout
 * child, separate from the LinearLayout root.
 */
public final class TikuDailyTrainingScoreDialogBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final LinearLayout llWrong;

  @l0_2
  public final TextView rightTotalNum;

  @l0_2
  public final ScoreBar scoreBar;

  @l0_2
  public final ScoreBar scoreBar2;

  @l0_2
  public final PressAlphaTextView scoreSureBtn;

  @l0_2
  public final TextView tvLookWrong;

  @l0_2
  public final TextView tvWrongCount;

  @l0_2
  public final TextView usedtime;

  private TikuDailyTrainingScoreDialogBinding(@l0_2 LinearLayout rootView,
      @l0_2 LinearLayout llWrong, @l0_2 TextView rightTotalNum, @l0_2 ScoreBar scoreBar,
      @l0_2 ScoreBar scoreBar2, @l0_2 PressAlphaTextView scoreSureBtn,
      @l0_2 TextView tvLookWrong, @l0_2 TextView tvWrongCount, @l0_2 TextView usedtime) {
    this.rootView = rootView;
    this.llWrong = llWrong;
    this.rightTotalNum = rightTotalNum;
    this.scoreBar = scoreBar;
    this.scoreBar2 = scoreBar2;
    this.scoreSureBtn = scoreSureBtn;
    this.tvLookWrong = tvLookWrong;
    this.tvWrongCount = tvWrongCount;
    this.usedtime = usedtime;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout. The cast on return runs only after all eight lookups succeed.
   */
  @l0_2
  public static TikuDailyTrainingScoreDialogBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ll_wrong;
      LinearLayout llWrong = c_2.a(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.right_total_num;
      TextView rightTotalNum = c_2.a(rootView, id);
      if (rightTotalNum == null) {
        break missingId;
      }

      // scoreBar and scoreBar2 use separate ids and are both required. Dropping either from the
      // layout makes bind throw.
      id = R.id.scoreBar;
      ScoreBar scoreBar = c_2.a(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreBar2;
      ScoreBar scoreBar2 = c_2.a(rootView, id);
      if (scoreBar2 == null) {
        break missingId;
      }

      id = R.id.score_sure_btn;
      PressAlphaTextView scoreSureBtn = c_2.a(rootView, id);
      if (scoreSureBtn == null) {
        break missingId;
      }

      id = R.id.tv_look_wrong;
      TextView tvLookWrong = c_2.a(rootView, id);
      if (tvLookWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = c_2.a(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      // usedtime is checked last, so it is reported only when every other view is present.
      id = R.id.usedtime;
      TextView usedtime = c_2.a(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      return new TikuDailyTrainingScoreDialogBinding((LinearLayout) rootView, llWrong,
          rightTotalNum, scoreBar, scoreBar2, scoreSureBtn, tvLookWrong, tvWrongCount, usedtime);
    }
    // Turns the failed id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @l0_2
  public static TikuDailyTrainingScoreDialogBinding inflate(@l0_2 LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static TikuDailyTrainingScoreDialogBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the dialog root. Attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tiku_daily_training_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
