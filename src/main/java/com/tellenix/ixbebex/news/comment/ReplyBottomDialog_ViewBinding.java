/*
 * ButterKnife binding for ReplyBottomDialog: the constructor looks up four views by id under the
 * given root, by default the window's decor view, and assigns them to the dialog's fields, failing
 * if a view is missing or of the wrong type; unbind clears those fields again.
 */
package com.tellenix.ixbebex.news.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.sytatia.escode.R;

public class ReplyBottomDialog_ViewBinding implements Unbinder {
  private ReplyBottomDialog target;

  @UiThread
  public ReplyBottomDialog_ViewBinding(ReplyBottomDialog target) {
    // Uses the decor view, so setContentView must already have run, as onCreate ensures before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyBottomDialog_ViewBinding(ReplyBottomDialog target, View source) {
    this.target = target;

    target.commentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEditLayout'", CommentEditLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.hideInputMethodFrameLayout = Utils.findRequiredViewAsType(source, R.id.hide_input_method, "field 'hideInputMethodFrameLayout'", HideInputMethodFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyBottomDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentEditLayout = null;
    target.mStateLayout = null;
    target.mRecycleView = null;
    target.hideInputMethodFrameLayout = null;
  }
}
