/*
 * Binds TestPaperDailyHistoryFragment's views from the given root. The constructor fills the list,
 * refresh layout, wrong-answer label and state layout fields and routes label clicks to
 * onViewClicked; unbind clears them all again.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

public class TestPaperDailyHistoryFragment_ViewBinding implements Unbinder {
  private TestPaperDailyHistoryFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment's field is nulled.
   */
  private View wrongAnswerView;

  @UiThread
  public TestPaperDailyHistoryFragment_ViewBinding(final TestPaperDailyHistoryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_everyday_list, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    int viewId = R.id.tv_wrong_answer;
    View view = Utils.findRequiredView(source, viewId, "field 'mLookWrongAnswer' and method 'onViewClicked'");
    target.mLookWrongAnswer = Utils.castView(view, viewId, "field 'mLookWrongAnswer'", TextView.class);
    wrongAnswerView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mChangeFace = Utils.findRequiredViewAsType(source, R.id.changeFace, "field 'mChangeFace'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperDailyHistoryFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLookWrongAnswer = null;
    target.mChangeFace = null;

    // The anonymous listener captures the fragment, so removing it stops the label from holding
    // the fragment through it.
    wrongAnswerView.setOnClickListener(null);
    wrongAnswerView = null;
  }
}
