/*
 * Connects WithDrawDetialActivity's toolbar, state layout and recycler view fields to views found
 * under a source view, and clears them on unbind.
 */
package com.tellenix.ixbebex.invite;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.R;

public class WithDrawDetialActivity_ViewBinding implements Unbinder {
  private WithDrawDetialActivity target;

  @UiThread
  public WithDrawDetialActivity_ViewBinding(WithDrawDetialActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawDetialActivity_ViewBinding(WithDrawDetialActivity target, View source) {
    this.target = target;

    // Each lookup is required and fails with an exception naming the quoted field if the id is
    // absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
    target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_frame_layout, "field 'stateFramelayout'", StateFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    WithDrawDetialActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateFramelayout = null;
    target.recyclerView = null;
  }
}
