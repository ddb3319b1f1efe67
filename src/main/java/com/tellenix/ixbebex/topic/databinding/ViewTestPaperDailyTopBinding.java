/*
 * Binds the view_test_paper_daily_top layout, a RelativeLayout root holding three text views and
 * one plain View. inflate creates the tree and optionally attaches it, then bind looks up each
 * child by id in a fixed order and builds the binding only when all four are found. A missing
 * child stops bind with an exception naming its id.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTestPaperDailyTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvToLinechart;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ViewTestPaperDailyTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvJoinNum, @NonNull TextView tvToLinechart,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvAccuracy = tvAccuracy;
    this.tvJoinNum = tvJoinNum;
    this.tvToLinechart = tvToLinechart;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_test_paper_daily_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestPaperDailyTopBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw after this block, with id holding the id of the first lookup that
    // returned null.
    missingId: {
      id = R.id.tv_accuracy;
      TextView tvAccuracy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_to_linechart;
      TextView tvToLinechart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToLinechart == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast here, since the field is typed as plain View; any view with this id is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewTestPaperDailyTopBinding((RelativeLayout) rootView, tvAccuracy, tvJoinNum, tvToLinechart, vLine);
    }
    // For example, if tv_accuracy is found but tv_join_num is not, id is R.id.tv_join_num and the
    // message ends with a name of the form package:id/tv_join_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
