/*
 * Wires the close_tab view inside a view holder's item view to the holder's onViewClicked(),
 * through ButterKnife's DebouncingOnClickListener, which drops a click that follows another too
 * quickly; unbind() removes the listener again.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AnswerBoardViewHolder_ViewBinding implements Unbinder {
  private AnswerBoardViewHolder target;

  private View view;

  @UiThread
  public AnswerBoardViewHolder_ViewBinding(final AnswerBoardViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_tab, "method 'onViewClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    // A second unbind() throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
