/*
 * Connects WithDrawActivity's view fields and two click handlers to views found under a source
 * view, and reverses all of it on unbind. The constructor must run after the activity's content
 * view is set, since every lookup is required, and unbind may run only once.
 */
package com.tellenix.ixbebex.invite;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View btnWithDrawView;

  private View tvAllView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the id is missing
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'stateFramelayout'", StateFrameLayout.class);
    target.etWithDraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'etWithDraw'", EditText.class);
    View view;
    // Found once and used both for the field and for the click handler, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithDraw' and method 'onBtnWithDrawClick'");
    target.btnWithDraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithDraw'", Button.class);
    btnWithDrawView = view;
    // The debouncing listener drops further clicks until the current one has been handled, which
    // limits duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnWithDrawClick();
      }
    });
    target.tvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithDraw'", TextView.class);
    target.tvWithDrawing = Utils.findRequiredViewAsType(source, R.id.tv_withdrawing, "field 'tvWithDrawing'", TextView.class);
    target.tvWIthdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'tvWIthdrawNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClick();
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    WithDrawActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etRealName = null;
    target.stateFramelayout = null;
    target.etWithDraw = null;
    target.btnWithDraw = null;
    target.tvCanWithDraw = null;
    target.tvWithDrawing = null;
    target.tvWIthdrawNum = null;
    target.tvAll = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    btnWithDrawView.setOnClickListener(null);
    btnWithDrawView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
