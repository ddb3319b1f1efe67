/*
 * Binds the six view fields of an ExamRemindActivity by id and sends clicks on the clock row to
 * onclick. unbind clears those fields and removes the click listener, so the activity no longer
 * holds the views. The binding is meant to be released only once.
 */
package com.tellenix.ixbebex.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.DayTimer;
import com.sytatia.escode.R;

public class ExamRemindActivity_ViewBinding implements Unbinder {
  private ExamRemindActivity target;

  private View viewSetClock;

  @UiThread
  public ExamRemindActivity_ViewBinding(ExamRemindActivity target) {
    // The decor view is the search root, so the content view must be set before this runs, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRemindActivity_ViewBinding(final ExamRemindActivity target, View source) {
    this.target = target;

    View view;
    target.mDayTimer = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'mDayTimer'", DayTimer.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUsername'", TextView.class);
    target.mTestType = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTestType'", TextView.class);
    target.mChangingFace = Utils.findRequiredViewAsType(source, R.id.test_info_changefaces, "field 'mChangingFace'", ChangingFaces2.class);
    // The clock row has no field in the activity. Its view is kept only in viewSetClock so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_set_clock, "method 'onclick'");
    viewSetClock = view;
    // DebouncingOnClickListener filters out repeated taps in quick succession, so the calendar is
    // not launched twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRemindActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayTimer = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mUsername = null;
    target.mTestType = null;
    target.mChangingFace = null;

    // The listener is removed from the kept view, since the activity has no field through which it
    // could be reached.
    viewSetClock.setOnClickListener(null);
    viewSetClock = null;
  }
}
