/*
 * Inflates the daily_train_score_dialog_info layout and binds its LinearLayout root plus four
 * TextViews into final fields. The inflate overloads hand the new view to bind, which builds the
 * object only after every child lookup succeeds. The first id that cannot be found is turned into
 * its resource name and thrown as a NullPointerException. llTop and the root are the same view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsedTime;

  private DailyTrainScoreDialogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvRightCount, @NonNull TextView tvRightPercent,
      @NonNull TextView tvScore, @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvRightCount = tvRightCount;
    this.tvRightPercent = tvRightPercent;
    this.tvScore = tvScore;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_train_score_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogInfoBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can read the id being
    // checked when the block was left. For example, if tv_right_count is found and
    // tv_right_percent is missing, id still holds R.id.tv_right_percent, and that name is
    // reported.
    int id;
    missingId: {
      // The root doubles as llTop, so this cast also checks the root type: a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llTop = (LinearLayout) rootView;
      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      return new DailyTrainScoreDialogInfoBinding((LinearLayout) rootView, llTop, tvRightCount,
          tvRightPercent, tvScore, tvUsedTime);
    }
    // getResourceName returns the package:type/entry form, so the message names the id rather than
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
