/*
 * Binds PastExamPapersFragment's view fields from the inflated layout and wires the pay row's
 * click to llPayClick, while unbind clears the fields and the listener again. The fragment's
 * onCreateView obtains it through ButterKnife.bind and onDestroyView calls unbind.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;
import com.sytatia.ixbebex.view.ExpandListView;

public class PastExamPapersFragment_ViewBinding implements Unbinder {
  private PastExamPapersFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View llPayView;

  @UiThread
  public PastExamPapersFragment_ViewBinding(final PastExamPapersFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'mExpandableListView'", ExpandListView.class);
    target.mRlNotVipTip = Utils.findRequiredViewAsType(source, R.id.rl_notvip_tip, "field 'mRlNotVipTip'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'llPayClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    // The debouncing listener ignores repeat clicks in quick succession before calling llPayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llPayClick();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastExamPapersFragment target = this.target;
    // A second unbind throws, since target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
    target.mRlNotVipTip = null;
    target.llPay = null;
    target.scrollView = null;

    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
