/*
 * Fills the four view fields of ReplyBottomDialog by looking up their ids in a source view, and
 * sets them back to null on unbind. Using the one-argument constructor makes the dialog window's
 * decor view the source, so the content must already be set.
 */
package com.tellenix.page.comment;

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
    // The decor view holds the layout set by setContentView, so the lookups only succeed after
    // that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyBottomDialog_ViewBinding(ReplyBottomDialog target, View source) {
    this.target = target;

    // Each lookup is required. The description string names the field in the error thrown if a
    // view is missing or has a different type.
    target.commentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEditLayout'", CommentEditLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.hideInputMethodFrameLayout = Utils.findRequiredViewAsType(source, R.id.hide_input_method, "field 'hideInputMethodFrameLayout'", HideInputMethodFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyBottomDialog target = this.target;
    // Clearing the target first makes a second unbind fail here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentEditLayout = null;
    target.mStateLayout = null;
    target.mRecycleView = null;
    target.hideInputMethodFrameLayout = null;
  }
}
