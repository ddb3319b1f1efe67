/*
 * Connects AccurateFragment's annotated fields and click handlers to the views of an inflated
 * layout; ButterKnife.bind finds this class by name and returns it as the fragment's Unbinder. The
 * constructor looks up each id, casts the view to the field's type, and keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls every field it set and may run
 * only once.
 */
package com.sytatia.ixbebex.topic.secretyati;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.view.ExpandListView;

public class AccurateFragment_ViewBinding implements Unbinder {
  private AccurateFragment target;

  /**
   * Held here because unbind nulls the target's fields but still needs these views to remove their
   * listeners.
   */
  private View advisoryView;

  private View payView;

  @UiThread
  public AccurateFragment_ViewBinding(final AccurateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    target.mTvTipsDesc = Utils.findRequiredViewAsType(source, R.id.tv_tips_desc, "field 'mTvTipsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_advisory, "field 'mTvAdvisory' and method 'onMTvAdvisoryClick'");
    target.mTvAdvisory = Utils.castView(view, R.id.tv_advisory, "field 'mTvAdvisory'", QMUIRoundButton.class);
    advisoryView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvAdvisoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onMTvPayClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", QMUIRoundButton.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvPayClick();
      }
    });
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'mExpandableListView'", ExpandListView.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccurateFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the instance no longer holds the fragment.
    this.target = null;

    target.mStateLayout = null;
    target.mRlTips = null;
    target.mTvTipsDesc = null;
    target.mTvAdvisory = null;
    target.mTvPay = null;
    target.mExpandableListView = null;
    target.mLlLayout = null;
    target.scrollView = null;

    // Removing the listeners stops the anonymous classes from keeping the target reachable through
    // the views.
    advisoryView.setOnClickListener(null);
    advisoryView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
