/*
 * Wraps the score_dialog layout, a LinearLayout root holding nine required views, so callers get
 * typed fields instead of repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all nine are found. A missing child ends the search early, and the id reached so far
 * becomes a resource name in the exception message.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrong;

  @NonNull
  public final TextView paperPercent;

  @NonNull
  public final TextView rightTotalNum;

  @NonNull
  public final TextView scoreContent;

  @NonNull
  public final Button scoreSureBtn;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final TextView tvPaperScore;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView usedtime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ScoreDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWrong,
      @NonNull TextView paperPercent, @NonNull TextView rightTotalNum,
      @NonNull TextView scoreContent, @NonNull Button scoreSureBtn, @NonNull TextView totalNum,
      @NonNull TextView tvPaperScore, @NonNull TextView tvWrongCount, @NonNull TextView usedtime) {
    this.rootView = rootView;
    this.llWrong = llWrong;
    this.paperPercent = paperPercent;
    this.rightTotalNum = rightTotalNum;
    this.scoreContent = scoreContent;
    this.scoreSureBtn = scoreSureBtn;
    this.totalNum = totalNum;
    this.tvPaperScore = tvPaperScore;
    this.tvWrongCount = tvWrongCount;
    this.usedtime = usedtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so after a break it names exactly the first view that
    // came back null.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path
    // below; finding every view returns from inside the block.
    missingId: {
      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }

      id = R.id.paper_percent;
      TextView paperPercent = ViewBindings.findChildViewById(rootView, id);
      if (paperPercent == null) {
        break missingId;
      }

      id = R.id.right_total_num;
      TextView rightTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rightTotalNum == null) {
        break missingId;
      }

      id = R.id.score_content;
      TextView scoreContent = ViewBindings.findChildViewById(rootView, id);
      if (scoreContent == null) {
        break missingId;
      }

      id = R.id.score_sure_btn;
      Button scoreSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreSureBtn == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_paper_score;
      TextView tvPaperScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperScore == null) {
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

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException even when every child was found.
      return new ScoreDialogBinding((LinearLayout) rootView, llWrong, paperPercent, rightTotalNum,
          scoreContent, scoreSureBtn, totalNum, tvPaperScore, tvWrongCount, usedtime);
    }
    // Example: if tv_paper_score is absent but the six views checked before it exist, id equals
    // R.id.tv_paper_score and the message carries that name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, while the parent still supplies layout params; attaching is done separately. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
