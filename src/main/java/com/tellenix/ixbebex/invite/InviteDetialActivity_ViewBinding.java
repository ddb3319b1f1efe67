/*
 * Fills the five view fields of InviteDetialActivity by id and clears them again on unbind. The
 * one-argument constructor searches the whole window. unbind drops the target before clearing the
 * fields, so a second call fails instead of running twice.
 */
package com.tellenix.ixbebex.invite;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.R;

public class InviteDetialActivity_ViewBinding implements Unbinder {
  private InviteDetialActivity target;

  @UiThread
  public InviteDetialActivity_ViewBinding(InviteDetialActivity target) {
    // The window's decor view is the root, so every id is searched across the entire content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDetialActivity_ViewBinding(InviteDetialActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
    target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_frame_layout, "field 'stateFramelayout'", StateFrameLayout.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    InviteDetialActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateFramelayout = null;
    target.tvPeopleNum = null;
    target.tvCash = null;
    target.recyclerView = null;
  }
}
