/*
 * Binds AnswerUserFragment's six view fields from its inflated layout and routes a debounced click
 * on tv_select_class to onViewClicked(), which opens the chapter dialog. unbind() reverses this,
 * and the fragment calls it from onDestroyView.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

public class AnswerUserFragment_ViewBinding implements Unbinder {
  private AnswerUserFragment target;

  private View tvSelectClassView;

  @UiThread
  public AnswerUserFragment_ViewBinding(final AnswerUserFragment target, View source) {
    this.target = target;

    View view;
    // tv_select_class serves both as the tvSelectClass field and as the click source, so it is
    // found once and then cast; the text names both uses for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onViewClicked'");
    target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
    tvSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws if its id is missing from the layout or the view has another
    // type.
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces2.class);
    target.mSelectedLayout = Utils.findRequiredViewAsType(source, R.id.rl_selected, "field 'mSelectedLayout'", RelativeLayout.class);
  }

  @Override
  @UiThread
  public void unbind() {
    AnswerUserFragment target = this.target;
    // A second unbind() throws; onDestroyView calls it once for each bound view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectClass = null;
    target.tvQuestionNum = null;
    target.rvAnswer = null;
    target.mSwipeRefreshLayout = null;
    target.mChangeFaces = null;
    target.mSelectedLayout = null;

    // Dropping the listener releases the anonymous listener that holds the fragment.
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
  }
}
