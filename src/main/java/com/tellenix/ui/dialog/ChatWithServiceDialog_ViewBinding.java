/*
 * ButterKnife binding for ChatWithServiceDialog: the constructor looks up each annotated view by
 * id in the inflated layout, assigns it to the dialog's field, and wires the three clickable rows
 * to onViewClicked through debouncing listeners. The three row views are kept in fields so unbind
 * can later remove their listeners. unbind clears every field and listener once; a second call
 * throws IllegalStateException.
 */
package com.tellenix.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class ChatWithServiceDialog_ViewBinding implements Unbinder {
  private ChatWithServiceDialog target;

  private View qqConsultView;

  private View telConsultView;

  private View localAgentView;

  @UiThread
  public ChatWithServiceDialog_ViewBinding(final ChatWithServiceDialog dialog, View source) {
    this.target = dialog;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that error message.
    dialog.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    dialog.mQqTextView = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mQqTextView'", TextView.class);
    dialog.mTvQqNum = Utils.findRequiredViewAsType(source, R.id.tv_qq_num, "field 'mTvQqNum'", TextView.class);
    View view;
    // Each row is looked up once and used both as the dialog field and as the click source.
    view = Utils.findRequiredView(source, R.id.rl_qq_consult, "field 'mLlQqConsult' and method 'onViewClicked'");
    dialog.mLlQqConsult = Utils.castView(view, R.id.rl_qq_consult, "field 'mLlQqConsult'", RelativeLayout.class);
    qqConsultView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    dialog.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tel_consult, "field 'mLlTelConsult' and method 'onViewClicked'");
    dialog.mLlTelConsult = Utils.castView(view, R.id.rl_tel_consult, "field 'mLlTelConsult'", RelativeLayout.class);
    telConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    dialog.mLocalAgent = Utils.findRequiredViewAsType(source, R.id.tv_local_agent, "field 'mLocalAgent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_local_agent, "field 'mRlLocalAgent' and method 'onViewClicked'");
    dialog.mRlLocalAgent = Utils.castView(view, R.id.rl_local_agent, "field 'mRlLocalAgent'", RelativeLayout.class);
    localAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        dialog.onViewClicked(p0);
      }
    });
    // lineAboveAgent is bound as a plain View, so no cast is needed.
    dialog.lineAboveAgent = Utils.findRequiredView(source, R.id.line_above_agent, "field 'lineAboveAgent'");
    dialog.mChaingFace = Utils.findRequiredViewAsType(source, R.id.changeFaces2, "field 'mChaingFace'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatWithServiceDialog target = this.target;
    // target is cleared on the first call, so this check makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mQqTextView = null;
    target.mTvQqNum = null;
    target.mLlQqConsult = null;
    target.mTvPhoneNum = null;
    target.mLlTelConsult = null;
    target.mLocalAgent = null;
    target.mRlLocalAgent = null;
    target.lineAboveAgent = null;
    target.mChaingFace = null;

    // The anonymous listeners capture the dialog, so removing them stops the row views from
    // keeping the dialog reachable.
    qqConsultView.setOnClickListener(null);
    qqConsultView = null;
    telConsultView.setOnClickListener(null);
    telConsultView = null;
    localAgentView.setOnClickListener(null);
    localAgentView = null;
  }
}
