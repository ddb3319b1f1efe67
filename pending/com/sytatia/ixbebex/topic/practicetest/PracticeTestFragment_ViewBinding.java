/*
 * Binds the fragment's list, banner, scroll view and pay button from the inflated layout and
 * routes pay clicks to llPayClick. unbind nulls those fields and detaches the click listener, and
 * it may run only once.
 */
package com.sytatia.ixbebex.topic.practicetest;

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

public class PracticeTestFragment_ViewBinding implements Unbinder {
  private PracticeTestFragment target;

  private View llPayView;

  @UiThread
  public PracticeTestFragment_ViewBinding(final PracticeTestFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'mExpandableListView'", ExpandListView.class);
    target.mRlNotvipTip = Utils.findRequiredViewAsType(source, R.id.rl_notvip_tip, "field 'mRlNotvipTip'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    View view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'llPayClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    // Debouncing drops rapid repeat clicks, so llPayClick is not called twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llPayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTestFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpandableListView = null;
    target.mRlNotvipTip = null;
    target.scrollView = null;
    target.llPay = null;

    llPayView.setOnClickListener(null);
    llPayView = null;
  }
}
