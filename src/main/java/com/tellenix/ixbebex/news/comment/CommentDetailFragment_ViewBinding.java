/*
 * Generated ButterKnife binding that copies five views from the inflated fragment layout into the
 * fragment's fields and clears them again on unbind. One instance serves one bind and unbind pair.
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
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

public class CommentDetailFragment_ViewBinding implements Unbinder {
  private CommentDetailFragment target;

  @UiThread public CommentDetailFragment_ViewBinding(CommentDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // breaks binding at once instead of later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_item_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", ESSwipeRefreshLayout.class);
    target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", StateFrameLayout.class);
    target.commentEditLayout = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEditLayout'", CommentEditLayout.class);
    target.hideInputMethodFrameLayout = Utils.findRequiredViewAsType(source, R.id.hide_input_method, "field 'hideInputMethodFrameLayout'", HideInputMethodFrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    CommentDetailFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets callbacks posted by the fragment detect a destroyed view.
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mChangeFaces = null;
    target.commentEditLayout = null;
    target.hideInputMethodFrameLayout = null;
  }
}
