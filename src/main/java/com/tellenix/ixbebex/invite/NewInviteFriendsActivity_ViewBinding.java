/*
 * Fills the fourteen view fields of NewInviteFriendsActivity by id. Six of the containers also get
 * click listeners that forward to the activity's handler methods. Those six views are kept in
 * fields, so unbind can detach their listeners after the activity's fields are cleared. unbind
 * drops the target first, making a second call throw.
 */
package com.tellenix.ixbebex.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.R;

public class NewInviteFriendsActivity_ViewBinding implements Unbinder {
  private NewInviteFriendsActivity target;

  /**
   * These hold the clickable views independently of the activity's fields. The activity fields are
   * nulled in unbind before the listeners are removed, so they cannot be used for that step.
   */
  private View qqInviteView;
  private View wxInviteView;
  private View faceInviteView;
  private View withDrawView;
  private View withDrawDetailView;
  private View inviteDetailView;

  @UiThread
  public NewInviteFriendsActivity_ViewBinding(NewInviteFriendsActivity target) {
    // The decor view is the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewInviteFriendsActivity_ViewBinding(final NewInviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
    // This layout uses state_framelayout, not the state_frame_layout id that the detail screen's
    // layout uses.
    target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'stateFramelayout'", StateFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Finding and casting are separate steps, so the raw view can be kept and given a listener.
    // The description names both the field and the handler for the error raised on a missing id.
    view = Utils.findRequiredView(source, R.id.rl_qq_invite, "field 'rlQqInvite' and method 'onIvQqInviteClick'");
    target.rlQqInvite = Utils.castView(view, R.id.rl_qq_invite, "field 'rlQqInvite'", RelativeLayout.class);
    qqInviteView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls through the captured final parameter rather than this.target, so it still
        // reaches the activity until the listener is removed in unbind.
        target.onIvQqInviteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_invite, "field 'rlWxInvite' and method 'onRlWxInviteClick'");
    target.rlWxInvite = Utils.castView(view, R.id.rl_wx_invite, "field 'rlWxInvite'", RelativeLayout.class);
    wxInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlWxInviteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face_invite, "field 'rlFaceInvite' and method 'onRlFaceInviteClick'");
    target.rlFaceInvite = Utils.castView(view, R.id.rl_face_invite, "field 'rlFaceInvite'", RelativeLayout.class);
    faceInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlFaceInviteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithDraw' and method 'onLlWithDrawClick'");
    target.llWithDraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithDraw'", LinearLayout.class);
    withDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWithDrawClick();
      }
    });
    target.tvShowWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_show_withdraw, "field 'tvShowWithDraw'", TextView.class);
    target.tvGetCashNum = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_num, "field 'tvGetCashNum'", TextView.class);
    target.tvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithDraw'", TextView.class);
    target.tvGetAmount = Utils.findRequiredViewAsType(source, R.id.tv_get_amount, "field 'tvGetAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_widthdraw_detial, "field 'llWithDrawDetial' and method 'onLlWithDrawDetialClick'");
    target.llWithDrawDetial = Utils.castView(view, R.id.ll_widthdraw_detial, "field 'llWithDrawDetial'", LinearLayout.class);
    withDrawDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWithDrawDetialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_detial, "field 'llInviteDetial' and method 'onLlInviteDetialClick'");
    target.llInviteDetial = Utils.castView(view, R.id.ll_invite_detial, "field 'llInviteDetial'", LinearLayout.class);
    inviteDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlInviteDetialClick();
      }
    });
    target.tvInviteWithDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_withdraw, "field 'tvInviteWithDrawNum'", TextView.class);
  }

  @Override
  @UiThread
  public void unbind() {
    NewInviteFriendsActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.stateFramelayout = null;
    target.recyclerView = null;
    target.rlQqInvite = null;
    target.rlWxInvite = null;
    target.rlFaceInvite = null;
    target.llWithDraw = null;
    target.tvShowWithDraw = null;
    target.tvGetCashNum = null;
    target.tvCanWithDraw = null;
    target.tvGetAmount = null;
    target.llWithDrawDetial = null;
    target.llInviteDetial = null;
    target.tvInviteWithDrawNum = null;

    // Detaching the listeners removes the views' references to the activity that were held through
    // the anonymous classes above.
    qqInviteView.setOnClickListener(null);
    qqInviteView = null;
    wxInviteView.setOnClickListener(null);
    wxInviteView = null;
    faceInviteView.setOnClickListener(null);
    faceInviteView = null;
    withDrawView.setOnClickListener(null);
    withDrawView = null;
    withDrawDetailView.setOnClickListener(null);
    withDrawDetailView = null;
    inviteDetailView.setOnClickListener(null);
    inviteDetailView = null;
  }
}
