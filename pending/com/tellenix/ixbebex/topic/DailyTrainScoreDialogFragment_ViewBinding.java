/*
 * ButterKnife binder for DailyTrainScoreDialogFragment. The constructor looks up the five views by
 * id into the fragment's fields and wires the two clickable views to its handler methods, and
 * unbind reverses all of this. Each lookup throws if its view is missing or has the wrong type,
 * and the error names the field or method.
 */
package com.tellenix.ixbebex.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyTrainScoreDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second call is detected.
   */
  private DailyTrainScoreDialogFragment target;
  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View lookWrongsView;
  private View sureButtonView;

  @UiThread
  public DailyTrainScoreDialogFragment_ViewBinding(final DailyTrainScoreDialogFragment target, View source) {
    this.target = target;
    target.scoreBar = Utils.findRequiredViewAsType(source, R.id.scoreBar, "field 'scoreBar'", ScoreBar.class);
    target.scoreBar2 = Utils.findRequiredViewAsType(source, R.id.scoreBar2, "field 'scoreBar2'", ScoreBar.class);
    target.rightTotalNum = Utils.findRequiredViewAsType(source, R.id.right_total_num, "field 'rightTotalNum'", TextView.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    target.usedtime = Utils.findRequiredViewAsType(source, R.id.usedtime, "field 'usedtime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_look_wrong, "method 'onTvLookWrongsClicked'");
    lookWrongsView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLookWrongsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.score_sure_btn, "method 'onIbCloseClicked'");
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTrainScoreDialogFragment target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.scoreBar = null;
    target.scoreBar2 = null;
    target.rightTotalNum = null;
    target.tvWrongCount = null;
    target.usedtime = null;

    lookWrongsView.setOnClickListener(null);
    lookWrongsView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
