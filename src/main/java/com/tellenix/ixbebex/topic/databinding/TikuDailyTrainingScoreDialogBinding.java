/*
 * Provides typed handles to the tiku_daily_training_score_dialog layout: a LinearLayout root and
 * eight children, including two ScoreBar views and a PressAlphaTextView. bind resolves the
 * children one by one in a fixed order and constructs the holder only when all eight resolve.
 * Otherwise it raises a NullPointerException that names the first missing id. Both inflate
 * overloads inflate the layout detached and finish in bind.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.daily.ScoreBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuDailyTrainingScoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView rightTotalNum;

  /**
   * scoreBar and scoreBar2 share a type and are told apart only by their ids, scoreBar and
   * scoreBar2. If the layout swapped those ids, the fields would swap with no error.
   */
  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final ScoreBar scoreBar2;

  @NonNull
  public final PressAlphaTextView scoreSureBtn;

  @NonNull
  public final TextView tvLookWrong;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView usedtime;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already checked for null.
   */
  private TikuDailyTrainingScoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWrong, @NonNull TextView rightTotalNum, @NonNull ScoreBar scoreBar,
      @NonNull ScoreBar scoreBar2, @NonNull PressAlphaTextView scoreSureBtn,
      @NonNull TextView tvLookWrong, @NonNull TextView tvWrongCount, @NonNull TextView usedtime) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The eight lookups run in order until one returns null. If all are present except
    // tv_wrong_count and usedtime, id is R.id.tv_wrong_count at the break, so the message names
    // tv_wrong_count and usedtime is never looked up.
    missingId: {
      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.right_total_num;
      TextView rightTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalNum == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreBar2;
      ScoreBar scoreBar2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar2 == null) {
        break missingId;
      }

      id = R.id.score_sure_btn;
      // The result is cast to PressAlphaTextView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than giving null.
      PressAlphaTextView scoreSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreSureBtn == null) {
        break missingId;
      }

      id = R.id.tv_look_wrong;
      TextView tvLookWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWrong == null) {
        break missingId;
      }

      id = R.id.tv_wrong_count;
      TextView tvWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCount == null) {
        break missingId;
      }

      id = R.id.usedtime;
      TextView usedtime = ViewBindings.findChildViewById(rootView, id);
      if (usedtime == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new TikuDailyTrainingScoreDialogBinding((LinearLayout) rootView, llWrong,
          rightTotalNum, scoreBar, scoreBar2, scoreSureBtn, tvLookWrong, tvWrongCount, usedtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuDailyTrainingScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false here, bind gets the inflated root. When attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.tiku_daily_training_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
