/*
 * Binds the list fragment's six view fields from the inflated layout and routes clicks on the
 * class-selector label to onViewClicked; unbind nulls those fields and detaches that listener.
 * Unlike the activity bindings, there is only a constructor that takes an explicit root view, with
 * no form that searches a window.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class AnswerBoardListFragment_ViewBinding implements Unbinder {
  private AnswerBoardListFragment target;

  private View tvSelectedClassView;

  @UiThread
  public AnswerBoardListFragment_ViewBinding(final AnswerBoardListFragment target, View source) {
    this.target = target;

    View view;
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces2.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    // One lookup serves both the field and the click listener. castView throws if the view found
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectedClass' and method 'onViewClicked'");
    target.tvSelectedClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectedClass'", TextView.class);
    tvSelectedClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'mSelectedLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerBoardListFragment target = this.target;
    // A second unbind throws here, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionNum = null;
    target.mChangeFaces = null;
    target.mSwipeRefreshLayout = null;
    target.tvSelectedClass = null;
    target.mSelectedLayout = null;
    target.mRecyclerView = null;

    // The stored view reference is needed here because the fragment's own field was already nulled
    // above.
    tvSelectedClassView.setOnClickListener(null);
    tvSelectedClassView = null;
  }
}
